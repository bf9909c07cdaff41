/*
 * Handles a date picked for the wallet privilege filter and writes it into endDateView and the
 * fragment's end-date field. The picked year, month and day are first stored on the shared filter
 * adapter and then read back to build a zero-padded dd/MM/yyyy string. That string is compared
 * with startDateView's text through AppHelpersKt.compareDates. Unless the call returns 1, the
 * string is shown, saved on the fragment reached through the adapter's callback, and the
 * fragment's filter state is refreshed.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.device.AppHelpersKt;
import app.wallet.filter.WalletPrivilegeFilterFragment;
import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPrivilegeStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final WalletPrivilegeFilterAnimationAdapter filterAdapter;
    public final TextView startDateView;
    public final TextView endDateView;

    public WalletPrivilegeStartDateListener(TextView startDateView, TextView endDateView, WalletPrivilegeFilterAnimationAdapter adapter) {
        this.filterAdapter = adapter;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String dateString;
        WalletPrivilegeFilterAnimationAdapter adapter = this.filterAdapter;
        // The adapter holds the last pick from whichever date listener ran last, because both
        // write the same three fields.
        adapter.setMYear(year);
        adapter.setMMonth(month);
        adapter.setMDay(day);
        // The month from DatePicker is 0-based, so 1 is added before comparing with 10 and before
        // appending. For example, month index 8 and day 12 give "12/09/" followed by the year.
        if (adapter.getMMonth() + 1 < 10) {
            if (adapter.getMDay() < 10) {
                // With a single-digit day and month, both get a leading zero: '0' before the day
                // and "/0" before the month.
                StringBuffer stringBufferAppend = new StringBuffer().append('0').append(adapter.getMDay()).append("/0");
                stringBufferAppend.append(adapter.getMMonth() + 1).append('/');
                stringBufferAppend.append(adapter.getMYear());
                dateString = stringBufferAppend.toString();
                Intrinsics.checkNotNull(dateString);
            } else {
                // The day already has two digits, so only the month is padded.
                StringBuffer stringBufferAppend2 = new StringBuffer().append(adapter.getMDay()).append("/0");
                stringBufferAppend2.append(adapter.getMMonth() + 1).append('/');
                stringBufferAppend2.append(adapter.getMYear());
                dateString = stringBufferAppend2.toString();
                Intrinsics.checkNotNull(dateString);
            }
        } else if (adapter.getMDay() < 10) {
            StringBuffer stringBufferAppend3 = new StringBuffer().append('0').append(adapter.getMDay()).append('/');
            stringBufferAppend3.append(adapter.getMMonth() + 1).append('/');
            stringBufferAppend3.append(adapter.getMYear());
            dateString = stringBufferAppend3.toString();
            Intrinsics.checkNotNull(dateString);
        } else {
            StringBuffer stringBufferAppend4 = new StringBuffer().append(adapter.getMDay()).append('/');
            stringBufferAppend4.append(adapter.getMMonth() + 1).append('/');
            stringBufferAppend4.append(adapter.getMYear());
            dateString = stringBufferAppend4.toString();
            Intrinsics.checkNotNull(dateString);
        }
        // The text currently in startDateView is compared with the new string, using the
        // dd/MM/yyyy pattern the string was built in.
        int result = AppHelpersKt.compareDates(this.startDateView.getText().toString(), dateString, "dd/MM/yyyy");
        // the picked date is applied unless the comparison with the other date yields 1
        if (result != 1) {
            // If the pick is rejected, the views and the fragment stay as they were, but the
            // adapter keeps the rejected year, month and day.
            this.endDateView.setText(dateString);
            WalletPrivilegeFilterFragment walletPrivilegeFilterFragment = adapter.callback.fragment;
            walletPrivilegeFilterFragment.privilegeEndDate = dateString;
            // The refresh runs after privilegeEndDate is assigned, so it works with the newly
            // picked value.
            walletPrivilegeFilterFragment.refreshFilterState();
        }
    }
}
