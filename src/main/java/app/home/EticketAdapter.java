/*
 * Binds each parking e-ticket bean into a BaseQuickAdapter row showing the car park name, the
 * plate, the entry date, a 12-hour entry time, the time parked so far and a QR code image. The
 * date, time and duration fields are filled only when the entry time is non-empty, but the QR code
 * and both click handlers are set on every row. Taps pass through SingleViewClickListener wrappers
 * to EticketDetailClickListener and EticketViewClickListener. Those two hand the row's bean to the
 * OnEticketActionListener held here.
 */
package app.home;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.parking.EticketBean;

import app.device.AppHelpersKt;
import yc.SingleViewClickListener;
import app.qrcode.QrCodeEncoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;

public final class EticketAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    /**
     * Read in convert only for its display metrics, to turn the QR code size from dp into pixels.
     */
    public final AppCompatActivity context;
    public final OnEticketActionListener listener;

    /**
     * Receives the bean of a tapped row. The helper listeners throw on a null bean, so neither
     * method is reached with null.
     */
    public interface OnEticketActionListener {
        void onEticketAction(EticketBean ticket);

        void onEticketDetail(EticketBean ticket);
    }

    public EticketAdapter(AppCompatActivity context, ArrayList data, OnEticketActionListener listener) {
        super(R.layout.item_wallet_parking_ticket, data);
        this.context = context;
        this.listener = listener;
    }

    /** For a fragment's activity, which in this app is always an AppCompatActivity. */
    public EticketAdapter(androidx.fragment.app.FragmentActivity context, ArrayList data, OnEticketActionListener listener) {
        this((AppCompatActivity) context, data, listener);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object item) {
        // A null item still binds, because the text fields fall back to empty strings. Its QR text
        // then reads "[null|null|null]", and the helper listeners throw if they are invoked with
        // it.
        EticketBean data = (EticketBean) item;

        String carParkName = "";
        if (data != null && data.getCarParkName() != null) {
            carParkName = data.getCarParkName();
        }
        holder.setText(R.id.tv_subject, carParkName);

        String licensePlate = data != null && data.getLPN() != null ? data.getLPN() : "";
        holder.setText(R.id.tv_carPlateCon, licensePlate);

        TextView dateView = (TextView) holder.getView(R.id.tv_date);
        TextView timeIn = (TextView) holder.getView(R.id.tv_timeInCon);
        TextView duration = (TextView) holder.getView(R.id.tv_parkingDuraCon);
        // The view must be a TextView or this cast throws. It is held as a plain View because only
        // its click listener is set.
        View inrep = (TextView) holder.getView(R.id.tv_inrep);

        String entryTime = data != null ? data.getEntryTime() : null;
        if (entryTime != null && entryTime.length() != 0) {
            // Parsed here only for the date line. The time and duration blocks below parse the
            // same string again on their own.
            Number timestamp = data != null && data.getEntryTime() != null
                    ? Long.valueOf(AppHelpersKt.parseToMillis(data.getEntryTime(), "yyyy-MM-dd HH:mm"))
                    : null;

            if (data != null && data.getEntryTime() != null) {
                long millis = AppHelpersKt.parseToMillis(data.getEntryTime(), "yyyy-MM-dd HH:mm");
                String rawHour = AppHelpersKt.formatTimestamp(millis, "HH");
                String hour = rawHour;

                if (Integer.parseInt(rawHour) == 24) {
                    hour = "00";
                }

                String minute = AppHelpersKt.formatTimestamp(millis, "mm");
                // Hours of 12 and above are "pm". Only hours above 12 are reduced and hour 00 shows
                // as 12, so 15:07 shows
                // "3:07pm", 12:30 shows "12:30pm" and 09:30 keeps its zero as "09:30am".
                String amPm = Integer.parseInt(hour) >= 12 ? "pm" : "am";

                if (timeIn != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Integer.parseInt(hour) > 12
                            ? Integer.parseInt(hour) - 12
                            : Integer.parseInt(hour) == 0 ? "12" : hour);
                    sb.append(":").append(minute).append(amPm);
                    timeIn.setText(sb.toString());
                }
            }

            if (dateView != null) {
                String dateFormatted = timestamp != null
                        ? AppHelpersKt.formatTimestamp(timestamp.longValue(), "dd/MM/yyyy")
                        : null;
                dateView.setText(dateFormatted);
            }

            if (data != null && data.getEntryTime() != null) {
                long entryMillis = AppHelpersKt.parseToMillis(data.getEntryTime(), "yyyy-MM-dd HH:mm");
                // Elapsed time is now minus the entry time, split by integer division into whole
                // hours and leftover minutes. For example, 2 h 35 min gives 9,300,000 ms, so hours
                // is 2 and (9,300,000 − 7,200,000) / 60,000 = 35, shown as "2hrs 35m". An entry
                // time in the future gives negative parts, because Java division truncates toward
                // zero.
                long diff = Calendar.getInstance().getTimeInMillis() - entryMillis;
                long hours = diff / 3600000L;
                long remainingMin = (diff - 3600000L * hours) / 60000L;

                if (duration != null) {
                    duration.setText(hours + "hrs " + remainingMin + "m");
                }
            }
        }

        ImageView qrCode = (ImageView) holder.getView(R.id.iv_ticketQrCode);
        String lpn = data != null ? data.getLPN() : null;
        String parkingId = data != null ? data.getParkingId() : null;
        String locationId = data != null ? data.getParkingLocationId() : null;

        // The QR payload puts the plate, the parking id and the location id inside brackets,
        // separated by "|". A null value is written as the text "null".
        String qrText = new StringBuilder("[").append(lpn).append("|").append(parkingId).append("|").append(locationId).append("]").toString();

        AppCompatActivity context = this.context;
        // 200 dp is scaled by the display density and truncated, so a density of 2.0 gives a 400 ×
        // 400 pixel bitmap.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics());

        context = this.context;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics());

        Bitmap bitmap = QrCodeEncoder.encode(qrText, width, height);
        if (qrCode != null) {
            qrCode.setImageBitmap(bitmap);
        }

        // Throws NullPointerException here if the row layout lacks the view.
        Objects.requireNonNull(inrep);
        // Taps on the ticket info view report onEticketAction and taps on the QR image report
        // onEticketDetail. Each goes through its helper class wrapped in a
        // SingleViewClickListener.
        EticketDetailClickListener detailListener = new EticketDetailClickListener(this, data);
        inrep.setOnClickListener(new SingleViewClickListener(inrep, detailListener));

        Objects.requireNonNull(qrCode);
        EticketViewClickListener viewListener = new EticketViewClickListener(this, data);
        qrCode.setOnClickListener(new SingleViewClickListener(qrCode, viewListener));
    }
}
