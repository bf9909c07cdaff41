package app.dialog;

import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;

import java.util.ArrayList;
import java.util.List;

import picker.DayItemsUpdater;
import picker.OnItemSelectedListener;

/**
 * Listener of the birthday dialog's month wheel: when a month is picked, the day wheel is refilled
 * with that month's days (see DayItemsUpdater). Months are numbered from "1".
 */
public final class BaseEventItemBinding implements OnItemSelectedListener {
    public final SelectBirthdayDialog dialog;
    public final List<String> longMonths;
    public final List<String> shortMonths;
    public final ArrayList<String> longMonthDays;
    public final ArrayList<String> shortMonthDays;
    public final ArrayList<String> februaryDays;

    public BaseEventItemBinding(SelectBirthdayDialog dialog, List<String> longMonths, List<String> shortMonths,
                                ArrayList<String> longMonthDays, ArrayList<String> shortMonthDays,
                                ArrayList<String> februaryDays) {
        this.dialog = dialog;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
        this.longMonthDays = longMonthDays;
        this.shortMonthDays = shortMonthDays;
        this.februaryDays = februaryDays;
    }

    @Override
    public void onItemSelected(int index) {
        new DayItemsUpdater(dialog.binding.loopViewSecond).run();
    }
}
