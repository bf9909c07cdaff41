/*
 * Shows a reward filter screen. initView reads any preset categories, date range and redeem point
 * range from the fragment arguments. It marks each stored pick-list category as checked or not and
 * hands two list configs to an animation adapter on the layout's RecyclerView. The public fields
 * hold the live selection, and callback objects reach them through their fragment field.
 * refreshFilterState and resetFilters keep the view model's isPending flag in step with that
 * selection.
 */
package app.wallet.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.melbelix.app.R
import com.melbelix.app.adapter.WalletRewardFilterAnimationAdapter
import com.melbelix.app.bean.WalletRewardFilterListConfig
import app.databinding.RewardFilterBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.WalletViewModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

class WalletGiftFilterFragment2 : BaseFragment() {

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * viewModels() with no owner scopes this view model to the fragment itself, so isPending
     * belongs to this fragment, not to the activity.
     */
    private val viewModel: WalletViewModel2 by viewModels()
    private var adapter: WalletRewardFilterAnimationAdapter? = null
    /**
     * Copied from isPending once the arguments are read; stays false when the fragment has no
     * arguments and is not updated by later changes.
     */
    @JvmField var isLinkType = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_gift_filter
    }

    /**
     * This reset action is a separate instance from the one set on the binding in initView; both
     * act on the same fragment fields.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, GiftResetAction())
    }

    // Marks the filter as active when any category, date or point range is set
    fun refreshFilterState() {
        // length <= 0 means empty, so isPending is false only when all five values are empty; for
        // example, one selected category with no dates or points gives true.
        viewModel.isPending.value = !(categorySelectList.size == 0 && startDate.length <= 0 && endDate.length <= 0 && redeemPointFrom.length <= 0 && redeemPointTo.length <= 0)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; initView dereferences it with !!, so
     * it must run inside that span.
     */
    private var binding: RewardFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 调用基类的 onCreateView 初始化 binding
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // 使用 binding 对象
        binding = dataBinding as RewardFilterBinding  // 基类中的 dataBinding 即当前布局的 binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // 清理资源
    }

    private val categoryList = ArrayList<String>()
    @JvmField var categorySelectList = mutableListOf<String>()
    private val rewardCategoryList = ArrayList<RewardCategoryBean>()
    @JvmField var startDate = ""
    @JvmField var endDate = ""
    var redeemPointFrom = ""
    var redeemPointTo = ""
    private val listConfigs = ArrayList<WalletRewardFilterListConfig>()
    override fun initView(view: View) {
        arguments?.let {
            // toMutableList makes a new list, so later edits to the selection leave the Bundle's
            // list untouched.
            categorySelectList = it.getStringArrayList("categorySelectList")?.toMutableList() ?: ArrayList()
            startDate = it.getString("startDate", "")
            endDate = it.getString("endDate", "")
            redeemPointFrom = it.getString("pointFrom", "")
            redeemPointTo = it.getString("pointTo", "")
            viewModel.isPending.value = !(categorySelectList.size == 0 && startDate.length <= 0 && endDate.length <= 0 && redeemPointFrom.length <= 0 && redeemPointTo.length <= 0)
            isLinkType = viewModel.isPending.value ?: false

        }
        var pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")
        var rewardCategory =  pickList?.rewardCategory ?: ArrayList()
        rewardCategoryList.clear()
        // Entries whose value lowercases to "fnbpass" are skipped; the label only lets continue
        // target the outer loop.
        anyList@ for (p in rewardCategory) {
            if (p.value.lowercase() == "fnbpass") continue@anyList
            var isCheck = false
            for (c in categorySelectList) {
                // Spaces are dropped and case ignored, so a selected "Gift Card" checks a category
                // valued "giftcard"; once true, isCheck stays true, so duplicate matches change
                // nothing.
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

        listConfigs.clear()
        // Builds configs for indexes 0 and 1 from the same selection, categories, points and
        // dates.
        for (i in 0..1) {
            val listConfig = WalletRewardFilterListConfig(i, categorySelectList, rewardCategoryList, redeemPointFrom, redeemPointTo, startDate, endDate)
            listConfigs.add(listConfig)
        }
        adapter = WalletRewardFilterAnimationAdapter(hostActivity(), AdapterCallback())
        adapter?.listConfigs = listConfigs
        binding!!.recyclerView.adapter = adapter

        binding!!.setItemHandler(GiftResetAction())
    }
    inner class AdapterCallback { @JvmField val fragment = this@WalletGiftFilterFragment2 }

    inner class GiftResetAction: BaseCallback() {
        @JvmField val fragment = this@WalletGiftFilterFragment2

        /**
         * The fields are emptied before the new configs are built so those configs carry empty
         * values. The adapter then gets them and redraws, and then the tag adapter's selection and
         * check flags are cleared. Finally isPending is set false directly rather than through
         * refreshFilterState.
         */
        fun resetFilters() {
            categorySelectList.clear()
            redeemPointFrom = ""
            redeemPointTo = ""
            startDate = ""
            endDate = ""
            listConfigs.clear()
            for (i in 0..1) {
                // An empty list is passed in place of categorySelectList; rewardCategoryList is
                // reused as it is.
                val listConfig = WalletRewardFilterListConfig(i, listOf<String>(), rewardCategoryList, redeemPointFrom, redeemPointTo, startDate, endDate)
                listConfigs.add(listConfig)
            }
            adapter?.let { it.listConfigs = listConfigs }

            adapter?.notifyDataSetChanged()
            adapter?.categoryAdapter?.apply {
                // tagList is the list that categoryClick1 adds to and removes from, so clearing it
                // drops every tapped tag.
                tagList.clear()
                data.forEach {
                    it.isCheck = false
                }
                // The same data list is handed back with every isCheck false, so each tag redraws
                // without its underline.
                setNewData(data)
                notifyDataSetChanged()
            }
            viewModel.isPending.value = false

        }
    }

    /** Told of each tapped tag: the tag's value joins or leaves the adapter's tag list, which then goes to onFilterComplete. */
    interface GiftFliterCallback {
        fun onFilterComplete(categoriesList: MutableList<String>)

        fun categoryClick1(isCheck: Boolean, data: RewardCategoryBean, adapter: GiftTagAdapter) {
            // remove drops only the first equal value, and the receiver gets the adapter's own
            // list object, so it sees any later toggles too.
            if (isCheck) adapter.tagList.add(data.value) else adapter.tagList.remove(data.value)
            onFilterComplete(adapter.tagList)
        }
    }

    class GiftTagAdapter(
        datas: MutableList<RewardCategoryBean>?,
        val tagList: MutableList<String>,
        @JvmField val callback: GiftFliterCallback?
    ) : BaseQuickAdapter<RewardCategoryBean, BaseViewHolder>(R.layout.item_reward_filter_tag, datas) {

        /**
         * Points at the same list instance as tagList, so both names show the same selection.
         */
        @JvmField val selectedTags: MutableList<String> = tagList

        override fun convert(holder: BaseViewHolder, item: RewardCategoryBean) {
            val data = item
            val tvText = holder.getView<TextView>(R.id.tv_filter)
            val vText = holder.getView<View>(R.id.v_filterLine)
            // Locale.ROOT keeps the upper-casing the same whatever the device locale.
            tvText.text = data.label.uppercase(Locale.ROOT)
            if (data.isCheck) vText.visibility = View.VISIBLE
            else vText.visibility = View.INVISIBLE

            // Toggles the bean itself, so the check state survives rebinding and is what
            // resetFilters clears; with a null callback only the underline changes.
            tvText.setOnClickListener {
                data.isCheck = !data.isCheck
                vText.visibility = if (data.isCheck) View.VISIBLE else View.INVISIBLE
                // Notify the callback about the click action
                callback?.categoryClick1(
                    data.isCheck,
                    data,
                    this@GiftTagAdapter
                )
            }
        }
    }

}
