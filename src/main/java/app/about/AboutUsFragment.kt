/*
 * Shows the about-us settings screen from a data-bound layout. onCreateView keeps the binding
 * produced by BaseFragment. initView fills the top bar and the opening-hours text, registers a
 * scroll listener and a scale view, binds the presenter, starts the view-model load and logs a
 * page view. The binding lives only between onCreateView and onDestroyView, and initView
 * dereferences it with !!, so initView has to run in that window.
 */
package app.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melbelix.app.R
import app.account.ui.ActionRunner
import app.account.ui.CaptchaListener
import analytics.Analytics2
import com.melbelix.app.animation.HKLNestedScrollView
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.AboutUsBinding
import app.viewmodel.AboutUsViewModel
import java.util.HashMap

class AboutUsFragment(): BaseFragment() {

    /**
     * A lateinit property has no default value, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentText: String
    @JvmField var binding: AboutUsBinding? = null
    private val viewModel:AboutUsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This cast only holds while getLayoutId() returns fragment_about_us, whose generated
        // binding class is AboutUsBinding (DataBinderMapperImpl).
        binding = dataBinding as AboutUsBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(ActionRunner(this, 1))
        binding!!.topBar.setTitleText(getHostActivity().baseContext.getString(R.string.accountsettings_about_us_title_1), getHostActivity().baseContext.getString(R.string.accountsettings_about_us_title_2), false)
        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)

        // The opening-hours text comes from a string resource read through the host activity's
        // base context, the same way as the two title strings above.
        binding!!.textView3.setText(getHostActivity().baseContext.getString(R.string.accountsettings_about_us_opening_hours))

        // Here the third argument is an AboutUsBinder built on this fragment, where the bespoke
        // screen passes a SessionTokenHandler.
        viewModel.loadAboutUs(this,getHostActivity(),AboutUsBinder(this))

        val scrollView: HKLNestedScrollView = binding!!.scrollView
        scrollView.apply {
            setOnScrollChangeListener (CaptchaListener(this@AboutUsFragment))
            // frameLayout becomes the scroll view's scale view. This is separate from the
            // CaptchaListener registered just above as the scroll-change listener.
            setScaleView(binding!!.frameLayout)
        }

        // Report the page view
        val analyticsMap: MutableMap<String, String> = HashMap()
        analyticsMap["s.goal"] = "setting|about_us"
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_ABOUT_US, analyticsMap)

        // This Adapter is bound as the presenter. createAdapter builds another Adapter for
        // AdapterHolder, so the two are not the same object.
        binding!!.setPresenter(Adapter())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel,Adapter())
    }

    /**
     * The enclosing fragment is a plain Java field, so code holding this callback can reach it
     * directly.
     */
    inner class Adapter : BaseCallback() { @JvmField val fragment = this@AboutUsFragment }

    companion object {
        @JvmField val DEFAULT_MODE = 0;
    }
}
