/*
 * Shows the "style" list of HomeTypeResult items. createAdapter builds a MultiTypeAdapter with a
 * HomeTypeAdapter bound to this fragment and keeps it in rAdapter. initView sets up the top bar,
 * sizes the empty view's top margin by whether a user is stored, clears the saved deep link
 * string, and then asks the view model to fetch the "style" home data. onResume tracks either the
 * member or the general page, using the same stored-user check. The binding is held only between
 * onCreateView and onDestroyView.
 */
package app.home2

import analytics.Analytics2
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import app.adapter.HomeTypeAdapter
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.HomeViewModel
import app.base.BaseFragment
import com.melbelix.app.R
import app.databinding.StyleListBinding
import com.melbelix.app.utils.DeeplinkHandler
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.HomeTypeResult
import com.melbelix.baselib.utils.LoadingDialogHelper
import promotion.HomeTypeHandler
import promotion.NavBackPressAction
import ad.DineDetailsSettings
import com.drakeet.multitype.MultiTypeAdapter
import extensions.ObjectUtils

class StyleListFragment : BaseFragment() {

    val viewModel by viewModels<HomeViewModel>()
    @JvmField var binding: StyleListBinding? = null
    /**
     * Assigned only inside createAdapter, so reading it before that call throws.
     */
    private lateinit var rAdapter: MultiTypeAdapter

    private val dialogHelper = LoadingDialogHelper()

    override fun createAdapter(): AdapterHolder {
        // also captures the adapter into rAdapter before apply registers the HomeTypeResult
        // binder, so both refer to the same instance.
        return AdapterHolder(viewModel, StyleListItemListener(), MultiTypeAdapter().also { rAdapter = it }.apply {
            register(HomeTypeResult::class.java, HomeTypeAdapter(
                StyleListViewModel(this@StyleListFragment)
            ))
        }, DineDetailsSettings(30))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        //绑定ViewDataBinding
        binding = dataBinding as StyleListBinding
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_style_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val map = HashMap<String, String>()
        map["s.goal"] = "style|list"
        // A non-empty AccountBean stored under "user_info" counts as a member and selects the
        // member page; otherwise the general page is tracked.
        if (ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            Analytics2.track(Analytics2.AnalyticsPage.STYLE_MEMBER_LIST, map)
        }else{
            Analytics2.track(Analytics2.AnalyticsPage.STYLE_GENERAL_LIST, map)
        }
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(
            NavBackPressAction(this, 1)
        )
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("", hostActivity().baseContext.getString(R.string.homepage_STYLE_bj), false)

        if (ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            val layoutParams = binding!!.emptyView.layoutParams as RelativeLayout.LayoutParams
            // Converts 128 dp to pixels with the screen density and truncates the result, e.g. 256
            // px at density 2.0. The layout params are reassigned afterwards so the change takes
            // effect.
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                128f,
                hostActivity().baseContext.resources.displayMetrics
            ).toInt()
            binding!!.emptyView.layoutParams = layoutParams
        }else{
            val layoutParams = binding!!.emptyView.layoutParams as RelativeLayout.LayoutParams
            // The non-member branch uses 80 dp instead, e.g. 160 px at density 2.0.
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                hostActivity().baseContext.resources.displayMetrics
            ).toInt()
            binding!!.emptyView.layoutParams = layoutParams
        }

        val mainTabPaths = DeeplinkHandler.mainTabPaths
        SharedPrefsHelper.saveValue("", "deep_link_string")

        viewModel.fetchHome(
            this,
            hostActivity(),
            "style",
            HomeTypeHandler(this, 1)
        )
    }

    /**
     * Adds nothing to BaseCallback; an instance is passed to the AdapterHolder in createAdapter.
     */
    inner class StyleListItemListener : BaseCallback() {
    }
}

/**
 * What the style list's item adapter (HomeTypeAdapter) holds of its screen: the fragment whose
 * items are clicked.
 */
class StyleListViewModel(@JvmField val fragment: StyleListFragment)
