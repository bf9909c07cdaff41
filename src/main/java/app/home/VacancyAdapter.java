/*
 * Binds car park vacancy items into item_service_location rows. Each bind sums the item's quota
 * counts and turns the total into either a full label or a zero-padded count. It then normalizes
 * midnight open and close hours on the item and compares those hours with the current HH:mm time
 * through compareDates. Depending on that result the two text views show either a vacancy label
 * with the count or an opening-hours label with "open - close".
 */
package app.home;

import android.app.Activity;
import android.content.ContextWrapper;
import android.widget.TextView;

import base.HostActivity;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;
import com.melbelix.baselib.bean.parking.QuotaTypeItem;

import app.device.AppHelpersKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import extensions.ObjectUtils;
import kotlin.text.StringsKt;

public final class VacancyAdapter extends BaseQuickAdapter {
    public final Activity activity;

    public VacancyAdapter(HostActivity hostActivity, List list) {
        super(R.layout.item_service_location, list);
        this.activity = hostActivity;
    }

    @Override // BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        List<QuotaTypeItem> quotaTypeList;
        String carParkName;
        CarParkVancanciesListItem carParkVancanciesListItem = (CarParkVancanciesListItem) obj;
        String str = "";
        if (carParkVancanciesListItem == null || (carParkName = carParkVancanciesListItem.getCarParkName()) == null) {
            carParkName = "";
        }
        baseViewHolder.setText(R.id.tv_subject, carParkName);
        // cn_root clicks are delivered through the adapter's child-click listener.
        baseViewHolder.addOnClickListener(R.id.cn_root);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_vacantSpace);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_vacantSpaceCon);
        // A null item or quota list is treated as empty, giving a total of 0.
        if (carParkVancanciesListItem == null || (quotaTypeList = carParkVancanciesListItem.getQuotaType()) == null) {
            quotaTypeList = new ArrayList<>();
        }
        int total = 0;
        for (QuotaTypeItem quotaTypeItem : quotaTypeList) {
            // Only entries passing ObjectUtils.isValid count; a null or empty quota adds 0 and a
            // non-numeric one makes parseInt throw. E.g. quotas "3", "" and "12" sum to 15.
            if (ObjectUtils.isValid(quotaTypeItem)) {
                String quota = quotaTypeItem.getQuota();
                total += (quota == null || quota.length() == 0) ? 0 : Integer.parseInt(quotaTypeItem.getQuota());
            }
        }
        ContextWrapper context = this.activity;
        String vacancyText;
        // A total of 0 shows the full-vacancy string instead of a number.
        if (total == 0) {
            vacancyText = context.getBaseContext().getString(R.string.parking_vacancy_full);
        } else {
            String totalText = String.valueOf(total);
            CharSequence padded;
            // Totals of three or more digits are kept as they are, e.g. 1234 stays "1234".
            if (3 <= totalText.length()) {
                padded = totalText.subSequence(0, totalText.length());
            } else {
                // left-pad the count with zeros to three digits
                StringBuilder builder = new StringBuilder(3);
                // padCount is 1 or 2 here; e.g. total 7 gives padCount 2 and "007", total 42 gives
                // "042".
                int padCount = 3 - totalText.length();
                if (1 <= padCount) {
                    int index = 1;
                    while (true) {
                        builder.append('0');
                        if (index == padCount) {
                            break;
                        }
                        index++;
                    }
                }
                builder.append((CharSequence) totalText);
                padded = builder;
            }
            vacancyText = padded.toString();
        }
        String carParkCloseHour = carParkVancanciesListItem != null ? carParkVancanciesListItem.getCarParkCloseHour() : null;
        // An hour part of "00" is rewritten to "24:00" on the item itself, so the change persists
        // for later binds; the value must contain ":" because substring is cut at indexOf(":").
        if (carParkCloseHour != null && carParkCloseHour.length() != 0 && carParkVancanciesListItem != null) {
            String carParkCloseHour2 = carParkVancanciesListItem.getCarParkCloseHour();
            if (carParkCloseHour2 != null) {
                String strSubstring = carParkCloseHour2.substring(0, StringsKt.indexOf(carParkCloseHour2, ":", 0, false));
                if (strSubstring.equals("00")) {
                    carParkVancanciesListItem.setCarParkCloseHour("24:00");
                }
            }
        }
        String carParkOpenHour = carParkVancanciesListItem != null ? carParkVancanciesListItem.getCarParkOpenHour() : null;
        if (carParkOpenHour != null && carParkOpenHour.length() != 0 && carParkVancanciesListItem != null) {
            String carParkOpenHour2 = carParkVancanciesListItem.getCarParkOpenHour();
            if (carParkOpenHour2 != null) {
                // An open hour in hour "00" becomes "00:00", the start of the day. It also mutates
                // the item.
                String strSubstring2 = carParkOpenHour2.substring(0, StringsKt.indexOf(carParkOpenHour2, ":", 0, false));
                if (strSubstring2.equals("00")) {
                    carParkVancanciesListItem.setCarParkOpenHour("00:00");
                }
            }
        }
        // The current time keeps only hours and minutes, in the same HH:mm form used for the
        // stored hours.
        String currentTime = AppHelpersKt.formatMillis(new Date(Calendar.getInstance().getTimeInMillis()).getTime(), "HH:mm");
        String carParkOpenHour3;
        if (carParkVancanciesListItem == null || (carParkOpenHour3 = carParkVancanciesListItem.getCarParkOpenHour()) == null) {
            carParkOpenHour3 = "";
        }
        // Vacancy is shown only when compareDates returns 3 for the open hour and then 1 for the
        // close hour against now; a missing hour is passed as an empty string.
        if (AppHelpersKt.compareDates(carParkOpenHour3, currentTime, "HH:mm") == 3) {
            String carParkCloseHour3;
            if (carParkVancanciesListItem == null || (carParkCloseHour3 = carParkVancanciesListItem.getCarParkCloseHour()) == null) {
                carParkCloseHour3 = "";
            }
            if (AppHelpersKt.compareDates(carParkCloseHour3, currentTime, "HH:mm") == 1) {
                if (textView != null) {
                    textView.setText(context.getBaseContext().getString(R.string.parking_locations_vancancy));
                }
                if (textView2 != null) {
                    textView2.setText(vacancyText);
                    // Returns early so the opening-hours texts below are not written.
                    return;
                }
                return;
            }
        }
        // Every other outcome shows the opening-hours label.
        if (textView != null) {
            textView.setText(context.getBaseContext().getString(R.string.parking_ticket_opening_hrs));
        }
        if (textView2 != null) {
            String carParkOpenHour4;
            if (carParkVancanciesListItem == null || (carParkOpenHour4 = carParkVancanciesListItem.getCarParkOpenHour()) == null) {
                carParkOpenHour4 = "";
            }
            if (carParkVancanciesListItem != null) {
                String carParkCloseHour4 = carParkVancanciesListItem.getCarParkCloseHour();
                if (carParkCloseHour4 != null) {
                    str = carParkCloseHour4;
                }
            }
            // Missing hours become empty text, e.g. open "08:00" with no close hour shows "08:00 -
            // ".
            textView2.setText(carParkOpenHour4 + " - " + str);
        }
    }
}
