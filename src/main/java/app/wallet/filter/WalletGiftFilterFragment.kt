/*
 * Shows gift-card filter options (stores, date range and reward categories) in a RecyclerView and
 * tracks in the view model whether any filter is active. initView reads earlier selections from
 * the arguments, builds store and category items with their check flags set, and hands them to the
 * animation adapter as a single config entry. Each change the adapter reports calls
 * refreshApplyEnabled, which recomputes isUnlinking from the categories and dates.
 * ResetFilterAction clears every selection, rebuilds the config and unchecks the brand tags.
 * categorySelectList is assigned only when arguments exist, so reset and refresh depend on
 * initView having set it.
 */
package app.wallet.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.BaseCallback
import app.binding.AdapterHolder
import app.viewmodel.WalletViewModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melbelix.app.R
import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter
import com.melbelix.app.bean.WalletGiftFilterListConfig
import app.databinding.WalletGiftFilterBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import com.melbelix.baselib.bean.wallet.StoresItemBean
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import androidx.appcompat.app.AppCompatActivity

/**
 * 品牌-礼品卡 筛选
 */
class WalletGiftFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; initView dereferences it with !!.
     */
    private var binding: WalletGiftFilterBinding? = null

    private var adapter: WalletGiftFilterAnimationAdapter? = null

    /**
     * Snapshot of isUnlinking taken once in initView; later refreshes and resets change only the
     * view model value, not this field.
     */
    @JvmField var hasActiveFilter = false

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, ResetFilterAction())

    //品牌选中集合
    lateinit var categorySelectList: MutableList<String>

    private val viewModel: WalletViewModel2 by viewModels()
    private var mYear: Int by Delegates.notNull()
    private var mMonth: Int by Delegates.notNull()
    private var mDay: Int by Delegates.notNull()

    //门店列表
    val stores = ArrayList<StoresItemBean>()

    //门店选中的集合
    private val selectedStores = arrayListOf<StoresItemBean>()
    /**
     * An empty string means no bound; refreshApplyEnabled treats any non-empty start or end date
     * as an active filter.
     */
    @JvmField var giftStartDate: String = ""
    @JvmField var giftEndDate: String = ""

    private val storeItems = ArrayList<StoresItemBean>()
    private val configList = ArrayList<WalletGiftFilterListConfig>()
    private val categoryItems = arrayListOf<RewardCategoryBean>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            binding = dataBinding as WalletGiftFilterBinding
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_gift_new_filter
    }

    override fun initView(view: View) {
        arguments?.let {
            // toMutableList creates a new list, so clear() in onReset does not change the list
            // stored in the arguments.
            categorySelectList = (it.getSerializable("brandSelectList") as MutableList<String>).toMutableList()
            giftStartDate = it.getString("giftStartDate", "")
            giftEndDate = it.getString("giftEndDate", "")
            // True if any category is selected or either date is set; for example, no categories
            // and only a start date still gives true.
            viewModel.isUnlinking.value =
                categorySelectList.size != 0 || giftStartDate.isNotEmpty() || giftEndDate.isNotEmpty()
            hasActiveFilter = viewModel.isUnlinking.value ?: false
        }
        val c = Calendar.getInstance()
        mYear = c[Calendar.YEAR]
        mMonth = c[Calendar.MONTH]
        mDay = c[Calendar.DAY_OF_MONTH]

        storeItems.clear()
        // Each store is rebuilt with its check flag true only when selectedStores holds a store
        // with the same id.
        storeItems.addAll(stores.map { StoresItemBean(it.id, it.name, selectedStores.any { object1 -> object1.id == it.id }) })

        categoryItems.clear()
        // If no PickList is saved, categoryItems stays empty. A selection matches a category
        // ignoring spaces and case, so "Dining Out" checks the value "diningout".
        SharedPrefsHelper.loadValue(PickList::class.java, "pickList")?.rewardCategory?.let { list ->
            list.filter { it.value.lowercase() != "fnbpass" }.map {
                categoryItems.add(
                    RewardCategoryBean(
                        it.label,
                        it.value,
                        categorySelectList.any { it1 ->
                            it1.replace(" ", "").equals(it.value.replace(" ", ""), true)
                        }
                    )
                )
            }
        }


        configList.clear()
        // The single entry at index 0 holds these same list instances, so later changes to
        // categorySelectList reach the adapter.
        configList.add(
            WalletGiftFilterListConfig(
                0, storeItems, selectedStores, giftStartDate, giftEndDate, categorySelectList, categoryItems
            )
        )

        // The callback exposes this fragment to the adapter and recomputes the active-filter state
        // on every change.
        adapter = WalletGiftFilterAnimationAdapter(requireActivity() as AppCompatActivity, object : WalletGiftFilterAnimationAdapter.FilterCallback {
            override val fragment get() = this@WalletGiftFilterFragment
            override fun onFilterChanged() {
                refreshApplyEnabled()
            }
        })
        adapter?.configList = configList

        binding!!.mRecyclerView.adapter = adapter
        binding!!.setListener(ResetFilterAction())
    }


    inner class ResetFilterAction : BaseCallback() {
        @JvmField val fragment = this@WalletGiftFilterFragment
        fun onReset() {
            giftStartDate = ""
            giftEndDate = ""

            selectedStores.clear()
            categorySelectList.clear()

            configList.clear()
            // The rebuilt entry passes empty lists for the selected stores and categories but
            // keeps the existing store and category items.
            configList.add(
                WalletGiftFilterListConfig(
                    0,
                    storeItems, emptyList(),
                    giftStartDate, giftEndDate,
                    emptyList(), categoryItems
                )
            )
            adapter?.configList = configList
            adapter?.notifyDataSetChanged()

            // The brand tag adapter keeps its own selection and check flags, so it is cleared and
            // redrawn separately to match the empty selection.
            adapter?.brandAdapter?.apply {
                selectedTags.clear()
                data.forEach { it.isCheck = false }

                setNewData(data)

                notifyDataSetChanged()
            }

            // Set directly to false because every input refreshApplyEnabled reads is now empty.
            viewModel.isUnlinking.value = false
        }

    }

    class RewardFilterTagAdapter(
        data: MutableList<RewardCategoryBean>?, val tagList: MutableList<String>,
        @JvmField val categoryCallback: WalletGiftFilterAnimationAdapter.FilterCallback?
    ) :
        BaseQuickAdapter<RewardCategoryBean, BaseViewHolder>(R.layout.item_reward_filter_tag, data) {
        /**
         * selectedTags is the same list instance as tagList, so changes through either name are
         * seen by whoever owns that list.
         */
        @JvmField val selectedTags: MutableList<String> = tagList
        override fun convert(holder: BaseViewHolder, item: RewardCategoryBean) {
            val tv_filter = holder.getView<TextView>(R.id.tv_filter)
            val v_filterLine = holder.getView<View>(R.id.v_filterLine)

            // Locale.ROOT keeps the upper-casing independent of the device locale.
            tv_filter.text = item.label.uppercase(Locale.ROOT)
            if (item.isCheck) {
                v_filterLine.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the underline's space, so labels do not shift
                // when selection changes.
                v_filterLine.visibility = View.INVISIBLE
            }
            tv_filter.setOnClickListener(
                RewardTagClickListener(item, v_filterLine, this)
            )
        }

    }


    companion object {
        /**
         * Stores do not affect the result; only the categories and the two dates decide whether a
         * filter is active.
         */
        @JvmStatic fun WalletGiftFilterFragment.refreshApplyEnabled() {
            viewModel.isUnlinking.value = categorySelectList.isNotEmpty() || giftStartDate.isNotEmpty() || giftEndDate.isNotEmpty()
        }
    }

}
