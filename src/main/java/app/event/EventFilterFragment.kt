/*
 * Date-range filter screen for an event list: it reads a start date, end date, event list and
 * search text from its arguments, lets the user pick dates through a DatePickerDialog, and shows
 * how many events match. FilterDateController is the binding callback. Its picker listener writes
 * the chosen date into tvHint (start) or tvSubtitle (end) and then reruns filterResultSize, which
 * reads those two text views back as the range bounds. So the shown date texts hold the selection,
 * and viewModel.isLoading is set true once a date exists, which switches the button label to the
 * result count.
 */
package app.event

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
import app.databinding.FilterDateRangeBinding
import app.device.AppHelpersKt.compareDates
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis
import app.viewmodel.EventViewModel
import com.melbelix.app.R
import com.melbelix.baselib.bean.event.EventListItem
import com.melbelix.baselib.utils.LoadingDialogHelper
import java.util.Calendar
import kotlin.properties.Delegates

class EventFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * still exists.
     */
    @JvmField var binding: FilterDateRangeBinding? = null
    /**
     * Starts collapsed; toggleFilter flips it and keeps the icon and viewModel.isRefreshing in
     * step with it.
     */
    private var filterExpanded = false
    /**
     * Year, zero-based month and day handed to DatePickerDialog; initView sets them and pickDate
     * overwrites them from any shown date, so picking into an empty field reuses the last seeded
     * values.
     */
    private var mYear by Delegates.notNull<Int>()
    private var mMonth by Delegates.notNull<Int>()
    private var mDay by Delegates.notNull<Int>()
    /**
     * Set by pickDate so the single shared picker listener knows which text view to fill.
     */
    private var isStartDate = true
    val viewModel: EventViewModel by viewModels()
    /**
     * Rebuilt from list on each filterResultSize run by the date bounds only, before the search
     * text is applied.
     */
    private val returnedList: ArrayList<EventListItem> = arrayListOf()
    private var list: ArrayList<EventListItem> = arrayListOf()
    private var filterValue = ""

    /**
     * Runs the base handling, then returns false whatever that handling did.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        return false
    }

    override fun createAdapter() = AdapterHolder(viewModel, FilterDateController())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FilterDateRangeBinding
        return view!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        arguments?.let {
            val startDate = it.getString("startDate", "")
            val endDate = it.getString("endDate", "")
            list = it.getSerializable("eventList") as ArrayList<EventListItem>
            filterValue = it.getString("searchTxt", "")
            binding!!.tvHint.text = startDate
            binding!!.tvSubtitle.text = endDate

            // isLoading serves as the flag that a date bound exists; filterResultSize later uses
            // it to pick the count label over the plain one.
            viewModel.isLoading.value = startDate!!.isNotEmpty() || endDate!!.isNotEmpty()
        }

        // The picker defaults to today until a date is shown. pickDate then seeds it from
        // that text instead.
        val c = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        if (viewModel.isLoading.value == true || filterValue.isNotEmpty())
            filterResultSize()

        Analytics2.track(Analytics2.AnalyticsPage.EVENT_FILTERS, hashMapOf("s.goal" to "event_filter"))

    }

    override fun getLayoutId() = R.layout.fragment_event_filter

    /**
     * Counts events inside the shown date range that also match filterValue, and writes the count
     * into tvLabel. Bounds are shown as dd/MM/yyyy and reformatted to yyyy-MM-dd, the format item
     * dates are parsed with.
     */
    private fun filterResultSize() {
        viewModel.doUILaunch {
            val loader = LoadingDialogHelper()
            loader.show(hostActivity())
            returnedList.clear()

            val startText = binding!!.tvHint.text.toString()
            val endText = binding!!.tvSubtitle.text.toString()
            val date = if (startText.isNotEmpty()) {
                formatMillis(parseToMillis(startText, "dd/MM/yyyy"), "yyyy-MM-dd")
            } else ""
            val date1 = if (endText.isNotEmpty()) {
                formatMillis(parseToMillis(endText, "dd/MM/yyyy"), "yyyy-MM-dd")
            } else ""
            // With no date set, no branch matches and every item is kept. With only an end date,
            // items ending after it are dropped; with only a start date, items starting before it
            // are dropped; with both, only items lying wholly inside the range stay. Equal dates
            // are kept, since every comparison is strict.
            for (item in list) {
                // If a date fails to parse, the loader is dismissed and add is never reached, so
                // that item is left out.
                try {
                    if (startText.isEmpty() && endText.isNotEmpty()) {//only end date selected
                        if (parseToMillis(date1, "yyyy-MM-dd") < parseToMillis(item.endDate ?: "", "yyyy-MM-dd")) {
                            continue
                        }
                    } else if (startText.isNotEmpty() && endText.isEmpty()) {//only start date selected
                        if (parseToMillis(date, "yyyy-MM-dd") > parseToMillis(item.startDate ?: "", "yyyy-MM-dd")) {
                            continue
                        }
                    } else if (startText.isNotEmpty() && endText.isNotEmpty()) {//both selected
                        val startMillis = parseToMillis(date, "yyyy-MM-dd")
                        val itemStartMillis = parseToMillis(item.startDate ?: "", "yyyy-MM-dd")
                        val endMillis = parseToMillis(date1, "yyyy-MM-dd")
                        if (parseToMillis(item.endDate ?: "", "yyyy-MM-dd") > endMillis
                            || itemStartMillis < startMillis
                        ) {
                            continue
                        }
                    }
                    returnedList.add(item)
                } catch (e: Exception) {
                    loader.dismiss()
                }
            }

            // Search text is applied to the date-filtered list, so the count reflects both filters
            // together.
            viewModel.doUILaunch {
                val filterFilterIndex = viewModel.filterEvents(filterValue, returnedList).toMutableList()

                // The count shows only when a date or search text is active; otherwise the plain
                // button text is used.
                binding!!.tvLabel.text = if (viewModel.isLoading.value == true || filterValue.isNotEmpty()) {
                    String.format(hostActivity().baseContext.getString(R.string.reward_details_list_filter_filter_button_results), filterFilterIndex.size.toString())
                } else hostActivity().baseContext.getString(R.string.reward_details_list_filter_filter_button)
            }

            loader.dismiss()
        }
    }

    inner class FilterDateController : BaseCallback() {
        @JvmField val fragment = this@EventFilterFragment

        /**
         * Example: month index 2 and day 5 give adjustedMonth 3 and "05/03/" followed by the year.
         * The four branches only zero-pad day and month to two digits so the text matches
         * dd/MM/yyyy.
         */
        private val datePickerDialog =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val adjustedMonth = month + 1
                var dateString = if (adjustedMonth < 10) {
                    if (day < 10) {
                        StringBuffer("0").append(day).append("/0").append(adjustedMonth).append("/").append(year).toString()
                    } else {
                        StringBuffer().append(day).append("/0").append(adjustedMonth).append("/").append(year).toString()
                    }
                } else {
                    if (day < 10) {
                        StringBuffer("0").append(day).append("/").append(adjustedMonth).append("/").append(year).toString()
                    } else {
                        StringBuffer().append(day).append("/").append(adjustedMonth).append("/").append(year).toString()
                    }
                }
                // A new start date is written unless compareDates against the current end text
                // returns 3, and a new end date unless compareDates against the start text returns
                // 1. A rejected pick leaves the field as it was but still reruns the count below.
                if (isStartDate) {
                    val check = binding!!.tvSubtitle.text.toString()
                    if (compareDates(check, dateString, "dd/MM/yyyy") != 3) {
                        binding!!.tvHint.text = dateString
                    }
                } else {
                    val start = binding!!.tvHint.text.toString()
                    if (compareDates(start, dateString, "dd/MM/yyyy") != 1) {
                        binding!!.tvSubtitle.text = dateString
                    }
                }
                // Set even when the pick was rejected, so the label switches to the count from
                // then on.
                viewModel.isLoading.value = true
                filterResultSize()
            }

        fun pickDate(start: Boolean) {
            isStartDate = start
            if (isStartDate) {
                if (binding!!.tvHint.length() > 0) {
                    val date = parseToMillis(binding!!.tvHint.text.toString(), "dd/MM/yyyy")
                    mYear = formatMillis(date, "yyyy").toInt()
                    // DatePickerDialog months are zero-based, so the shown month is reduced by
                    // one; the listener adds it back.
                    mMonth = formatMillis(date, "MM").toInt() - 1
                    mDay = formatMillis(date, "dd").toInt()
                }
            } else {
                if (binding!!.tvSubtitle.length() > 0) {
                    val date = parseToMillis(binding!!.tvSubtitle.text.toString(), "dd/MM/yyyy")
                    mYear = formatMillis(date, "yyyy").toInt()
                    mMonth = formatMillis(date, "MM").toInt() - 1
                    mDay = formatMillis(date, "dd").toInt()
                }
            }
            val pickerDate = DatePickerDialog(hostActivity(), datePickerDialog, mYear, mMonth, mDay)
            pickerDate.show()
        }

        fun toggleFilter() {
            if (filterExpanded) {
                viewModel.isRefreshing.value = false
                binding!!.ivIcon.setImageResource(R.drawable.icon_down)
                filterExpanded = false
            } else {
                viewModel.isRefreshing.value = true
                binding!!.ivIcon.setImageResource(R.drawable.icon_up)
                filterExpanded = true
            }
        }

    }

    companion object
}
