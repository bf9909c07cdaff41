/*
 * Shows the screen that follows a finished registration. initView reads a surname and an
 * AccountBean from the fragment arguments and builds a localized, upper-cased title. It also
 * offers a biometric setup dialog when the device supports it and records an analytics page view.
 * The binding exists only between onCreateView and onDestroyView. Continuing through
 * RegCompleteCallback stores a preferences flag, finishes the host activity and starts
 * MainActivity.
 */
package app.account.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.biometric.BiometricAuthHelper
import app.cache.EmptyConfig
import app.dialog.AskDiometricDialog
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.RegistrationCompleteBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import java.util.Locale

class RegCompleteFragment: BaseFragment() {
    companion object { const val NO_FLAG = 0 }

    lateinit var accountBean: AccountBean
    private var _binding: RegistrationCompleteBinding? = null
    /**
     * Throws if read before onCreateView sets the backing field or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(EmptyConfig(), RegCompleteCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Casts the binding inflated by the base class, so the layout from getLayoutId must
        // produce a RegistrationCompleteBinding.
        _binding = dataBinding as RegistrationCompleteBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reg_complete
    }

    override fun initView(view: View) {
        this.arguments?.let { args ->
            val surname = args.getString("user_lastName").toString()
            accountBean = args.getSerializable("accountBean") as AccountBean
            // Only the stored codes en, tw and zh set the title; any other value, including the
            // empty default, leaves the layout's title text as it is. For example, with "en" and
            // surname "Chan", the placeholder in the title string is filled with Chan and the
            // whole result is upper-cased with the root locale.
            when (SharedPrefsHelper.prefs.getString("language", "")){
                "en" -> binding.tvTitle.text = String.format(
                    Locale.ENGLISH, requireHostActivity().getString(
                        R.string.registration_completed_title), surname).uppercase(Locale.ROOT)
                "tw" -> binding.tvTitle.text = String.format(
                    Locale.TRADITIONAL_CHINESE, requireHostActivity().getString(
                        R.string.registration_completed_title), surname).uppercase(Locale.ROOT)
                "zh" -> binding.tvTitle.text = String.format(
                    Locale.SIMPLIFIED_CHINESE, requireHostActivity().getString(
                        R.string.registration_completed_title), surname).uppercase(Locale.ROOT)
            }
        }

        // The dialog is handed the account bean read from the arguments above, together with this
        // fragment.
        if (BiometricAuthHelper.canAuthenticate2(requireHostActivity(), true)) {
            AskDiometricDialog(requireHostActivity(), getString(R.string.touchid_fail_title2),
                getString(R.string.registration_landing_biometric_authentication),
                DeviceSecurityCallback(this, accountBean)).show()
        }

        val signUpMap = hashMapOf("s.goal" to "registration|welcome")
        Analytics2.track(Analytics2.AnalyticsPage.REGISTRATION_WELCOME, signUpMap)

        // A new callback instance is bound as the model, separate from the one given to the
        // adapter holder.
        binding.setModel(RegCompleteCallback())
    }

    inner class RegCompleteCallback(): BaseCallback(){
        fun onContinue(){
            // The flag is saved before the host activity is finished and MainActivity is started.
            SharedPrefsHelper.saveValue(true, "show_greeting_bespoke")
            requireHostActivity().finish()
            startActivity(Intent(requireHostActivity(), MainActivity::class.java))
        }
    }
}
