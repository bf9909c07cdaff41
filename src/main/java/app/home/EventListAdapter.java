/*
 * Binds event campaign rows for a list built on BaseQuickAdapter. For each item it shows the name
 * and splits the start date-time into a date and a 12-hour time with an am or pm suffix. It also
 * maps the RSVP status to a localized label and decides whether the QR icon is shown. Row clicks
 * and QR clicks go to separate listener objects built with this adapter, which keeps the activity
 * for strings and the callback for events.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.event.EventListItem;

import app.alralor.detail.ErrorEventCallback;
import app.device.AppHelpersKt;
import base.HostActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public final class EventListAdapter extends BaseQuickAdapter<EventListItem, BaseViewHolder> {
    public final HostActivity context;
    public final ErrorEventCallback clickListener;

    public EventListAdapter(
            List<EventListItem> data,
            HostActivity context,
            ErrorEventCallback eventCallback) {
        // Every row inflates the same layout, and data is the adapter's initial list.
        super(R.layout.item_request_list_event, data);
        this.context = context;
        this.clickListener = eventCallback;
    }

    @Override
    public final void convert(BaseViewHolder holder, EventListItem item) {
        String str;
        // A null item or a null name leaves the title empty.
        if (item == null || (str = item.getCampaignName()) == null) {
            str = "";
        }

        holder.setText(R.id.tv_title, str);

        // Registers the QR view as a child-click view with BaseQuickAdapter.
        holder.addOnClickListener(R.id.ivQrCode);

        // Views are fetched with getViewOrNull, so every later use checks for null. A layout
        // without one of these ids is skipped rather than crashing.
        TextView tvDate = (TextView) holder.getViewOrNull(R.id.tv_date);
        TextView tvPoints = (TextView) holder.getViewOrNull(R.id.tv_pointsxt);
        TextView tvStatus = (TextView) holder.getViewOrNull(R.id.tv_statusxt);
        ImageView ivQrCode = (ImageView) holder.getViewOrNull(R.id.ivQrCode);
        ConstraintLayout rootEvent = (ConstraintLayout) holder.getViewOrNull(R.id.rootEvent);

        if (item != null) {
            str = item.getStartDateTime();
        } else {
            str = null;
        }

        // Runs only when a start time exists. An empty or missing value leaves the date and time
        // views as they were.
        if (str != null && str.length() != 0) {
            long mills = AppHelpersKt.parseToMillis(
                    item != null ? item.getStartDateTime() : null,
                    "yyyy-MM-dd HH:mm"
            );
            String startDate = AppHelpersKt.formatTimestamp(mills, "dd/MM/yyyy");
            // The hh pattern gives the 12-hour clock, so the suffix must come from the 24-hour
            // value read next.
            String startTime = AppHelpersKt.formatTimestamp(mills, "hh:mm");
            String hour24 = AppHelpersKt.formatTimestamp(mills, "HH");

            // Hours 12 to 23 give pm and 00 to 11 give am. A start at 14:30 shows 02:30pm, and one
            // at 09:05 shows 09:05am.
            String amPm = Integer.parseInt(Integer.parseInt(hour24) == 24 ? "00" : hour24) >= 12 ? "pm" : "am";

            if (tvDate != null) {
                tvDate.setText(startDate);
            }

            if (tvPoints != null) {
                tvPoints.setText(startTime.concat(amPm));
            }
        }

        if (item != null) {
            String status = item.getRsvpStatus();
            if (status != null) {
                // Matching is case-insensitive because the status and each constant are both
                // lowercased with Locale.ROOT, which also avoids locale-specific casing rules.
                String key = status.toLowerCase(Locale.ROOT);

                String targeted = "Targeted".toLowerCase(Locale.ROOT);
                String attending = "Attending".toLowerCase(Locale.ROOT);
                String notInList = "NotInList".toLowerCase(Locale.ROOT);
                String confirmed = "Confirmed".toLowerCase(Locale.ROOT);
                String tentative = "Tentative".toLowerCase(Locale.ROOT);
                String notAttending = "NotAttending".toLowerCase(Locale.ROOT);

                // Only Targeted and Attending show the QR icon. The other four known statuses hide
                // it.
                if (key.equals(targeted)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_targeted));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.VISIBLE);
                    }
                } else if (key.equals(attending)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_attending));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.VISIBLE);
                    }
                } else if (key.equals(notInList)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_notinlist));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.GONE);
                    }
                } else if (key.equals(confirmed)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_confirmed));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.GONE);
                    }
                } else if (key.equals(tentative)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_tentative));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.GONE);
                    }
                } else if (key.equals(notAttending)) {
                    if (tvStatus != null) {
                        tvStatus.setText(context.getString(R.string.events_list_status_nonattending));
                    }
                    if (ivQrCode != null) {
                        ivQrCode.setVisibility(View.GONE);
                    }
                } else {
                    if (ivQrCode != null) ivQrCode.setVisibility(View.GONE);
                }
            }
        }

        if (rootEvent != null) {
            // Set on every bind, so the listener always gets the row's current item, which may be
            // null.
            rootEvent.setOnClickListener(new CampaignClickListener(this, item));
        }

        if (ivQrCode != null) {
            // The QR listener receives only the adapter, not the row's item.
            ivQrCode.setOnClickListener(new ViewAllStyleClickListener(this));
        }
    }
}
