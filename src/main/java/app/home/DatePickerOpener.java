/*
 * Click handler that opens a date picker seeded from the first text view's dd/MM/yyyy text, or
 * from the year, month and day the filter adapter already holds when that text is empty. The
 * adapter's fields are overwritten with the parsed date before the dialog is built. The chosen
 * date is handled by a WalletPrivilegeEndDateListener that receives both text views and the
 * adapter.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter;

import app.device.AppHelpersKt;

public final class DatePickerOpener implements View.OnClickListener {
    public final WalletPrivilegeFilterAnimationAdapter adapter;
    public final TextView endDateView;
    public final TextView startDateView;

    public DatePickerOpener(TextView textView, TextView textView2, WalletPrivilegeFilterAnimationAdapter walletPrivilegeFilterAnimationAdapter) {
        this.startDateView = textView;
        this.adapter = walletPrivilegeFilterAnimationAdapter;
        this.endDateView = textView2;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.startDateView;
        int textLength = textView.getText().length();
        WalletPrivilegeFilterAnimationAdapter adapter = this.adapter;
        if (textLength > 0) {
            // Runs only for non-empty text; the millis are re-formatted one field at a time to get
            // integers, e.g. day part "09" gives 9.
            long time = AppHelpersKt.parseToMillis(textView.getText().toString(), "dd/MM/yyyy");
            adapter.setMYear(Integer.parseInt(AppHelpersKt.formatMillis(time, "yyyy")));
            // DatePickerDialog months are zero-based, hence the minus one: month text "03" becomes
            // 2.
            adapter.setMMonth(Integer.parseInt(AppHelpersKt.formatMillis(time, "MM")) - 1);
            adapter.setMDay(Integer.parseInt(AppHelpersKt.formatMillis(time, "dd")));
        }
        new DatePickerDialog(adapter.context, new WalletPrivilegeEndDateListener(this.endDateView, textView, adapter), adapter.getMYear(), adapter.getMMonth(), adapter.getMDay()).show();
    }
}
