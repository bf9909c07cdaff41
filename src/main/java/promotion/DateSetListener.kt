/*
 * Takes the day chosen in the date dialog and writes it as zero-padded dd/MM/yyyy text into the
 * fragment's start or end date view, picked by the fragment's isStartPicker flag. The pick is
 * first checked with compareDates against the opposite date and, depending on the result, may be
 * dropped so that view keeps its text. Either way the date filter is then flagged as set and the
 * fragment's filtering runs again.
 */
package promotion

import app.cache.doUILaunch
import android.app.DatePickerDialog
import android.widget.DatePicker
import app.device.AppHelpersKt.compareDates

class DateSetListener(context: PromotionFilterFragment) : DatePickerDialog.OnDateSetListener {
  private val context = context

  override fun onDateSet(datePickerView: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
    // DatePicker months are zero-based, so month 2 with day 5 becomes "05/03/" followed by the
    // year.
    val realMonth = month + 1
    // Zero-padded dd/MM/yyyy
    val dateString = if (realMonth < 10) {
      if (dayOfMonth < 10) {
        StringBuffer().append("0").append(dayOfMonth).append("/0").append(realMonth).append("/").append(year).toString()
      } else {
        StringBuffer().append(dayOfMonth).append("/0").append(realMonth).append("/").append(year).toString()
      }
    } else {
      if (dayOfMonth < 10) {
        StringBuffer().append("0").append(dayOfMonth).append("/").append(realMonth).append("/").append(year).toString()
      } else {
        StringBuffer().append(dayOfMonth).append("/").append(realMonth).append("/").append(year).toString()
      }
    }

    if (context.isStartPicker) {
      if (compareDates(context.binding!!.mEndDateView.text.toString(), dateString, "dd/MM/yyyy") != 3) {
        context.binding!!.mFooterView.text = dateString
      }
    } else {
     if (compareDates(context.binding!!.mFooterView.text.toString(), dateString, "dd/MM/yyyy") != 1) {
        context.binding!!.mEndDateView.text = dateString
      }
    }
    context.viewModel.loadingState.value = true
    context.viewModel.doUILaunch { context.filterResultSize() }
  }
}
