/*
 * Opens a date picker for the wallet gift filter. If the date view already shows a dd/MM/yyyy
 * date, it is parsed into the adapter's year, month and day, which then seed the dialog. The
 * chosen date is handled by a WalletGiftDateListener that gets both text views and the adapter.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.device.AppHelpersKt;

import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter;

public final class WalletGiftDatePickerClickListener implements View.OnClickListener {

    public final TextView dateView;
    public final WalletGiftFilterAnimationAdapter adapter;
    public final TextView resultView;

    public WalletGiftDatePickerClickListener(TextView textView, TextView textView2, WalletGiftFilterAnimationAdapter walletGiftFilterAnimationAdapter) {
        this.dateView = textView;
        this.adapter = walletGiftFilterAnimationAdapter;
        this.resultView = textView2;
    }

    @Override
    public void onClick(View view) {
        TextView textView = this.dateView;
        // Start the picker from the date already shown, if any.
        if (textView.getText().length() > 0) {
            long parse = AppHelpersKt.parseToMillis(textView.getText().toString(), "dd/MM/yyyy");
            WalletGiftFilterAnimationAdapter adapter = this.adapter;
            adapter.setYear(Integer.parseInt(AppHelpersKt.formatMillis(parse, "yyyy")));
            // DatePickerDialog counts months from 0 to 11, so the parsed month is lowered by one:
            // a shown month of 03 is stored as 2.
            adapter.setMonth(Integer.parseInt(AppHelpersKt.formatMillis(parse, "MM")) - 1);
            adapter.setDay(Integer.parseInt(AppHelpersKt.formatMillis(parse, "dd")));
        }

        // When the date view is empty, the adapter's stored year, month and day are used
        // unchanged.
        new DatePickerDialog(this.adapter.context, new WalletGiftDateListener(this.resultView, this.dateView, this.adapter), this.adapter.getYear(), this.adapter.getMonth(), this.adapter.getDay()).show();
    }
}
