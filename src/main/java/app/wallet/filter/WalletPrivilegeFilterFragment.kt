/*
 * Shows a privilege filter screen: a category selection plus a start and end date, tracked in the
 * view model's isLinking flag. initView reads the selection, an optional list of allowed
 * categories and the dates from the arguments. It builds check-marked category beans from the
 * stored pick list and gives two configs to a privilege animation adapter on the RecyclerView. Tag
 * taps reach the fragment through PrivilegeFliterCallback, whose categoryClick1 calls
 * refreshFilterState. ResetAction.resetFilters empties the selection and dates and sets isLinking
 * false. initView must follow onCreateView, since it dereferences binding with !!.
 */
package app.wallet.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.melbelix.app.R
import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter
import com.melbelix.app.bean.WalletPrivilegeFilterListConfig
import app.databinding.PrivilegeFilterBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.WalletViewModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

class WalletPrivilegeFilterFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_privilege_filter
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Fragment-scoped through viewModels(), so isLinking is this fragment's own flag.
     */
    private val viewModel: WalletViewModel2 by viewModels()
    private var categoryList = ArrayList<String>()
    @JvmField var categorySelectList = mutableListOf<String>()
    private val rewardCategoryList = ArrayList<RewardCategoryBean>()
    @JvmField var privilegeStartDate = ""
    @JvmField var privilegeEndDate = ""
    private val listConfigs = ArrayList<WalletPrivilegeFilterListConfig>()
    /**
     * Copied from isLinking after the arguments are read; false when there are no arguments, and
     * not updated later.
     */
    @JvmField var isLinkType = false
    private var adapter: WalletPrivilegeFilterAnimationAdapter? = null
    override fun createAdapter(): AdapterHolder {
        // This ResetAction is a separate instance from the presenter set in initView; both change
        // the same fragment fields.
        return AdapterHolder(viewModel, ResetAction())
    }

    // Marks the filter as active when any category or date is set
    fun refreshFilterState() {
        // isLinking is false only when the selection and both dates are empty; for example, a
        // start date alone makes it true.
        viewModel.isLinking.value = !(categorySelectList.size == 0 && privilegeStartDate.length <= 0 && privilegeEndDate.length <= 0)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: PrivilegeFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 调用基类的 onCreateView 初始化 binding
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // 使用 binding 对象
        binding = dataBinding as PrivilegeFilterBinding  // 基类中的 dataBinding 即当前布局的 binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // 清理资源
    }

    override fun initView(view: View) {
        arguments?.let {
            // A missing key gives an empty list, which the loop below treats as allowing every
            // category.
            categoryList = it.getStringArrayList("categoryList") ?: ArrayList()
            // toMutableList makes a new list, so taps and resets do not alter the argument Bundle.
            categorySelectList = it.getStringArrayList("categorySelectList")?.toMutableList() ?: ArrayList()
            privilegeStartDate = it.getString("privilegeStartDate", "")
            privilegeEndDate = it.getString("privilegeEndDate", "")
            viewModel.isLinking.value = !(categorySelectList.size == 0 && privilegeStartDate.length <= 0 && privilegeEndDate.length <= 0)
            isLinkType = viewModel.isLinking.value ?: false

        }
        var pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")
        var rewardCategory =  pickList?.rewardCategory ?: ArrayList()
        val dataA = ArrayList<Category>()
        // Collects the pick-list categories allowed by categoryList, or all of them when it is
        // empty; "fnbpass" entries are skipped either way.
        anyList@ for (p in rewardCategory) {
            if (p.value.lowercase() == "fnbpass") continue@anyList
            if (categoryList.isNotEmpty()) {
                for (i in categoryList) {
                    // Comparison ignores spaces and case: allowed "Dining Offers" matches value
                    // "diningoffers". The contains check skips an entry already in dataA when
                    // several allowed names match it.
                    if (p.value.replace(" ", "").equals(i.replace(" ", ""), ignoreCase = true)) {
                        if (!dataA.contains(p)) dataA.add(p)
                    }
                }
            } else {
                dataA.add(p)
            }
        }
        rewardCategoryList.clear()
        // Builds fresh beans whose check flag comes only from the selection, using the same space-
        // and case-blind match; duplicate matches leave isCheck true.
        for (p in rewardCategory) {
            if (p.value.lowercase() == "fnbpass") continue
            var isCheck = false
            for (c in categorySelectList) {
                if (c.replace(" ", "").equals(p.value.replace(" ", ""), ignoreCase = true)) {
                    isCheck = true
                }
            }
            rewardCategoryList.add(
                RewardCategoryBean(
                    label = p.label,
                    value = p.value,
                    isCheck = isCheck
                )
            )
        }
        // INITIAL_INDEX is 0, so this entry and the next give the adapter indexes 0 and 1 over the
        // same data.
        val listConfig = WalletPrivilegeFilterListConfig(INITIAL_INDEX, rewardCategoryList, categorySelectList, privilegeStartDate, privilegeEndDate)
        listConfigs.clear()
        listConfigs.add(listConfig)
        // Entry 1 feeds the date section, which reads its dates from index 1.
        listConfigs.add(WalletPrivilegeFilterListConfig(1, rewardCategoryList, categorySelectList, privilegeStartDate, privilegeEndDate))

        adapter = WalletPrivilegeFilterAnimationAdapter(hostActivity(), AdapterCallback())
        adapter?.listConfigs = listConfigs
        // Relies on binding set by onCreateView; calling initView after onDestroyView would fail
        // at !!.
        binding!!.recyclerView.adapter = adapter

        binding!!.setPresenter(ResetAction())
    }

    /**
     * Gives the adapter a way back to this fragment's fields and methods.
     */
    inner class AdapterCallback { @JvmField val fragment = this@WalletPrivilegeFilterFragment }

    inner class ResetAction: BaseCallback() {
        @JvmField val fragment = this@WalletPrivilegeFilterFragment

        /**
         * The dates and selection are emptied before the configs are rebuilt, so both configs
         * carry empty dates. Each gets an empty list rather than categorySelectList.
         */
        fun resetFilters() {
            privilegeStartDate = ""
            privilegeEndDate = ""
            categorySelectList.clear()
            listConfigs.clear()
            val listConfig = WalletPrivilegeFilterListConfig(
                INITIAL_INDEX,
                rewardCategoryList,
                listOf<String>(),
                privilegeStartDate,
                privilegeEndDate
            )
            listConfigs.add(listConfig)
            listConfigs.add(WalletPrivilegeFilterListConfig(1, rewardCategoryList, listOf<String>(), privilegeStartDate, privilegeEndDate))

            adapter?.apply {
                // The adapter gets the new configs before notifyDataSetChanged, so the redraw uses
                // the cleared values.
                this.listConfigs = this@WalletPrivilegeFilterFragment.listConfigs
                notifyDataSetChanged()
                categoryAdapter?.apply {
                    // The tag adapter's selection and each bean's check flag are cleared, then the
                    // same data is set again so every tag redraws unchecked.
                    tagList.clear()
                    data.forEach {
                        it.isCheck = false
                    }
                    setNewData(data)
                    notifyDataSetChanged()
                }
            }
            // Set directly to false, as refreshFilterState would compute for the emptied fields.
            viewModel.isLinking.value = false
        }
    }

    /**
     * Told of each tapped tag: the tag's value joins or leaves the adapter's tag list (the fragment's selection), the
     * fragment's Reset follows, and the list goes to onFilterComplete.
     */
    interface PrivilegeFliterCallback {
        fun onFilterComplete(categoriesList: MutableList<String>)
        /**
         * Lets the default categoryClick1 reach the fragment to refresh isLinking.
         */
        val fragment: WalletPrivilegeFilterFragment

        fun categoryClick1(isCheck: Boolean, data: RewardCategoryBean, adapter: PrivilegeTagAdapter) {
            if (isCheck) adapter.tagList.add(data.value) else adapter.tagList.remove(data.value)
            // refreshFilterState recomputes isLinking from the fragment's categorySelectList and
            // dates before onFilterComplete runs.
            fragment.refreshFilterState()
            onFilterComplete(adapter.tagList)
        }
    }

    class PrivilegeTagAdapter(
        datas: MutableList<RewardCategoryBean>?,
        val tagList: MutableList<String>,
        @JvmField val callback: PrivilegeFliterCallback?
    ) : BaseQuickAdapter<RewardCategoryBean, BaseViewHolder>(R.layout.item_reward_filter_tag, datas) {

        /**
         * Same list instance as tagList.
         */
        @JvmField val selectedTags: MutableList<String> = tagList

        override fun convert(holder: BaseViewHolder, item: RewardCategoryBean) {
            val data = item
            val tvText = holder.getView<TextView>(R.id.tv_filter)
            val vText = holder.getView<View>(R.id.v_filterLine)
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            tvText.text = data.label.uppercase(Locale.ROOT)
            if (data.isCheck) vText.visibility = View.VISIBLE
            else vText.visibility = View.INVISIBLE

            // Toggles the bean's own flag and underline, then reports it; with a null callback
            // only the view changes.
            tvText.setOnClickListener {
                data.isCheck = !data.isCheck
                vText.visibility = if (data.isCheck) View.VISIBLE else View.INVISIBLE
                // Notify the callback about the click action
                callback?.categoryClick1(
                    data.isCheck,
                    data = data,
                    adapter = this@PrivilegeTagAdapter
                )
            }
        }
    }
}
