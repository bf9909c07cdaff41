/*
 * Opens a date picker for a reward filter row. It starts at the date shown in the row's text view
 * or, when that is empty, at the day, month and year the adapter last stored. The picked date goes
 * to a RewardFilterStartDateListener.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.device.AppHelpersKt;

import com.melbelix.app.adapter.RewardFilterAnimationAdapter;

public final class RewardFilterDialogLauncher implements View.OnClickListener {

    public final TextView dateText;
    public final RewardFilterAnimationAdapter adapter;

    public RewardFilterDialogLauncher(TextView dateText, RewardFilterAnimationAdapter adapter) {
        this.dateText = dateText;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.dateText.getText().length() > 0) {
            long millis = AppHelpersKt.parseToMillis(
                    this.dateText.getText().toString(), "dd/MM/yyyy");
            this.adapter.setMYear(Integer.parseInt(AppHelpersKt.formatMillis(millis, "yyyy")));
            // The shown month is one-based while DatePickerDialog expects a zero-based month,
            // hence the minus one.
            this.adapter.setMMonth(Integer.parseInt(AppHelpersKt.formatMillis(millis, "MM")) - 1);
            this.adapter.setMDay(Integer.parseInt(AppHelpersKt.formatMillis(millis, "dd")));
        }

        DatePickerDialog dialog = new DatePickerDialog(
                this.adapter.context,
                new RewardFilterStartDateListener(this.dateText, this.adapter),
                this.adapter.getMYear(),
                this.adapter.getMMonth(),
                this.adapter.getMDay());
        dialog.show();
    }
}
