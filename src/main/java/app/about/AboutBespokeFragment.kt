/*
 * Shows a settings screen from a data-bound layout. onCreateView keeps the binding that
 * BaseFragment created. initView then sets up the top bar, a scroll listener and the Adapter
 * callback, asks AboutUsViewModel to load content and logs a page view. The binding exists only
 * between onCreateView and onDestroyView, and initView reads it with !!, so initView has to run
 * inside that window.
 */
package app.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melbelix.app.R
import app.account.ui.DeferredAction
import app.account.ui.SessionTokenHandler
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.AboutUsBindingImpl
import app.viewmodel.AboutUsViewModel
import java.util.HashMap

class AboutBespokeFragment(): BaseFragment() {

    private val viewModel:AboutUsViewModel by viewModels()
    @JvmField var title = ""
    @JvmField var subtitle = ""
    /**
     * Null outside the view lifecycle: it is assigned in onCreateView and set back to null in
     * onDestroyView, so the fragment does not keep the old view's binding.
     */
    @JvmField var binding: AboutUsBindingImpl? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This cast only holds while getLayoutId() returns fragment_about_bespoke, whose generated
        // binding class is AboutUsBindingImpl (DataBinderMapperImpl).
        binding = dataBinding as AboutUsBindingImpl
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(DeferredAction(this, 1))
        binding!!.topBar.setTitleText(getHostActivity().baseContext.getString(R.string.accountsettings_about_bespoke_title_1), getHostActivity().baseContext.getString(R.string.accountsettings_about_bespoke_title_2), false)
        // Unlike AboutUsFragment, this screen calls setTitleVisible(false) right after setting
        // both title strings.
        binding!!.topBar.setTitleVisible(false)
        binding!!.topBar.setBackIcon2(R.drawable.icon_back_new_desi)

        viewModel.loadAboutUs(this,getHostActivity(),SessionTokenHandler(this,1))

        binding!!.scrollView.apply {
            setOnScrollChangeListener (ScrollParallaxListener(this@AboutBespokeFragment))

        }

        // Report the page view
        val analyticsMap: MutableMap<String, String> = HashMap()
        analyticsMap["s.goal"] = "setting|about_bespoke"
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_ABOUT_BESPOKE, analyticsMap)

        // This is a new Adapter. It is a different object from the one createAdapter wraps in
        // AdapterHolder, although both refer to this fragment.
        binding!!.setItem(Adapter())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_bespoke
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel,Adapter())
    }

    /**
     * The enclosing fragment is a plain Java field, so anyone holding this BaseCallback can reach
     * it without a getter.
     */
    inner class Adapter : BaseCallback() { @JvmField val fragment = this@AboutBespokeFragment }

    companion object {
        val DEFAULT_MODE = 0;
    }
}
