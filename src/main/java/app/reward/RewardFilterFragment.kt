/*
 * Lets the user pick reward filter conditions and counts how many of the passed-in rewards match
 * them. initView reads the conditions and the reward list from the arguments. It builds three
 * filter rows that share selectCategoryList and categoryList by reference, and it fills
 * categoryList when the view model delivers categories. applyFilters narrows rewardList step by
 * step and writes the match count into labelText, while ResetFilterAction.reset empties every
 * condition in place and rebuilds the rows. viewModel.loading doubles as the "any condition set"
 * flag: initView sets it, reset clears it and applyFilters reads it.
 */
package app.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.TwoTextBinding2
import app.device.AppHelpersKt.getAppLanguage
import app.device.AppHelpersKt.parseToMillis
import extensions.ObjectUtils
import app.viewmodel.RewardViewModel
import app.viewmodel.getRewardCategories
import com.melbelix.app.R
import com.melbelix.app.adapter.RewardFilterAnimationAdapter
import com.melbelix.app.bean.RewardFilterListConfig
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import com.melbelix.baselib.bean.reward.RewardsItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RewardFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding!! below assumes the view
     * is alive.
     */
    private var binding: TwoTextBinding2? = null

    private var adapter: RewardFilterAnimationAdapter? = null
    /**
     * Values of the selected categories. The same list object goes into each filter row and is
     * cleared in place by reset, so the rows see changes without being rebuilt.
     */
    var selectCategoryList: MutableList<String> = arrayListOf()
    /**
     * pointTo is the upper bound and pointFrom the lower one. applyFilters parses them with
     * toIntOrNull, so blank or non-numeric text means no bound.
     */
    var pointTo: String = ""
    var pointFrom: String = ""
    /**
     * Dates are held as dd/MM/yyyy text, the pattern applyFilters parses them with, and empty text
     * means no bound on that side.
     */
    var startDateText: String = ""
    var endDateText: String = ""
    /**
     * youMayAlsoLike and favoritesOnly come from the "curated" and "fv" arguments and only narrow
     * the result; reset leaves them unchanged.
     */
    private var youMayAlsoLike: Boolean = false
    private var favoritesOnly: Boolean = false
    // whether any filter condition was passed in with the arguments
    var isFiltered: Boolean = false
    val viewModel: RewardViewModel by viewModels()
    private var searchTxt: String = ""
    /**
     * Filled by the category callback. The rows hold this same list, so it is cleared and refilled
     * rather than replaced.
     */
    private val categoryList = arrayListOf<RewardCategoryBean>()
    /**
     * The rewards applyFilters starts from; only initView assigns it.
     */
    private var rewardList: ArrayList<RewardsItemBean> = ArrayList()
    private var filterList: ArrayList<RewardFilterListConfig> = ArrayList()
    /**
     * Holds a copy of the last applyFilters result.
     */
    private var filterListData: ArrayList<RewardsItemBean> = ArrayList()

    /**
     * Each ResetFilterAction is an inner instance over this fragment, so the ones made here, in
     * initView and for the presenter all act on the same fields.
     */
    override fun createAdapter() = AdapterHolder(viewModel, ResetFilterAction())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Taken from the base class's dataBinding once super has created the view.
        binding = dataBinding as TwoTextBinding2
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_filter
    }

    override fun initView(view: View) {
        arguments?.let { data ->
            // the category list argument is required
            data.getStringArrayList("categoryList")!!
            selectCategoryList = data.getStringArrayList("categorySelectList")?.toMutableList() ?: arrayListOf()
            // A missing rewardList argument makes this cast throw, because null cannot be cast to
            // the non-null type.
            rewardList = data.getSerializable("rewardList") as ArrayList<RewardsItemBean>
            pointTo = data.getString("pointTo", "")
            pointFrom = data.getString("pointFrom", "")
            startDateText = data.getString("startDateTex", "")
            endDateText = data.getString("endDateTex", "")
            data.getBoolean("all", false)
            youMayAlsoLike = data.getBoolean("curated", false)
            favoritesOnly = data.getBoolean("fv", false)
            searchTxt = data.getString("searchTxt", "")
            if (selectCategoryList.size > 0) {
                viewModel.loading.value = true
            }
            // Only category, point and date conditions count, not the search text or the two
            // flags. For example, only pointFrom "100" gives true, while only searchTxt "gift"
            // gives false.
            viewModel.loading.value = selectCategoryList.isNotEmpty() || pointFrom.isNotEmpty() || pointTo.isNotEmpty()
                    || startDateText.isNotEmpty() || endDateText.isNotEmpty()
            // A snapshot taken once; later changes to loading do not update it.
            isFiltered = viewModel.loading.value ?: false
        }
        viewModel.getRewardCategories(hostActivity(), getAppLanguage(), this) { categories ->
            categoryList.clear()
            // The list is replaced whole on each callback. reset() hands categoryList to every new
            // filter row. The categories in force (their values in selectCategoryList) come marked.
            categories.forEach { it.isCheck = selectCategoryList.contains(it.value) }
            categoryList.addAll(categories)
            // The rows built below already hold categoryList, so refreshing the category adapter
            // is enough to show categories that arrive late.
            adapter?.categoryAdapter?.notifyDataSetChanged()
        }
        // The rows (categories, dates, points) start from the conditions handed in.
        filterList.clear()
        for (i in 0 until 3) {
            // All three rows share the same list objects and the incoming bounds; i selects the
            // kind of row.
            filterList.add(RewardFilterListConfig(i, selectCategoryList, categoryList, pointFrom, pointTo, startDateText, endDateText))
        }
        adapter = RewardFilterAnimationAdapter(hostActivity(), ResetFilterAction())
        adapter?.data = filterList
        view.findViewById<RecyclerView>(R.id.rv_rewardFilter).adapter = adapter
        val params = HashMap<String, String>()
        params["s.goal"] = "reward|filter"
        // Member accounts, judged from the stored "user_info" account, log the member filter page,
        // and all others log the general one.
        if (ObjectUtils.isMember(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            Analytics2.trackState(Analytics2.AnalyticsPage.REWARD_MEMBER_FILTER,params)
        }else {
            Analytics2.trackState(Analytics2.AnalyticsPage.REWARD_GENERAL_FILTER, params)
        }
        binding!!.setPresenter(ResetFilterAction())
    }

    inner class ResetFilterAction : BaseCallback() {
        val fragment get() = this@RewardFilterFragment
        // clears every filter condition and restores three empty filter rows
        fun reset() {
            filterList.clear()
            // Cleared in place, not replaced, so the rows that hold this list see it empty.
            selectCategoryList.clear()
            pointFrom = ""
            pointTo = ""
            startDateText = ""
            endDateText = ""
            adapter?.let { adapterAni ->
                adapterAni.categoryAdapter?.let { adapter ->
                    adapter.tagList.clear()
                    for (bean in adapter.data) {
                        bean.isCheck = false
                    }
                    adapter.setNewData(adapter.data)
                    adapter.notifyDataSetChanged()
                }
            }
            // The rows are rebuilt with empty bounds, but categoryList is kept, so the categories
            // need not reload.
            for (i in 0 until 3) {
                filterList.add(RewardFilterListConfig(i, selectCategoryList, categoryList,"","","",""))
            }
            adapter?.data = filterList
            adapter?.notifyDataSetChanged()
            // Marks that no condition is set, so applyFilters then shows the plain button label
            // instead of a count.
            viewModel.loading.value = false
            binding!!.labelText.text = hostActivity().baseContext.getString(R.string.reward_details_list_filter_filter_button)
        }
    }

    /**
     * Runs the conditions in this order: category, points, dates, search text, favorites, curated.
     * Each step keeps only what passed the step before, and the final count ends up in labelText.
     */
    fun applyFilters() {
        filterListData.clear()
        filterListData.clear()
        var filterListCategory = arrayListOf<RewardsItemBean>()
        if (selectCategoryList.size > 0) {
            rewardList.let {
                for (word in it) {
                    for (selected_word in selectCategoryList) {
                        // Names match ignoring spaces and case, so product category "Food Drink"
                        // matches the selection "fooddrink". The break adds an item only once,
                        // even if several selections match it.
                        if (word.productCategory.orEmpty().replace(" ", "")
                                .lowercase() == selected_word.replace(" ", "").lowercase()
                        ) {
                            filterListCategory.add(word)
                            break
                        }
                    }
                }
            }
        } else {
            // With no category selected, every reward goes on to the next step.
            filterListCategory.addAll(rewardList)
        }
        // 点数筛选
        val minPoints = pointFrom.toIntOrNull()
        val maxPoints = pointTo.toIntOrNull()

        if (minPoints != null || maxPoints != null) {
            filterListCategory = filterListCategory.filter {
                val points = it.points
                when {
                    // 如果 min 和 max 都不为空
                    minPoints != null && maxPoints != null -> {
                        // Both bounds are inclusive, so from "100" and to "500" keep items with
                        // 100 and 500 points. If from is above to, the range is empty and nothing
                        // passes.
                        points in minPoints..maxPoints
                    }
                    // 如果只有 max 不为空
                    maxPoints != null -> {
                        points <= maxPoints
                    }
                    // 如果只有 min 不为空
                    minPoints != null -> {
                        points >= minPoints
                    }
                    // 如果 min 和 max 都为空，则保留所有数据
                    else -> true
                }
            } as ArrayList<RewardsItemBean>
        }
        // 日期筛选
        val startTimestamp = if (startDateText.isNotEmpty()) {
            // Filter dates are read as dd/MM/yyyy and reward dates below as yyyy-MM-dd, both
            // through parseToMillis, so they are compared as milliseconds.
            parseToMillis(startDateText, "dd/MM/yyyy")
        } else null

        val endTimestamp = if (endDateText.isNotEmpty()) {
            parseToMillis(endDateText, "dd/MM/yyyy")
        } else null

        // 此处把上下的时间筛可选为空的情况都进行处理
        if (startTimestamp != null || endTimestamp != null) {
            filterListCategory = filterListCategory.filter {
                val redemptionStart = parseToMillis(it.redemptionStartDate ?: "", "yyyy-MM-dd")
                val redemptionEnd = parseToMillis(it.redemptionEndDate ?: "", "yyyy-MM-dd")
                when {
                    // 如果 start 和 end 都不为空
                    startTimestamp != null && endTimestamp != null -> {
                        // With both bounds, the whole redemption window must fit inside them: it
                        // must start on or after the from date and end on or before the to date.
                        redemptionStart >= startTimestamp && redemptionEnd <= endTimestamp
                    }
                    // 如果只有 start 不为空
                    startTimestamp != null -> {
                        redemptionStart >= startTimestamp
                    }
                    // 如果只有 end 不为空
                    endTimestamp != null -> {
                        redemptionEnd <= endTimestamp
                    }
                    // 默认情况（其实不会走到这里）
                    else -> true
                }

            } as ArrayList<RewardsItemBean>
        }
        if (searchTxt.isNotEmpty()) {
            // Spaces and case are ignored on both sides, so "Gift Card" matches the title
            // "E-giftcard".
            var searchString = searchTxt.replace(" ", "").lowercase()
            filterListCategory = filterListCategory.filter {
                it.title.replace(" ", "").lowercase().contains(searchString)
            } as ArrayList<RewardsItemBean>
        }
        if (favoritesOnly) {
            filterListCategory = filterListCategory.filter {
                it.isFavorite
            } as ArrayList<RewardsItemBean>
        }
        if (youMayAlsoLike) {
            filterListCategory = filterListCategory.filter {
                it.youMayAlsoLike
            } as ArrayList<RewardsItemBean>
        }

        // The count is written first and then replaced by the plain label below when no condition
        // is set.
        binding!!.labelText.text = String.format(hostActivity().baseContext.getString(R.string.reward_details_list_filter_filter_button_results),filterListCategory.size.toString())
        if (viewModel.loading.value == false){
            binding!!.labelText.text = hostActivity().baseContext.getString(R.string.reward_details_list_filter_filter_button)
        }
        filterListData = filterListCategory.toMutableList() as ArrayList<RewardsItemBean>
    }

    /** Told of each tapped category; answers whether it is now selected. */
    interface OnCategorySelectInterface {
        fun getCombinationValue(selectCategory: RewardCategoryBean): Boolean
    }

    /**
     * tagList holds the values of the checked categories. selectedTags is the same list object,
     * not a copy.
     */
    class FilterTagAdapter(
        list: MutableList<RewardCategoryBean>?,
        val tagList: MutableList<String>,
        @JvmField val categoryClickListener: OnCategorySelectInterface?
    ) :
        BaseQuickAdapter<RewardCategoryBean, BaseViewHolder>(
            R.layout.item_reward_filter_tag,
            list
        ) {

        val selectedTags: MutableList<String> = tagList

        override fun convert(holder: BaseViewHolder, item: RewardCategoryBean) {
            val tv: TextView = holder.getView(R.id.tv_filter)
            val line: View = holder.getView(R.id.v_filterLine)
            tv.text = item.label
            // The underline marks a checked category. INVISIBLE keeps its space, so the text does
            // not shift when it toggles.
            if (item.isCheck) {
                line.visibility = View.VISIBLE
            } else {
                line.visibility = View.INVISIBLE
            }
            tv.setOnClickListener {
                // A tap toggles by value, the key the selection holds.
                if (tagList.contains(item.value)) {
                    tagList.remove(item.value)
                    // isCheck follows tagList, so the row draws correctly after the rebind below.
                    item.isCheck = false
                } else {
                    tagList.add(item.value)
                    item.isCheck = true
                }
                line.visibility = if (item.isCheck) View.VISIBLE else View.INVISIBLE
                // The listener is told only after both tagList and isCheck have changed, so it
                // sees the new state.
                categoryClickListener?.getCombinationValue(item)
                // Rebinds every row, not just the tapped one.
                notifyDataSetChanged()
            }
        }
    }
}
