/*
 * Opens a date picker for a dd/MM/yyyy text field, starting from the date already in the field
 * when there is one. A DateSetListener handles the picked date: it writes the date back into the
 * clicked field after comparing it with the other field.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter;

import app.device.AppHelpersKt;

public final class DateFieldClickListener implements View.OnClickListener {

    public final WalletGiftFilterAnimationAdapter adapter;
    public final TextView dateView;
    public final TextView otherView;

    public DateFieldClickListener(TextView tv0, TextView tv1, WalletGiftFilterAnimationAdapter a1) {
        dateView = tv0;
        adapter = a1;
        otherView = tv1;

    }



    @Override
    public final void onClick(View v) {

        TextView tv0 = dateView;

        // Preset the picker from the field when it already holds a date
        if (tv0.getText().length() > 0
            ) {
            long timestamp =
                AppHelpersKt.parseToMillis(tv0.getText().toString(), "dd/MM/yyyy");
            String formattedYear =
                AppHelpersKt.formatMillis(timestamp, "yyyy");
            adapter.setYear(
                Integer.parseInt(formattedYear));
            String formattedMonth =
                AppHelpersKt.formatMillis(timestamp, "MM");
            int month = Integer.parseInt(formattedMonth);
            // DatePickerDialog counts months from 0, so a field month of 03 is stored as 2.
            adapter.setMonth(month - 1);
            String formattedDay =
                AppHelpersKt.formatMillis(timestamp, "dd");
            adapter.setDay(
                Integer.parseInt(formattedDay));
        }
        // The argument order swaps roles: otherView becomes the listener's start field and the
        // clicked field becomes its target. When the field is empty, the picker opens at whatever
        // date the adapter already holds.
        new DatePickerDialog(adapter.context,
            new DateSetListener(otherView,tv0,adapter),
            adapter.getYear(), adapter.getMonth(), adapter.getDay()).show();
    }
}
