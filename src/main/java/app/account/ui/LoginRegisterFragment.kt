/*
 * Shows a login/register header screen, reads its type and phone arguments, and wires the header's
 * buttons to click listeners. The base class inflates the layout and exposes dataBinding, which
 * onCreateView casts and keeps until onDestroyView. initView then loads about-us data, logs a
 * pre-login analytics event and sets the header's callbacks, so it relies on binding being set.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.shop.filter.ResultHandler
import extensions.ObjectUtils
import app.viewmodel.AboutUsViewModel
import app.viewmodel.RegisterViewModel6
import com.melbelix.app.R
import app.databinding.MainHeaderBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import kotlin.properties.Delegates

class LoginRegisterFragment : BaseFragment() {

    companion object Factory {
        /**
         * Puts type 0 and empty phone strings into the arguments, so initView finds all three
         * keys.
         */
        fun create(): LoginRegisterFragment {
            val cf = LoginRegisterFragment()
            val argument = Bundle()
            argument.putInt("type", 0)
            argument.putString("user_phoneCountry", "")
            argument.putString("user_phone", "")
            cf.arguments = argument
            return cf
        }
    }

    inner class Callbacks : BaseCallback()
    {
        @JvmField val fragment = this@LoginRegisterFragment
    }

    /**
     * Throws if read before initView assigns it, which happens only when arguments is non-null.
     */
    var type by Delegates.notNull<Int>()
    lateinit var phoneCountry: String
    lateinit var phone: String

    override fun createAdapter(): AdapterHolder {
        // Pairs loginViewModel with a new Callbacks, which gives the layout a reference to this
        // fragment.
        return AdapterHolder(loginViewModel, Callbacks())
    }

    // Cleared in onDestroyView, so only valid while the view exists
    @JvmField var binding: MainHeaderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Throws ClassCastException if the base class inflated a layout whose binding is not
        // MainHeaderBinding.
        binding = dataBinding as MainHeaderBinding
        return rootView
    }

    override fun initView(rootView: View) {
        arguments?.let {
            type = it.getInt("type")
            // A missing key yields null, and toString turns it into the text "null", not an empty
            // string.
            phoneCountry = it.getString("user_phoneCountry").toString()
            phone = it.getString("user_phone").toString()
        }
        // textSecond, the way on to login or registration, is hidden once a "user_info" account is stored.
        if (ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            binding!!.textSecond.visibility = View.GONE
        } else {
            binding!!.textSecond.visibility = View.VISIBLE
        }

        // The loaded result comes back to this fragment through the ResultHandler.
        registerViewModel.loadAboutUs(this, hostActivity(), ResultHandler(this, 1))

        val map = HashMap<String, String>()
        map["s.goal"] = "login|pre_login".toString()
        Analytics2.track(Analytics2.AnalyticsPage.LOGIN_PRE_LOGIN, map)

        binding!!.textSecond.setOnClickListener(PhoneVerifyClickListener(this))
        binding!!.iconFirst.setOnClickListener(ActionClickListener(this, 0))
        binding!!.iconSecond.setOnClickListener(SettingsOrBuildClickListener(this, 0))
        binding!!.setItemData(Callbacks())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_login_register
    }

    /**
     * Created lazily and scoped to this fragment, and first touched when createAdapter runs.
     */
    private val loginViewModel: RegisterViewModel6 by viewModels()

    private val registerViewModel: AboutUsViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
