/*
 * Receives a picked date for the wallet gift filter. It stores the day, month and year in the
 * adapter, formats them as dd/MM/yyyy, and compares the start date text with the new date using
 * compareDates. Unless that returns 3, the date is written to the end date view and to the
 * fragment's giftStartDate field, and the fragment's apply state is refreshed.
 */
package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.device.AppHelpersKt;
import app.wallet.filter.WalletGiftFilterFragment;

import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter;

public final class WalletGiftDateListener implements DatePickerDialog.OnDateSetListener {

    public final WalletGiftFilterAnimationAdapter adapter;
    public final TextView startDateText;
    public final TextView endDateText;

    public WalletGiftDateListener(TextView startDateText, TextView endDateText,
                                  WalletGiftFilterAnimationAdapter adapter) {
        this.adapter = adapter;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        WalletGiftFilterAnimationAdapter outer = this.adapter;
        // Stored before the comparison, so the adapter keeps the picked values even when the date
        // is then dropped.
        outer.setYear(year);
        outer.setMonth(month);
        outer.setDay(day);

        String dateFormat;
        // Same padding as the reward filter: the zero-based month gets 1 added and values under 10
        // get a leading zero. For example, day 3 with month index 0 gives "03/01/" followed by the
        // year.
        if (this.adapter.getMonth() + 1 < 10) {
            if (this.adapter.getDay() < 10) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(this.adapter.getDay()).append("/0").append(this.adapter.getMonth() + 1);
                sb.append("/").append(this.adapter.getYear());
                dateFormat = sb.toString();
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(this.adapter.getDay()).append("/0").append(this.adapter.getMonth() + 1);
                sb.append("/").append(this.adapter.getYear());
                dateFormat = sb.toString();
            }
        } else if (this.adapter.getDay() < 10) {
            StringBuffer sb = new StringBuffer();
            sb.append("0").append(this.adapter.getDay()).append("/").append(this.adapter.getMonth() + 1);
            sb.append("/").append(this.adapter.getYear());
            dateFormat = sb.toString();
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(this.adapter.getDay()).append("/").append(this.adapter.getMonth() + 1);
            sb.append("/").append(this.adapter.getYear());
            dateFormat = sb.toString();
        }

        int comparison = AppHelpersKt.compareDates(this.startDateText.getText().toString(), dateFormat, "dd/MM/yyyy");
        // A result of 3 returns here with no change to the views or the fragment.
        if (comparison == 3) {
            return;
        }

        this.endDateText.setText(dateFormat);
        WalletGiftFilterFragment parent = this.adapter.host.getFragment();
        parent.giftStartDate = dateFormat;
        WalletGiftFilterFragment.refreshApplyEnabled(parent);
    }
}
