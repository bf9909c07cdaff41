/*
 * Runs the point history filter screen. initView restores the chosen types, malls and dates from
 * the arguments, marks matching options among the fixed burn and earn types and the cached mall
 * list, and feeds three config rows to PointHistoryFilterAnimationAdapter. The selection lives in
 * public @JvmField fields, and changes reported through onFilterChanged or applyFilters recompute
 * viewModel.hasFilter. ClearFilterAction empties all of it, rebuilds the rows and also resets the
 * selection kept inside the type and mall child adapters.
 */
package app.pointhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.BaseCallback
import app.binding.AdapterHolder
import extensions.ObjectUtils
import app.viewmodel.AlraLorViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melbelix.app.R
import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter
import com.melbelix.app.bean.PointHistoryFilterListConfig
import com.melbelix.app.bean.PointHistoryTypeBean
import app.databinding.PointHistoryFilterBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.ShoppingMalls

class PointHistoryFilterFragment : BaseFragment() {

    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    private val typeList = ArrayList<PointHistoryTypeBean>()
    @JvmField var selectTypeList: MutableList<String> = ArrayList()
    @JvmField var selectLocationList: MutableList<String> = ArrayList()
    private var pickList: PickList? = null
    private val configList = ArrayList<PointHistoryFilterListConfig>()
    private val mallList = ArrayList<ShoppingMalls>()
    private var adapter: PointHistoryFilterAnimationAdapter? = null
    /**
     * hasFilter is a snapshot of viewModel.hasFilter taken when the arguments are read; later
     * changes update only the view model.
     */
    @JvmField var hasFilter = false

    private val viewModel: AlraLorViewModel by viewModels()
    /**
     * vb is set in onCreateView and cleared in onDestroyView, so code that uses it with !! must
     * run between the two.
     */
    private var vb: PointHistoryFilterBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_point_history_filter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        vb = dataBinding as PointHistoryFilterBinding
        return view!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    override fun initView(view: View) {
        // pickList is read again on each initView and stays null when nothing was saved under that
        // key.
        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList") as PickList?
        arguments?.let {
            selectTypeList = it.getStringArrayList("typeSelectList")?.toMutableList() ?: ArrayList()
            selectLocationList = it.getStringArrayList("locationSelectList")?.toMutableList() ?: ArrayList()
            // Missing keys give empty lists and empty dates, which count as no filter.
            startDate = it.getString("startDate", "")
            endDate = it.getString("endDate", "")
            viewModel.hasFilter.value = selectTypeList.isNotEmpty() || startDate.isNotEmpty() || endDate.isNotEmpty() || selectLocationList.isNotEmpty()
            hasFilter = viewModel.hasFilter.value == true
        }

        typeList.clear()
        typeList.add(PointHistoryTypeBean(hostActivity.baseContext.getString(R.string.bespoke_pointshistory_redeemedpoints), "burn", false))
        typeList.add(PointHistoryTypeBean(hostActivity.baseContext.getString(R.string.bespoke_pointshistory_earnedpoints), "earn", false))
        for (item in typeList) {
            for (select in selectTypeList) {
                // Matching ignores spaces and case, so a saved "Earn " checks the "earn" option.
                if (select.replace(" ", "").equals(item.value.replace(" ", ""), true)) {
                    item.isCheck = true
                }
            }
        }
        // Rows and the adapter are set up only inside this check; when it fails, the recycler view
        // gets no adapter.
        if (ObjectUtils.isNotEmpty(pickList?.shoppingMalls)) {
            mallList.clear()
            // Marks are set on the cached mall objects and then copied into new ShoppingMalls in
            // mallList; nothing here clears a mark.
            for (item in pickList?.shoppingMalls!!) {
                for (select in selectLocationList) {
                    if (select.replace(" ", "").equals(item.label.replace(" ", ""), true)) {
                        item.isCheck = true
                    }
                }
                mallList.add(ShoppingMalls(item.label, item.value, item.isCheck))
            }
            configList.clear()
            for (index in 0 until 3) {
                // All three rows share the same typeList, mallList and selection lists and differ
                // only by index, so a change made through one row is seen by the others.
                configList.add(PointHistoryFilterListConfig(index, typeList, mallList, selectTypeList, selectLocationList, startDate, endDate))
            }
            // Filter changes reported by the adapter recompute hasFilter through
            // updateFilterState.
            adapter = PointHistoryFilterAnimationAdapter(hostActivity, object : LocationSelectListener(this) {
                override fun onFilterChanged() {
                    updateFilterState()
                }
            })
            adapter!!.data = configList
            vb!!.recyclerView.adapter = adapter
        }

        // The layout's handler and the one from createAdapter are separate ClearFilterAction
        // instances. As inner class objects, both act on this fragment's state.
        vb!!.listHandler = ClearFilterAction()
    }

