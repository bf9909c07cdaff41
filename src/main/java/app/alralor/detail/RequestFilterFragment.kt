/*
 * Runs a date-filter screen whose binding is cast to DateFilterBinding and lives only between
 * onCreateView and onDestroyView. initView records today's date and hooks both text inputs so each
 * text change recomputes the view model's hasFilter flag. ToggleHandler opens and closes the year
 * and month sections through view model flags and arrow icons, with the open state kept on the
 * fragment.
 */
package app.alralor.detail

import android.os.Bundle
import android.support.v4.media.session.ViewValues
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.melbelix.app.R
import app.databinding.DateFilterBinding
import java.util.Calendar
import kotlin.properties.Delegates
import app.viewmodel.AlraLorViewModel

class RequestFilterFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView, so any binding!! call made after that, including from a late
     * text watcher or handler, throws.
     */
    @JvmField var binding: DateFilterBinding? = null
    val viewModel by viewModels<AlraLorViewModel>()
    @JvmField var initialized = true

    companion object {
        /**
         * Each getter reads a Delegates.notNull field and throws IllegalStateException if called
         * before initView has assigned the date.
         */
        @JvmStatic fun getYear(fragment: RequestFilterFragment) = fragment.mYear
        @JvmStatic fun getMonth(fragment: RequestFilterFragment) = fragment.mMonth
        @JvmStatic fun getDay(fragment: RequestFilterFragment) = fragment.mDay
    }

    var mYear: Int by Delegates.notNull()
    var mMonth: Int by Delegates.notNull()
    var mDay: Int by Delegates.notNull()

    override fun getLayoutId(): Int {

        return R.layout.fragment_request_filter
    }

    override fun createAdapter(): AdapterHolder {

        return AdapterHolder(viewModel, ToggleHandler())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // DateFilterBinding.
        binding = dataBinding as DateFilterBinding
        // Throws NullPointerException if the base class returned no view.
        return view!!;
    }

    override fun onDestroyView(): Unit {

        super.onDestroyView()
        binding = null
    }

    /**
     * Kept on the fragment rather than in ToggleHandler, so the handler from createAdapter and the
     * one set in initView share one open state.
     */
    private var yearExpanded = false

    // Only the exact text "0" counts as no value; "00" or " 0" still set a filter. Clearing one
    // input keeps the filter while the other input or either selector is set.
    private fun updateHasFilter() {
        val first = binding!!.firstInput.text.toString()
        val second = binding!!.secondInput.text.toString()
        viewModel.hasFilter.value = (first.isNotEmpty() && first != "0") || (second.isNotEmpty() && second != "0") ||
            ViewValues.intValueOf(binding!!.firstSelector) != 0 || ViewValues.intValueOf(binding!!.secondSelector) != 0
    }

    private var monthExpanded = false

    override fun initView(view: View) {
        val calendar = Calendar.getInstance()
        mYear = calendar.get(Calendar.YEAR)
        // Calendar months start at zero, so in March this stores 2.
        mMonth = calendar.get(Calendar.MONTH)
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        // afterTextChanged runs once per edit, so typing or deleting any character in either input
        // re-evaluates the filter flag.
        binding!!.firstInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?): Unit {
               updateHasFilter()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding!!.secondInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?): Unit {
               updateHasFilter()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // A new handler, separate from the one createAdapter returns, each building its own
        // RequestFilterDateListener.
        binding!!.setHandler(ToggleHandler())
    }

    inner class ToggleHandler : BaseCallback() {

        @JvmField val listener = RequestFilterDateListener(this@RequestFilterFragment)
        @JvmField val fragment = this@RequestFilterFragment

        /**
         * Visibility flag, arrow icon and state field change together; starting closed, the first
         * call shows the year section with the up arrow and the next call hides it again.
         */
        fun toggleYearExpanded() {

            if (yearExpanded) {
                viewModel.yearVisible.value = false
                binding!!.yearArrow.setImageResource(R.drawable.icon_down)
                yearExpanded = false
            } else {
                viewModel.yearVisible.value = true
                binding!!.yearArrow.setImageResource(R.drawable.icon_up)
                yearExpanded = true
            }
        }

        fun toggleMonthExpanded() {

            if (monthExpanded) {
                viewModel.monthVisible.value = false
                binding!!.monthArrow.setImageResource(R.drawable.icon_down)
                monthExpanded = false
            } else {
                viewModel.monthVisible.value = true
                binding!!.monthArrow.setImageResource(R.drawable.icon_up)
                monthExpanded = true
            }
        }
    }
}
