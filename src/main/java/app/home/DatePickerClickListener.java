/*
 * Opens a date picker for a filter date field. When the input already holds a dd/MM/yyyy date,
 * that date is parsed and stored in the adapter's year, month and day before the dialog opens. The
 * dialog takes its starting date from the adapter. The picked date goes to a
 * PointHistoryDateListener, which receives both text views and the adapter.
 */
package app.home;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;
import app.device.AppHelpersKt;

public final class DatePickerClickListener implements View.OnClickListener {
    public final PointHistoryFilterAnimationAdapter adapter;
    public final TextView dateInput;
    public final TextView displayView;

    /**
     * The constructor takes its arguments in a different order from the fields. The first text
     * view is the input that is read on click, and the second is the display view handed to the
     * date listener.
     */
    public DatePickerClickListener(TextView textView, TextView textView2, PointHistoryFilterAnimationAdapter pointHistoryFilterAnimationAdapter) {
        this.dateInput = textView;
        this.adapter = pointHistoryFilterAnimationAdapter;
        this.displayView = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.dateInput;
        // Start the picker from the date already entered, if any
        if (textView.getText().length() > 0) {
            long parseToMillis = AppHelpersKt.parseToMillis(textView.getText().toString(), "dd/MM/yyyy");
            PointHistoryFilterAnimationAdapter pointHistoryFilterAnimationAdapter = this.adapter;
            pointHistoryFilterAnimationAdapter.setMYear(Integer.parseInt(AppHelpersKt.formatMillis(parseToMillis, "yyyy")));
            // "MM" gives 1 to 12, but the adapter month and DatePickerDialog count from 0, so one
            // is subtracted. A March date is stored as month 2.
            pointHistoryFilterAnimationAdapter.setMMonth(Integer.parseInt(AppHelpersKt.formatMillis(parseToMillis, "MM")) - 1);
            pointHistoryFilterAnimationAdapter.setMDay(Integer.parseInt(AppHelpersKt.formatMillis(parseToMillis, "dd")));
        }
        // The initial date comes from getMYear2, getMMonth2 and getMDay2 on the adapter, not
        // straight from the parsed input. An empty input therefore opens on whatever the adapter
        // already holds.
        new DatePickerDialog(this.adapter.context, new PointHistoryDateListener(this.displayView, this.dateInput, this.adapter), this.adapter.getMYear2(), this.adapter.getMMonth2(), this.adapter.getMDay2()).show();
    }
}
