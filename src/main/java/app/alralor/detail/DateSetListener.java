/*
 * Handles a date picked in a date picker for the appeal fragment. It stores the year, month and
 * day on the fragment, reads them back through the fragment's static getters, and builds a
 * zero-padded day/month/year string. It writes that string into the binding's date field and then
 * asks the fragment to re-evaluate its submit state.
 */
package app.alralor.detail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.BaseListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final RequestAppealFragment fragment;

    public DateSetListener(RequestAppealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
        RequestAppealFragment.Companion companion = RequestAppealFragment.Companion;
        RequestAppealFragment fragment = this.fragment;
        fragment.setMYear(selectedYear);
        fragment.setMMonth(selectedMonth);
        fragment.setMDay(selectedDay);

        String dateStr;
        // The picker's month is zero-based, so 1 is added before padding. The four branches pad
        // the day and the month separately. For example, day 5 with month index 2 gives 05/03/
        // followed by the year, and day 15 with month index 10 gives 15/11/ followed by the year.
        if ((RequestAppealFragment.getMonth(fragment) + 1) < 10) {
            if (RequestAppealFragment.getDay(fragment) < 10) {
                dateStr = new StringBuffer().append("0").append(RequestAppealFragment.getDay(fragment)).append("/0").append(RequestAppealFragment.getMonth(fragment) + 1).append("/").append(RequestAppealFragment.getYear(fragment)).toString();
                Intrinsics.checkNotNull(dateStr);
            } else {
                dateStr = new StringBuffer().append(RequestAppealFragment.getDay(fragment)).append("/0").append(RequestAppealFragment.getMonth(fragment) + 1).append("/").append(RequestAppealFragment.getYear(fragment)).toString();
                Intrinsics.checkNotNull(dateStr);
            }
        } else if (RequestAppealFragment.getDay(fragment) < 10) {
            dateStr = new StringBuffer().append("0").append(RequestAppealFragment.getDay(fragment)).append("/").append(RequestAppealFragment.getMonth(fragment) + 1).append("/").append(RequestAppealFragment.getYear(fragment)).toString();
            Intrinsics.checkNotNull(dateStr);
        } else {
            dateStr = new StringBuffer().append(RequestAppealFragment.getDay(fragment)).append("/").append(RequestAppealFragment.getMonth(fragment) + 1).append("/").append(RequestAppealFragment.getYear(fragment)).toString();
            Intrinsics.checkNotNull(dateStr);
        }

        // Throws if the fragment's binding is null, for example when its view is no longer
        // attached.
        BaseListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.dateField.setText(dateStr);
        // Runs after the field text is set, so the submit check sees the chosen date.
        fragment.updateSubmitState();
    }
}
