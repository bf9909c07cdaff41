/*
 * Shows a list of home entries for the "whatson" category, reusing the taste list layout and its
 * TasteListBinding. createAdapter registers WhatsOnAdapter for HomeTypeResult items and passes the
 * adapter, a ListCallback and the view model to the base class through AdapterHolder. onCreateView
 * stores the binding that initView then uses for the top bar, after which initView requests the
 * "whatson" data and logs a member or general page view. onDestroyView clears the binding.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import app.account.ui.MetricsCallback
import app.adapter.WhatsOnAdapter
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

class WhatsOnListFragment : BaseFragment() {
    val viewModel: HomeViewModel by viewModels()
    /**
     * Nullable so onDestroyView can release the views; it is non-null only between onCreateView
     * and onDestroyView.
     */
    private var binding: TasteListBinding? = null
    private lateinit var rAdapter: MultiTypeAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_taste_list
    }

    override fun createAdapter(): AdapterHolder {
        val callback = ListCallback()
        rAdapter = MultiTypeAdapter()
        val itemListener = WhatsOnItemListener(this)
        // HomeTypeResult is the only registered item class, bound by WhatsOnAdapter with
        // WhatsOnItemListener wrapping this fragment.
        rAdapter.register(
            HomeTypeResult::class.java,
            WhatsOnAdapter(itemListener)
        )
        return AdapterHolder(viewModel, callback, rAdapter, 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflateView = super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only because getLayoutId returns R.layout.fragment_taste_list, the layout
        // behind TasteListBinding; changing the layout id without changing this type throws
        // ClassCastException.
        binding = dataBinding as TasteListBinding
        return inflateView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        // binding!! throws if initView runs when binding is null, before onCreateView sets it or
        // after onDestroyView clears it.
        binding!!.topBar.apply {
            setBackClickHandler(BackPressAction(this@WhatsOnListFragment))
            setTitleVisible(true)
            var titleTxt1 = requireActivity().baseContext.getString(
                R.string.taste_view_all_whatson_title_1)
            val titleTxt2 = requireActivity().baseContext.getString(
                R.string.taste_view_all_whatson_title_2)
            // The title is built from two separate string resources passed as the first and second
            // text parts.
            setTitleText(titleTxt1,titleTxt2,false)
        }
        viewModel.fetchHome(this,hostActivity,
            "whatson",MetricsCallback(2))
        val values = HashMap<String,String>()
        values["s.goal"] = "whats_on|list"
        // A stored AccountBean under "user_info" selects WHATS_ON_MEMBER_LIST; a null load selects
        // WHATS_ON_GENERAL_LIST, both with s.goal "whats_on|list".
        val value = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        if (ObjectUtils.isNotNull(value)){
            Analytics2.track(AnalyticsPage.WHATS_ON_MEMBER_LIST, values)
        }else{
            Analytics2.track(AnalyticsPage.WHATS_ON_GENERAL_LIST, values)
        }
    }

    private inner class ListCallback : BaseCallback()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
