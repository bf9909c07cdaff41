/*
 * Binds parking reservation items into item_parking_reservation rows. Each bind parses the
 * validFrom timestamp once, then derives the date text, a 12-hour time with an am/pm suffix, the
 * upper-cased car park name and a status label taken from the host activity's strings. Per-row
 * state such as divider visibility is set on every bind.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import base.HostActivity;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.parking.ParkingReservationListItem;

import app.device.AppHelpersKt;

import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


public final class ParkingReservationAdapter extends BaseQuickAdapter {
    public final HostActivity listener;

    public ParkingReservationAdapter(HostActivity hostActivity, List list) {
        super(R.layout.item_parking_reservation, list);
        this.listener = hostActivity;
    }

    @Override // BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        Long parsedTime;
        String validFrom;
        CharSequence charSequence;
        String timeText;
        // A null item or null validFrom leaves time null, which blanks the date and time texts and
        // leaves amPm empty.
        ParkingReservationListItem parkingReservationListItem = (ParkingReservationListItem) obj;
        Long time = null;
        if (parkingReservationListItem == null || (validFrom = parkingReservationListItem.getValidFrom()) == null) {
            parsedTime = null;
        } else {
            parsedTime = AppHelpersKt.parseToMillis(validFrom, "yyyy-MM-dd HH:mm");
        }
        if (parsedTime != null) {
            time = parsedTime;
        }
        String amPm = "";
        if (!(parkingReservationListItem == null || parkingReservationListItem.getValidFrom() == null)) {
            String hour = time != null ? AppHelpersKt.formatTimestamp(time.longValue(), "HH") : null;
            if (hour != null && hour.length() != 0) {
                // Hour "24" is mapped to "00" before comparing; 12 and above give "pm". E.g. a
                // validFrom ending "14:30" gives hour "14", so amPm is "pm" and the time text
                // below becomes "02:30pm".
                amPm = Integer.parseInt(Integer.parseInt(hour) == 24 ? "00" : hour) >= 12 ? "pm" : "am";
            }
        }
        String carParkName = parkingReservationListItem != null ? parkingReservationListItem.getCarParkName() : null;
        if (carParkName != null) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            Locale locale = Locale.ROOT;
            charSequence = carParkName.toUpperCase(locale);
        } else {
            charSequence = null;
        }
        baseViewHolder.setText(R.id.tv_subject, charSequence);
        baseViewHolder.setText(R.id.tv_date, time != null ? AppHelpersKt.formatTimestamp(time.longValue(), "dd/MM/yyyy") : null);
        if (time != null) {
            timeText = AppHelpersKt.formatTimestamp(time.longValue(), "hh:mm") + amPm;
        } else {
            timeText = null;
        }
        baseViewHolder.setText(R.id.tv_timeInCon, timeText);
        // Clicks on cn_root go through the adapter's child-click listener rather than a listener
        // set here.
        baseViewHolder.addOnClickListener(R.id.cn_root);
        View lineView = baseViewHolder.getView(R.id.line);
        // Only the first row shows the line view; every other row hides it with GONE, which also
        // resets a reused holder.
        if (baseViewHolder.getLayoutPosition() == 0) {
            if (lineView != null) {
                lineView.setVisibility(View.VISIBLE);
            }
        } else if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_statusCon);
        String carParkStatus = parkingReservationListItem != null ? parkingReservationListItem.getCarParkStatus() : null;
        // A missing status defaults to "Pending Confirmation"; only exact, case-sensitive
        // "Cancelled" and "Confirmed" get their own labels, and any other value shows the pending
        // label.
        if (carParkStatus == null) {
            carParkStatus = "Pending Confirmation";
        }
        if (carParkStatus.equals("Cancelled")) {
            if (textView != null) {
                textView.setText(this.listener.getString(R.string.parking_reservation_records_status_cancelled));
                return;
            }
            return;
        }
        if (carParkStatus.equals("Confirmed")) {
            if (textView != null) {
                textView.setText(this.listener.getString(R.string.parking_reservation_records_status_confirm));
                return;
            }
            return;
        }
        if (textView != null) {
            textView.setText(this.listener.getString(R.string.parking_reservation_records_status_pending));
        }
    }
}
