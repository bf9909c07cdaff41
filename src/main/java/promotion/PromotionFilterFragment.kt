/*
 * Shows a date-range filter over a promotion list passed in through fragment arguments, and
 * reports how many promotions match. initView fills the start and end views and the search text
 * from the arguments. showDatePicker opens a DatePickerDialog whose DateSetListener writes the
 * chosen date back and calls filterResultSize. filterResultSize keeps the promotions inside the
 * range, runs the view model's searchArticles over them with the search text, and writes the match
 * count into the title view. The view model's loadingState acts as the "date filter set" flag for
 * all of these steps, and binding is usable only between onCreateView and onDestroyView.
 */
package promotion

import app.cache.doUILaunch
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.DateRangeFilterBinding
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis
import app.viewmodel.PromotionViewModel
import com.melbelix.app.R
import com.melbelix.baselib.bean.promotion.ArticleItem
import com.melbelix.baselib.utils.LoadingDialogHelper
import java.util.Calendar
import kotlin.properties.Delegates

class PromotionFilterFragment : BaseFragment() {
  /**
   * Set to null in onDestroyView, so every binding!! access here and in the listeners throws if it
   * runs after that.
   */
  @JvmField internal var binding: DateRangeFilterBinding? = null
  val viewModel: PromotionViewModel by viewModels()
  private var expanded = false
  /**
   * Reading these before they are assigned throws. initView sets all three to today, and
   * showDatePicker may replace them with the date already shown.
   */
  private var mYear by Delegates.notNull<Int>()
  private var mMonth by Delegates.notNull<Int>()
  private var mDay by Delegates.notNull<Int>()
  /**
   * Set by showDatePicker and read by DateSetListener to decide which view gets the picked date.
   */
  internal var isStartPicker = true

  private val filteredPromotions: ArrayList<ArticleItem> = arrayListOf()
  private var promotions : ArrayList<ArticleItem> = arrayListOf()
  private var searchText = ""
  override fun onBackPressed(): Boolean {
    super.onBackPressed()
    return false
  }

