/*
 * Handles the three callbacks from the server location list for a ParkingLocationTabFragment. The
 * two action callbacks each build a WebFragment with a transparent background and show it through
 * the host. They differ only in the web_from_w value they pass. The location callback records an
 * analytics event and then opens a map picker at the location's coordinates.
 */
package app.parking;

import android.os.Bundle;

import com.melbelix.app.utils.MapPicker;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;

import java.util.HashMap;

import app.home.ServerLocationAdapter;
import base.HostActivity;
import app.account.ui.WebFragment;
import analytics.Analytics2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ParkingNavigatorImpl implements ServerLocationAdapter.ServerLocationListener {

    public final ParkingLocationTabFragment host;

    public ParkingNavigatorImpl(ParkingLocationTabFragment parkingLocationTabFragment) {
        this.host = parkingLocationTabFragment;
    }

    @Override
    public final void onPrimaryAction() {
        int defaultType = ParkingLocationTabFragment.DEFAULT_TYPE;
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "");
        bundle.putString("web_from_w", "web_parking_vth");
        // Arguments and the transparent flag are set before showPage, so the fragment is fully
        // configured when the host shows it.
        webFragment.setArguments(bundle);
        webFragment.transparentBg = true;
        this.host.showPage(webFragment);
    }

    @Override
    public final void onSecondaryAction() {
        int defaultType = ParkingLocationTabFragment.DEFAULT_TYPE;
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", "");
        bundle.putString("web_from_w", "web_parking_sh");
        // Same steps as onPrimaryAction, except that web_from_w is web_parking_sh.
        webFragment.setArguments(bundle);
        webFragment.transparentBg = true;
        this.host.showPage(webFragment);
    }

    @Override
    public final void onLocationSelected(CarParkVancanciesListItem carParkVancanciesListItem) {
        // Tracks the get_direction goal with the parking location id as the building before the
        // map opens.
        HashMap hashMap = MapsKt.hashMapOf(new Pair("s.goal", "parking|get_direction"));
        hashMap.put("s.building", String.valueOf(carParkVancanciesListItem.getParkingLocationId()));
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.PARKING_SERVICE_LOCATION, hashMap);
        HostActivity activity = this.host.getLocationActivity();
        String latitude = carParkVancanciesListItem.getLatitude();
        // A missing latitude or longitude is passed to MapPicker as an empty string rather than
        // null.
        if (latitude == null) {
            latitude = "";
        }
        String longitude = carParkVancanciesListItem.getLongitude();
        MapPicker.showMapPicker(activity, latitude, longitude != null ? longitude : "");
    }
}
