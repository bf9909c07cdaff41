/*
 * Click handler that seeds a date picker from the first text view's dd/MM/yyyy text, writing the
 * parsed year, month and day into the filter adapter first, or reuses the adapter's stored values
 * when the text is empty. The picked date goes to a WalletPrivilegeStartDateListener built from
 * both text views and the adapter.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter;

import app.device.AppHelpersKt;

public final class DatePickerOpenerAlt implements View.OnClickListener {
    public final WalletPrivilegeFilterAnimationAdapter adapter;
    public final TextView endDateView;
    public final TextView startDateView;

    public DatePickerOpenerAlt(TextView textView, TextView textView2, WalletPrivilegeFilterAnimationAdapter walletPrivilegeFilterAnimationAdapter) {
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
            // Skipped for empty text, leaving whatever date the adapter already stores as the
            // dialog's initial value.
            long time = AppHelpersKt.parseToMillis(textView.getText().toString(), "dd/MM/yyyy");
            adapter.setMYear(Integer.parseInt(AppHelpersKt.formatMillis(time, "yyyy")));
            // Subtracting one converts the calendar month to DatePickerDialog's zero-based index,
            // e.g. "12" becomes 11.
            adapter.setMMonth(Integer.parseInt(AppHelpersKt.formatMillis(time, "MM")) - 1);
            adapter.setMDay(Integer.parseInt(AppHelpersKt.formatMillis(time, "dd")));
        }
        new DatePickerDialog(adapter.context, new WalletPrivilegeStartDateListener(this.endDateView, textView, adapter), adapter.getMYear(), adapter.getMMonth(), adapter.getMDay()).show();
    }
}
