/*
 * Callback that receives the reservation list, decides whether the host's tvTitleEyeCount view
 * stays shown, and then handles a stored deep link. Each reservation's validFrom is turned into a
 * date string and an HH:mm string, and both are compared with the current date and time. Items
 * that are not cancelled either add to the count i or set found. The visibility that results
 * decides whether the stored deep_link_string is acted on or simply cleared.
 */
package app.parking;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.parking.ParkingReservationListItem;
import com.melbelix.baselib.utils.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ListScreenBinding;
import extensions.ObjectUtils;
import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReservationCheckAction implements Function1<Object, Unit> {

    public final CarParkingFragment host;

    public ReservationCheckAction(CarParkingFragment carParkingFragment) {
        this.host = carParkingFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Uri uri;
        List<ParkingReservationListItem> records = (List) obj;
        Intrinsics.checkNotNullParameter(records, "it");
        // Today and the current time are formatted once, with the same patterns used for each
        // item, so every comparison uses matching formats.
        Calendar instance = Calendar.getInstance();
        Date date = new Date(instance.getTimeInMillis());
        String today = AppHelpersKt.formatMillis(date.getTime(), "yyyy-MM-dd");
        String nowTime = AppHelpersKt.formatMillis(date.getTime(), "HH:mm");
        Iterator<ParkingReservationListItem> it = records.iterator();
        int i = 0;
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            ParkingReservationListItem item = it.next();
            String validFrom = item.getValidFrom();
            // validFrom is parsed twice, once with a date pattern and once with a date and time
            // pattern, and each result is reformatted into yyyy-MM-dd and HH:mm strings.
            String validDate = validFrom != null ? AppHelpersKt.formatMillis(AppHelpersKt.parseToMillis(validFrom, "yyyy-MM-dd"), "yyyy-MM-dd") : null;
            String validFrom2 = item.getValidFrom();
            String validTime = validFrom2 != null ? AppHelpersKt.formatMillis(AppHelpersKt.parseToMillis(validFrom2, "yyyy-MM-dd HH:mm"), "HH:mm") : null;
            // Counts an item when the date comparison is not 3 and the time comparison is 1,
            // unless its status is cancelled; a null date or time is compared as an empty string.
            if (AppHelpersKt.compareDates(validDate == null ? "" : validDate, today, "yyyy-MM-dd") != 3) {
                if (AppHelpersKt.compareDates(validTime == null ? "" : validTime, nowTime, "HH:mm") == 1) {
                    String carParkStatus = item.getCarParkStatus();
                    // Lowercasing with Locale.ROOT makes the cancelled check ignore case and the
                    // device locale; a null status counts as not cancelled.
                    String lowerCase = carParkStatus != null ? carParkStatus.toLowerCase(Locale.ROOT) : null;
                    if (!Intrinsics.areEqual(lowerCase, "cancelled")) {
                        i++;
                    }
                }
            }
            String str = validDate == null ? "" : validDate;
            // Stops at the first item that is not cancelled whose date comparison gives 2 and time
            // comparison gives 1.
            if (AppHelpersKt.compareDates(str, today, "yyyy-MM-dd") == 2) {
                if (validTime == null) {
                    validTime = "";
                }
                if (AppHelpersKt.compareDates(validTime, nowTime, "HH:mm") == 1) {
                    String carParkStatus2 = item.getCarParkStatus();
                    String lowerCase2 = carParkStatus2 != null ? carParkStatus2.toLowerCase(Locale.ROOT) : null;
                    if (!Intrinsics.areEqual(lowerCase2, "cancelled")) {
                        found = true;
                        break;
                    }
                }
            }
        }
        int level = LogUtils.logLevel;
        LogUtils.logDebug("hasConfirmReserve", String.valueOf(i));
        // The button hides when found is true or i reaches 2; i counts only items
        // read before the break.
        if (found) {
            ListScreenBinding listScreenBinding = this.host.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            listScreenBinding.tvTitleEyeCount.setVisibility(View.GONE);
        } else if (i >= 2) {
            ListScreenBinding listScreenBinding = this.host.binding;
            Intrinsics.checkNotNull(listScreenBinding);
            listScreenBinding.tvTitleEyeCount.setVisibility(View.GONE);
        } else {
            // With no match and fewer than two counted items, updateTicketVisibility decides the
            // view's visibility.
            this.host.updateTicketVisibility();
        }
        List<String> list = DeeplinkHandler.mainTabPaths;
        ListScreenBinding listScreenBinding = this.host.binding;
        Intrinsics.checkNotNull(listScreenBinding);
        // The stored link is used only while the button shows. It is cleared
        // when valid or when the button is hidden, so an invalid link stays stored.
        if (listScreenBinding.tvTitleEyeCount.getVisibility() == View.VISIBLE) {
            String prefsString = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            // A null or empty stored string leaves uri null.
            if (prefsString == null || prefsString.length() == 0) {
                uri = null;
            } else {
                uri = Uri.parse(prefsString);
            }
            if (ObjectUtils.isValid(uri)) {
                String path;
                if (uri == null || (path = uri.getPath()) == null) {
                    path = "";
                }
                // Only this exact path opens BookingFormFragment.
                if (path.equals("/home/parking/reservation")) {
                    this.host.new ResetAction();
                    Bundle bundle = new Bundle();
                    // The booking form gets an empty argument bundle and is started through the
                    // host fragment.
                    BookingFormFragment homeTabFragment = new BookingFormFragment();
                    homeTabFragment.setArguments(bundle);
                    this.host.start(homeTabFragment);
                }
                SharedPrefsHelper.saveValue("", "deep_link_string");
            }
        } else {
            SharedPrefsHelper.saveValue("", "deep_link_string");
        }
        return Unit.INSTANCE;
    }
}
