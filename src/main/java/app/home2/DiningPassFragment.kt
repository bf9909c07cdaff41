/*
 * Shows the dining pass screen. The base fragment inflates the layout named by getLayoutId, this
 * class keeps the data binding cast to DiningPassBinding, and initView fills the top bar, attaches
 * a click handler and sends a page analytics event. The binding is held only from onCreateView
 * until onDestroyView, so the binding!! calls are valid only in that span.
 */
package app.home2

import analytics.Analytics2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.ui.ColorOrBackTask
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.HomeViewModel
import app.base.BaseFragment
import com.melbelix.app.R
import app.databinding.DiningPassBinding

class DiningPassFragment : BaseFragment() {
    companion object { const val DEFAULT_VALUE = 0 }
    private val viewModel by viewModels<HomeViewModel>()
    private var binding: DiningPassBinding? = null

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, DiningPassItemListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast that follows reads dataBinding only after the base call has returned the root
        // view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        //绑定ViewDataBinding
        binding = dataBinding as DiningPassBinding
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dining_pass
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(
            ColorOrBackTask(
                this,
                1
            )
        )
        binding!!.topBar.setTitleVisible(true)
        val text1 =
            hostActivity().baseContext.getString(R.string.dining_inc_title1)
        val text2 =
            hostActivity().baseContext.getString(R.string.dining_inc_title2)
        binding!!.topBar.setTitleText(
            text1, text2, true
        )
        // Each call creates a new listener, separate from the one handed to the AdapterHolder in
        // createAdapter.
        binding!!.setClickHandler(DiningPassItemListener())

        val map = HashMap<String, String>()
        map["s.goal"] = "dining_pass|dining_pass"
        Analytics2.track(Analytics2.AnalyticsPage.DINING_PASS, map)
    }

    inner class DiningPassItemListener : BaseCallback() {
        /**
         * Exposed as a plain Java field so binding code can reach the owning fragment.
         */
        @JvmField val fragment = this@DiningPassFragment
    }
}