    private fun updateFilterState() {
        viewModel.hasFilter.value = selectTypeList.isNotEmpty() || startDate.isNotEmpty() || endDate.isNotEmpty() || selectLocationList.isNotEmpty()
    }

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, ClearFilterAction())

    inner class ClearFilterAction : BaseCallback() {
        @JvmField val fragment = this@PointHistoryFilterFragment
        fun clearAllFilters() {
            startDate = ""
            endDate = ""
            // The lists are cleared in place, so any object that kept a reference to them, such as
            // the previous config rows, sees them empty too.
            selectTypeList.clear()
            selectLocationList.clear()
            configList.clear()
            for (index in 0 until 3) {
                // The rebuilt rows get the cached mall list, empty selections and empty dates.
                configList.add(PointHistoryFilterListConfig(index, typeList, pickList?.shoppingMalls, emptyList(), emptyList(), "", ""))
            }
            adapter?.data = configList
            adapter?.notifyDataSetChanged()
            // The child adapters keep their own selection lists and check flags, so they are reset
            // and redrawn separately.
            adapter?.let { filterAdapter ->
                filterAdapter.typeAdapter?.let { typeAdapter ->
                    typeAdapter.selectList.clear()
                    typeAdapter.typeList?.forEach { it.isCheck = false }
                    typeAdapter.notifyDataSetChanged()
                }
                filterAdapter.locationAdapter?.let { tagAdapter ->
                    tagAdapter.tagSelStoreList.clear()
                    for (malls in tagAdapter.data) {
                        malls.isCheck = false
                    }
                    tagAdapter.setNewData(tagAdapter.data)
                    tagAdapter.notifyDataSetChanged()
                }
            }
            // Everything was just emptied, so hasFilter is set to false directly.
            viewModel.hasFilter.value = false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Recomputes whether any filter is set, after a date was picked. */
        @JvmStatic
        fun applyFilters(fragment: PointHistoryFilterFragment) {
            // Being @JvmStatic, this gives callers outside the class a static way to reach the
            // private updateFilterState.
            fragment.updateFilterState()
        }
    }

    /** Told when a type, mall or date of the filter changes; holds the filter screen. */
    abstract class LocationSelectListener(@JvmField val fragment: PointHistoryFilterFragment) {
        abstract fun onFilterChanged()
    }

    /** Told when a mall tag is tapped. */
    interface TagClickListener {
        fun onItemClick(position: Int)
    }

    class FilterTagAdapter(list: List<ShoppingMalls>?, tagList: MutableList<String>, @JvmField val tagListener: TagClickListener) : BaseQuickAdapter<ShoppingMalls, BaseViewHolder>(R.layout.item_reward_filter_tag, list) {

        /**
         * tagSelStoreList and storeList both refer to the caller's tagList itself, so adding or
         * removing through either name changes that list.
         */
        val tagSelStoreList = tagList
        val storeList = tagList
        /** The same list again, under the names MallTagClickListener reads. */
        @JvmField val tags = tagList

        override fun convert(helper: BaseViewHolder, item: ShoppingMalls) {
            val shoppingMalls = item
            val tvFilter = helper.getView<TextView>(R.id.tv_filter)
            val vFilterLine = helper.getView<android.view.View>(R.id.v_filterLine)
            tvFilter.text = shoppingMalls.label
            // INVISIBLE rather than GONE keeps the underline's space in the layout whether or not
            // the mall is checked.
            vFilterLine.visibility = if (shoppingMalls.isCheck) View.VISIBLE else View.INVISIBLE
            // Each bind attaches a fresh listener holding this mall, its underline and the
            // adapter, so a recycled view acts on the item it currently shows.
            tvFilter.setOnClickListener(FilterTagClickListener(shoppingMalls, vFilterLine, this))
        }
    }
}