  override fun createAdapter(): AdapterHolder {
    var adapterHolder = AdapterHolder(viewModel, FilterCallbacks())
    return adapterHolder
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    binding = dataBinding as DateRangeFilterBinding

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun initView(view: View) {
    val bundle = arguments
    if (bundle != null) {
      val startDate: String? = bundle.getString("startDate","")
      val endDate: String? = bundle.getString("endDate","")
      promotions = bundle.getSerializable("promotionList") as ArrayList<ArticleItem>
      searchText = bundle.getString("searchTxt","")
      binding!!.mFooterView.text = startDate
      binding!!.mEndDateView.text = endDate
      viewModel.loadingState.value = (startDate?.length!!>0 || endDate?.length!!>0)
    }

    val mCalendar = Calendar.getInstance()
    mYear = mCalendar[Calendar.YEAR]
    mMonth = mCalendar[Calendar.MONTH]
    mDay = mCalendar[Calendar.DAY_OF_MONTH]

    // Runs a first count when a date came in through the arguments or there is search text.
    if (viewModel.loadingState.value==true || searchText.length>0) {
      viewModel.doUILaunch { filterResultSize() }
    }

    val analyticsData: HashMap<String, Any?> = hashMapOf("s.goal" to "promotion_filter")
    Analytics2.track(Analytics2.AnalyticsPage.PROMOTION_LIST, analyticsData)

    // Gets a new FilterCallbacks, separate from the one passed to the adapter in createAdapter,
    // though both act on this fragment's state.
    binding!!.setHandler(FilterCallbacks())
  }

  override fun getLayoutId(): Int = R.layout.fragment_promotion_filter

  internal fun showDatePicker(isStart: Boolean) {
    isStartPicker = isStart
    if (isStartPicker) {
      if (binding!!.mFooterView.text.length>0) {
        val startMills = parseToMillis(binding!!.mFooterView.text.toString(), "dd/MM/yyyy")
        mYear = formatMillis(startMills, "yyyy").toInt()
        // Turned back into the zero-based month DatePickerDialog expects, so a view showing
        // "05/03/..." opens the dialog on month index 2.
        mMonth = formatMillis(startMills, "MM").toInt() - 1
        mDay = formatMillis(startMills, "dd").toInt()
      }
    } else {
      if (binding!!.mEndDateView.text.length>0) {
        val endMills = parseToMillis(binding!!.mEndDateView.text.toString(), "dd/MM/yyyy")
        mYear = formatMillis(endMills, "yyyy").toInt()
        mMonth = formatMillis(endMills, "MM").toInt() - 1
        mDay = formatMillis(endMills, "dd").toInt()
      }
    }
    DatePickerDialog(hostActivity, DateSetListener(this),
      mYear, mMonth, mDay).show()
  }


  inner class FilterCallbacks : BaseCallback() {
    @JvmField val fragment = this@PromotionFilterFragment
    fun showDatePicker(isStart: Boolean) {
      this@PromotionFilterFragment.showDatePicker(isStart)
    }

    /**
     * Flips expanded, copies it into refreshState and swaps the arrow icon. The filter starts
     * collapsed.
     */
    fun toggleFilterVisibility() {
      if (expanded) {
        viewModel.refreshState.value = false
        binding!!.mIconView.setImageResource(R.drawable.icon_down)
        expanded = false
      } else {
        viewModel.refreshState.value = true
        binding!!.mIconView.setImageResource(R.drawable.icon_up)
        expanded = true
      }
    }
  }

  internal suspend fun filterResultSize() {
    val dialogHelper = LoadingDialogHelper()
    dialogHelper.show(hostActivity)
    // Cleared first so repeated runs don't pile up matches.
    filteredPromotions.clear()
    val startDate: String = binding!!.mFooterView.text.toString()
    val endDate: String = binding!!.mEndDateView.text.toString()

    // The views hold dd/MM/yyyy. The value is reformatted to yyyy-MM-dd so it is parsed with the
    // same pattern as the promotions' own dates. An empty view gives an empty string and is never
    // parsed.
    val startDateStr = if (startDate.isNotEmpty()) {
      formatMillis(parseToMillis(startDate, "dd/MM/yyyy"), "yyyy-MM-dd")
    } else {
      ""
    }
    val endDateStr = if (endDate.isNotEmpty()) {
      formatMillis(parseToMillis(endDate, "dd/MM/yyyy"), "yyyy-MM-dd")
    } else {
      ""
    }

    // Keep promotions that lie within the selected date range
    for (pos in promotions) {
      try {
        // With only an end date, a promotion matches when it ends on or before that day. With only
        // a start date, it matches when it starts on or after that day. With both, both conditions
        // must hold, and with neither, every promotion is kept.
        if (startDate.isEmpty() && endDate.isNotEmpty()) {
          if (parseToMillis(endDateStr, "yyyy-MM-dd") >= parseToMillis(
              pos.endDate ?: "", "yyyy-MM-dd"
            )
          ) {
            filteredPromotions.add(pos)
          }
        } else if (startDate.isNotEmpty() && endDate.isEmpty()) {
          if (parseToMillis(startDateStr, "yyyy-MM-dd") <= parseToMillis(
              pos.startDate ?: "", "yyyy-MM-dd"
            )
          ) {
            filteredPromotions.add(pos)
          }
        } else if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
          if (parseToMillis(startDateStr, "yyyy-MM-dd") <= parseToMillis(
              pos.startDate ?: "", "yyyy-MM-dd"
            ) && parseToMillis(endDateStr, "yyyy-MM-dd") >= parseToMillis(pos.endDate ?: "", "yyyy-MM-dd")
          ) {
            filteredPromotions.add(pos)
          }
        } else {
          filteredPromotions.add(pos)
        }
      } catch (e:Exception) {
        dialogHelper.dismiss()
      }
    }
    viewModel.doUILaunch {
      val searchList = viewModel.searchArticles(searchText,filteredPromotions).toMutableList()
      // The plain button label is shown when no date filter is flagged and the search is empty.
      // Otherwise the label is formatted with the count left after search filtering.
      if (viewModel.loadingState.value!=true && searchText.isEmpty()) {
        binding!!.mTitleView.text = hostActivity.baseContext.getString(R.string.reward_details_list_filter_filter_button)
      } else {
        val text = String.format(hostActivity.baseContext.getString(R.string.reward_details_list_filter_filter_button_results), searchList.size.toString())
        binding!!.mTitleView.text = text
      }
    }
    dialogHelper.dismiss()
  }

  companion object
}
