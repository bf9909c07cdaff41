/*
 * Receives the date picked in the dialog, stores it in the shared adapter and formats it as
 * dd/MM/yyyy. Unless the start field compares as 1 against the new date, it shows the date in the
 * target field, saves it as the fragment's gift end date and refreshes the apply state.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter;

import app.device.AppHelpersKt;
import app.wallet.filter.WalletGiftFilterFragment;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final WalletGiftFilterAnimationAdapter adapter;
    public final TextView startView;
    public final TextView targetView;

    public DateSetListener(TextView tv0, TextView tv1, WalletGiftFilterAnimationAdapter a1) {
        adapter = a1;
        startView = tv0;
        targetView = tv1;

    }

    @Override
    public final void onDateSet(DatePicker v, int year, int month, int day) {

        // The adapter is updated before the comparison, so it keeps the picked date even when the
        // field below is left unchanged.
        adapter.setYear(year);
        adapter.setMonth(month);
        adapter.setDay(day);
        int month1 = adapter.getMonth() + 1;
        StringBuilder sb0 = new StringBuilder();
        String formattedDate = "";
        String ninedays = "0";
        String slash = "/";

        // Day and month are each padded to two digits. Day 5 with month index 2 gives 05/03/
        // followed by the year; day 15 with month index 10 gives 15/11/ followed by the year.
        if (month1 < 10) {
            formattedDate = adapter.getDay() < 10
                ?
                sb0.append(ninedays).append(adapter.getDay()).append(slash)
                    .append(ninedays).append(adapter.getMonth() + 1)
                    .append(slash).append(adapter.getYear()).toString()
                :
                sb0.append(adapter.getDay()).append(slash)
                    .append(ninedays).append(adapter.getMonth() + 1)
                    .append(slash).append(adapter.getYear()).toString();
        } else {
            formattedDate = adapter.getDay() < 10
                ?
                sb0.append(ninedays).append(adapter.getDay()).append(slash).
                    append(adapter.getMonth() + 1)
                    .append(slash).append(adapter.getYear()).toString()
                :
                sb0.append(adapter.getDay()).append(slash).
                    append(adapter.getMonth() + 1)
                    .append(slash).append(adapter.getYear()).toString();
        }

        // If compareDates returns 1 for the start text against the new date, the method exits, and
        // neither the field nor the fragment changes.
        if (AppHelpersKt
              .compareDates(startView.getText().toString(),
                formattedDate,
                    "dd/MM/yyyy") == 1) {

            return;
        }
        targetView.setText(formattedDate);
        WalletGiftFilterFragment frag = adapter.host.getFragment();
        frag.giftEndDate = formattedDate;
        // Called after giftEndDate is set, so the refresh sees the new end date.
        WalletGiftFilterFragment.refreshApplyEnabled(frag);
    }
}
