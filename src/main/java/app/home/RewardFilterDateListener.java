/*
 * Receives a date from a DatePickerDialog for the reward filter. It stores the date in the adapter
 * and writes it as dd/MM/yyyy into the row's text view and the fragment's end date. It then
 * recomputes whether any filter is set and applies the filters. RewardFilterDialogOpener creates
 * it each time it opens the picker.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.reward.RewardFilterFragment;

import com.melbelix.app.adapter.RewardFilterAnimationAdapter;

public final class RewardFilterDateListener implements DatePickerDialog.OnDateSetListener {

    public final RewardFilterAnimationAdapter adapter;
    public final TextView dateText;

    public RewardFilterDateListener(TextView dateText, RewardFilterAnimationAdapter adapter) {
        this.adapter = adapter;
        this.dateText = dateText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        RewardFilterAnimationAdapter outer = this.adapter;
        outer.setMYear(year);
        outer.setMMonth(month);
        outer.setMDay(day);

        // The picker's month is zero-based, so 1 is added, and a day or month under 10 gets a
        // leading zero. For example, day 7 with month index 9 becomes "07/10/" followed by the
        // year, which is not padded.
        String dateFormat;
        if (this.adapter.getMMonth() + 1 < 10) {
            if (this.adapter.getMDay() < 10) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(this.adapter.getMDay()).append("/0").append(this.adapter.getMMonth() + 1);
                sb.append("/").append(this.adapter.getMYear());
                dateFormat = sb.toString();
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(this.adapter.getMDay()).append("/0").append(this.adapter.getMMonth() + 1);
                sb.append("/").append(this.adapter.getMYear());
                dateFormat = sb.toString();
            }
        } else if (this.adapter.getMDay() < 10) {
            StringBuffer sb = new StringBuffer();
            sb.append("0").append(this.adapter.getMDay()).append("/").append(this.adapter.getMMonth() + 1);
            sb.append("/").append(this.adapter.getMYear());
            dateFormat = sb.toString();
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(this.adapter.getMDay()).append("/").append(this.adapter.getMMonth() + 1);
            sb.append("/").append(this.adapter.getMYear());
            dateFormat = sb.toString();
        }
        this.dateText.setText(dateFormat);

        RewardFilterFragment parent = this.adapter.categoryAdapterHost.getFragment();
        // Set before the check below so that the check reads the new end date.
        parent.setEndDateText(dateFormat);
        // True when any category, date or point bound is set. The result is stored in the fragment
        // view model's loading value.
        parent.getViewModel().loading.setValue(parent.getSelectCategoryList().size() != 0 ||
                parent.getStartDateText().length() > 0 ||
                parent.getEndDateText().length() > 0 ||
                parent.getPointFrom().length() > 0 ||
                parent.getPointTo().length() > 0);
        parent.applyFilters();
    }
}
