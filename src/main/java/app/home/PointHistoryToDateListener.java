/*
 * Handles the end-date picker in the point history filter the same way the start-date listener
 * handles its picker. The picked date is stored on the adapter, read back, formatted as dd/MM/yyyy
 * and checked against the text of toDateTextView. Unless compareDates returns 1, the string is
 * shown in dateTextView, saved as the fragment's endDate, and the filters are re-applied.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.device.AppHelpersKt;
import app.pointhistory.PointHistoryFilterFragment;
import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;

public final class PointHistoryToDateListener implements DatePickerDialog.OnDateSetListener {
   public final PointHistoryFilterAnimationAdapter adapter;
   public final TextView dateTextView;
   public final TextView toDateTextView;

   public PointHistoryToDateListener(TextView tosetText, TextView textView, PointHistoryFilterAnimationAdapter adapter) {
      super();
      this.adapter = adapter;
      this.toDateTextView = tosetText;
      this.dateTextView = textView;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int day) {
      PointHistoryFilterAnimationAdapter filterAdapter = this.adapter;
      filterAdapter.setMYear(year);
      filterAdapter.setMMonth(month);
      filterAdapter.setMDay(day);
      String tag;
      // The +1 turns the picker's 0-based month into a calendar month; the four branches only
      // decide where a leading zero is needed, so day 12 with month index 10 gives "12/11/" and
      // the year.
      if (filterAdapter.getMMonth2() + 1 < 10) {
         if (filterAdapter.getMDay2() < 10) {
            tag = (new StringBuffer("0")).append(filterAdapter.getMDay2()).append("/0").append(filterAdapter.getMMonth2() + 1).append("/").append(filterAdapter.getMYear2()).toString();
         } else {
            tag = (new StringBuffer()).append(filterAdapter.getMDay2()).append("/0").append(filterAdapter.getMMonth2() + 1).append("/").append(filterAdapter.getMYear2()).toString();
         }
      } else if (filterAdapter.getMDay2() < 10) {
         tag = (new StringBuffer("0")).append(filterAdapter.getMDay2()).append("/").append(filterAdapter.getMMonth2() + 1).append("/").append(filterAdapter.getMYear2()).toString();
      } else {
         tag = (new StringBuffer()).append(filterAdapter.getMDay2()).append("/").append(filterAdapter.getMMonth2() + 1).append("/").append(filterAdapter.getMYear2()).toString();
      }

      int ret =AppHelpersKt.compareDates(this.toDateTextView.getText().toString(), tag, "dd/MM/yyyy");
      // Any other result, including 3, lets the end date through; a result of 1 leaves the view
      // and the filter unchanged.
      if (ret != 1) {

         this.dateTextView.setText(tag);
         PointHistoryFilterFragment filterFragment = filterAdapter.listener.fragment;

         filterFragment.endDate = tag;
         PointHistoryFilterFragment.applyFilters(filterFragment);
      }

   }
}
