/*
 * Handles the start-date picker in the point history filter. The picked year, month and day are
 * stored on PointHistoryFilterAnimationAdapter, read back through its getters and formatted as
 * dd/MM/yyyy. The string is then compared with the text of toDateTextView. Unless compareDates
 * returns 3, it is shown in dateTextView, stored as the fragment's startDate, and the filters are
 * re-applied.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.device.AppHelpersKt;
import app.pointhistory.PointHistoryFilterFragment;
import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;

public final class PointHistoryDateListener implements DatePickerDialog.OnDateSetListener {
   public final PointHistoryFilterAnimationAdapter adapter;
   public final TextView dateTextView;
   public final TextView toDateTextView;


   /**
    * The first TextView becomes toDateTextView, which is only compared against, and the second
    * becomes dateTextView, which receives the new text.
    */
   public PointHistoryDateListener(TextView tosetText, TextView textView, PointHistoryFilterAnimationAdapter adapter) {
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
      // DatePicker months run from 0, hence the +1; a month or day below 10 gets a leading zero,
      // so day 5 with month index 2 gives "05/03/" followed by the year.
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

      int ret = AppHelpersKt.compareDates(this.toDateTextView.getText().toString(), tag, "dd/MM/yyyy");
      if (ret != 3) {
         this.dateTextView.setText(tag);
         PointHistoryFilterFragment fragment = filterAdapter.listener.fragment;
         fragment.startDate = tag;
         PointHistoryFilterFragment.applyFilters(fragment);
      }

   }
}
