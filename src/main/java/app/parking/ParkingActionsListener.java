/*
 * Handles the car park list's actions for CarParkingFragment. Choosing a location logs an
 * analytics event, then opens a map picker at that location's coordinates. The two other actions
 * each open a WebFragment with a transparent background, differing only in the web_from_w value.
 */
package app.parking;

import android.os.Bundle;

import com.melbelix.app.utils.MapPicker;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;

import java.util.HashMap;

import base.HostActivity;
import analytics.Analytics2;
import app.home.ServerLocationAdapter;
import app.account.ui.WebFragment;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ParkingActionsListener implements ServerLocationAdapter.ServerLocationListener {
    public final CarParkingFragment fragment;

    public ParkingActionsListener(CarParkingFragment carParkingFragment) {
        this.fragment = carParkingFragment;
    }

    @Override
    public final void onLocationSelected(CarParkVancanciesListItem listItem) {
        // The event carries the goal plus the chosen location id, as a string, under s.building.
        HashMap hashMap = MapsKt.hashMapOf(new Pair("s.goal", "parking|get_direction"));
        hashMap.put("s.building", String.valueOf(listItem.getParkingLocationId()));
        Analytics2.AnalyticsTracker companion = Analytics2.AnalyticsTracker;
        Analytics2.AnalyticsPage page = Analytics2.AnalyticsPage.PARKING_SERVICE_LOCATION;
        companion.getClass();
        Analytics2.AnalyticsTracker.track(page, hashMap);
        HostActivity hostActivity = this.fragment.getHostActivity();
        String latitude = listItem.getLatitude();
        // Missing coordinates reach the map picker as empty strings, never null.
        if (latitude == null) {
            latitude = "";
        }
        String longitude = listItem.getLongitude();
        if (longitude == null) {
            longitude = "";
        }
        MapPicker.showMapPicker(hostActivity, latitude, longitude);
    }

    @Override
    public final void onPrimaryAction() {
        int unused = CarParkingFragment.INITIAL_TAB;
        Bundle bundle = new Bundle();
        // Both web actions send an empty web_url and differ only in web_from_w: "web_parking_vth"
        // here, "web_parking_sh" below.
        bundle.putString("web_url", "");
        bundle.putString("web_from_w", "web_parking_vth");
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        // transparentBg is set before start, so it is already in place when the fragment is
        // pushed.
        webFragment.transparentBg = true;
        this.fragment.start(webFragment);
    }

    @Override
    public final void onSecondaryAction() {
        int unused = CarParkingFragment.INITIAL_TAB;
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "");
        // Same set-up as onPrimaryAction except for this web_from_w value.
        bundle.putString("web_from_w", "web_parking_sh");
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        webFragment.transparentBg = true;
        this.fragment.start(webFragment);
    }
}
