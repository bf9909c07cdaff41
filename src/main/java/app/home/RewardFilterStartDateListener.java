/*
 * Date-set callback for the reward filter. It stores the picked year, month and day on the adapter
 * and writes them as dd/MM/yyyy to a text view and to the fragment's start date. It then updates
 * the view model's loading flag from all filter fields and reapplies the filters.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melbelix.app.adapter.RewardFilterAnimationAdapter;

import app.reward.RewardFilterFragment;

public final class RewardFilterStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final RewardFilterAnimationAdapter adapter;
    public final TextView textView;

    public RewardFilterStartDateListener(TextView textView, RewardFilterAnimationAdapter rewardFilterAnimationAdapter) {
        this.adapter = rewardFilterAnimationAdapter;
        this.textView = textView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        RewardFilterAnimationAdapter rewardFilterAnimationAdapter = this.adapter;
        // month arrives zero-based from DatePicker and is stored that way on the adapter; only the
        // text adds one.
        rewardFilterAnimationAdapter.setMYear(year);
        rewardFilterAnimationAdapter.setMMonth(month);
        rewardFilterAnimationAdapter.setMDay(dayOfMonth);
        int mMonth = rewardFilterAnimationAdapter.getMMonth();
        boolean active = true;
        String date;
        // dd/MM/yyyy with day and month padded to two digits
        if (mMonth + 1 < 10) {
            // E.g. month index 2 and day 7 take this branch and give "07/03/" followed by the
            // year; day 15 would give "15/03/".
            if (rewardFilterAnimationAdapter.getMDay() < 10) {
                date = new StringBuffer("0").append(rewardFilterAnimationAdapter.getMDay()).append("/0").append(rewardFilterAnimationAdapter.getMMonth() + 1).append("/").append(rewardFilterAnimationAdapter.getMYear()).toString();
            } else {
                date = new StringBuffer().append(rewardFilterAnimationAdapter.getMDay()).append("/0").append(rewardFilterAnimationAdapter.getMMonth() + 1).append("/").append(rewardFilterAnimationAdapter.getMYear()).toString();
            }
        } else if (rewardFilterAnimationAdapter.getMDay() < 10) {
            // The month text is already two digits here, e.g. month index 10 and day 4 give
            // "04/11/" and the year.
            date = new StringBuffer("0").append(rewardFilterAnimationAdapter.getMDay()).append("/").append(rewardFilterAnimationAdapter.getMMonth() + 1).append("/").append(rewardFilterAnimationAdapter.getMYear()).toString();
        } else {
            date = new StringBuffer().append(rewardFilterAnimationAdapter.getMDay()).append("/").append(rewardFilterAnimationAdapter.getMMonth() + 1).append("/").append(rewardFilterAnimationAdapter.getMYear()).toString();
        }
        this.textView.setText(date);
        // The fragment is reached through the adapter's category host; the start date text is
        // stored before the flag is computed, so the check below reads the new value.
        RewardFilterFragment rewardFilterFragment = rewardFilterAnimationAdapter.categoryAdapterHost.getFragment();
        rewardFilterFragment.setStartDateText(date);
        // loading is false only when no category is selected and the start date, end date and both
        // point bounds are all empty; otherwise it is true.
        rewardFilterFragment.getViewModel().loading.setValue(rewardFilterFragment.getSelectCategoryList().size() == 0
                && rewardFilterFragment.getStartDateText().length() <= 0 && rewardFilterFragment.getEndDateText().length() <= 0
                && rewardFilterFragment.getPointFrom().length() <= 0 && rewardFilterFragment.getPointTo().length() <= 0 ? false : active);
        // Filters are applied last, after the text, the stored date and the flag are all updated.
        rewardFilterFragment.applyFilters();
    }
}
