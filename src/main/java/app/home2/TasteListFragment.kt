/*
 * Shows a list of home entries for the "taste" category. createAdapter builds a MultiTypeAdapter
 * that renders each HomeTypeResult through TasteItemDelegate and hands it to the base class in an
 * AdapterHolder together with the view model. onCreateView keeps the base class's data binding so
 * initView can set up the top bar, ask HomeViewModel for the "taste" data with a
 * TasteResultObserver, and log a page view; onDestroyView drops the binding again.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import app.account.ui.ActionInvoker
import app.adapter.TasteItemDelegate
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.HomeViewModel
import app.base.BaseFragment
import com.melbelix.app.R
import app.databinding.TasteListBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.HomeTypeResult
import com.drakeet.multitype.MultiTypeAdapter
import extensions.ObjectUtils

class TasteListFragment : BaseFragment() {
    val viewModel: HomeViewModel by viewModels()
    /**
     * Nullable so the view hierarchy is released in onDestroyView; it only holds a value between
     * onCreateView and onDestroyView.
     */
    private var binding: TasteListBinding? = null
    private lateinit var rAdapter: MultiTypeAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_taste_list
    }

    override fun createAdapter(): AdapterHolder {
        val callback = ListCallback()
        // rAdapter is lateinit, so reading it before createAdapter has run throws
        // UninitializedPropertyAccessException.
        rAdapter = MultiTypeAdapter()
        val itemListener = StateHolder(this)
        // Only HomeTypeResult is registered, so any other item class in the list has no delegate
        // to bind it; StateHolder wraps this fragment as the item listener.
        rAdapter.register(
            HomeTypeResult::class.java,
            TasteItemDelegate(itemListener)
        )
        return AdapterHolder(viewModel, callback, rAdapter, 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflateView = super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on the base class inflating R.layout.fragment_taste_list, whose
        // generated binding is TasteListBinding; any other layout id makes it throw
        // ClassCastException.
        binding = dataBinding as TasteListBinding
        return inflateView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        // binding!! throws if initView runs while binding is null, that is, before onCreateView
        // assigns it or after onDestroyView clears it.
        binding!!.topBar.apply {
            setBackClickHandler(ActionInvoker(this@TasteListFragment, 1))
            setTitleVisible(true)
            setTitleText("",
                requireActivity().baseContext.getString(R.string.homepage_TASTE_bj),false)
        }
        viewModel.fetchHome(this,hostActivity,
            "taste",TasteResultObserver())
        val values = HashMap<String,String>()
        values["s.goal"] = "taste|list"
        // The tracked page depends on a stored account: if loading AccountBean under "user_info"
        // gives null, TASTE_GENERAL_LIST is logged, otherwise TASTE_MEMBER_LIST; both carry the
        // same s.goal value.
        val value = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        if (ObjectUtils.isNotNull(value)){
            Analytics2.track(AnalyticsPage.TASTE_MEMBER_LIST, values)
        }else{
            Analytics2.track(AnalyticsPage.TASTE_GENERAL_LIST, values)
        }
    }

    private inner class ListCallback : BaseCallback()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
