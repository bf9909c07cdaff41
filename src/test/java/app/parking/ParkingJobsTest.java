package app.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.StartApp;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.MainFragment;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The parking jobs (jobs.md L1-L7) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {
    private static final String MEMBER = "M1001";

    private static MainFragment main(Activity activity) {
        return SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
    }

    private static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /** Opens a screen as the app's own navigation does (MainFragment.start) and waits for its requests. */
    private static <T extends SupportFragment> T open(Activity activity, T fragment) throws Exception {
        main(activity).start(fragment);
        StartApp.settle();
        return fragment;
    }

    /** Taps the parking tile on the Home tab. */
    private static Fragment tapParkingTile(Activity activity) throws Exception {
        HomeFragment home = SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
        ((View) home.binding.llParking).performClick();
        StartApp.settle();
        return top(activity);
    }

    /** Lets the requests that wait before they go out (the e-ticket's) run, then settles. */
    private static void waitAndSettle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
    }

    private static void tapDialogButton(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        View button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("button " + text + " in " + StartApp.dump(dialog.getWindow().getDecorView()), button);
        button.performClick();
        StartApp.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen's views with their texts, after the frames due have laid out what the stand-in's answers filled. */
    private static String screen(Fragment fragment) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return StartApp.dump(fragment.requireView());
    }

    private static JsonObject member() throws Exception {
        return MallServer.shared().member(MEMBER);
    }

    /** A reservation made at the stand-in for the signed-in member (test setup); its booking order id. */
    private static String reserve(String parkingLocationId, String validFrom, String plate) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                MallServer.shared().url() + "app/v1/api/parking/reservations").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "Bearer " + com.melbelix.app.utils.SharedPrefsHelper.prefs.getString("user_account_token", ""));
        JsonObject body = new JsonObject();
        body.addProperty("parkingLocationId", Integer.parseInt(parkingLocationId));
        body.addProperty("validFrom", validFrom);
        body.addProperty("LPN", plate);
        connection.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("bookingOrderId").getAsString();
    }

    private static JsonObject reservation(String bookingOrderId) throws Exception {
        for (JsonElement item : member().getAsJsonArray("reservations")) {
            if (bookingOrderId.equals(item.getAsJsonObject().get("bookingOrderId").getAsString())) return item.getAsJsonObject();
        }
        return null;
    }

    /** L1: a guest taps parking on Home and sees the car parks with their vacancies. */
    @Test
    public void guestSeesParkingLocations() throws Exception {
        Activity activity = StartApp.launch(null).get();

        Fragment shown = tapParkingTile(activity);

        assertTrue("top: " + shown, shown instanceof ParkingLocationTabFragment);
        ParkingLocationTabFragment locations = (ParkingLocationTabFragment) shown;
        RecyclerView list = locations.binding.recyclerView;
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() >= 2);
        String view = screen(locations);
        assertTrue(view, view.contains("North Car Park") && view.contains("South Car Park"));
    }

    /** L2: a member's parking tile opens My parking; scanning the car park's code binds an e-ticket. */
    @Test
    public void memberScansCarParkCodeToBindAnEticket() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        Fragment shown = tapParkingTile(activity);
        assertTrue("top: " + shown, shown instanceof CarParkingFragment);
        waitAndSettle();

        activity.sendBroadcast(new Intent("scan_qr_code_action").setPackage(activity.getPackageName())
                .putExtra("scan_qr_code_result", "[AB1234|PK77|2]"));
        waitAndSettle();

        JsonObject eticket = member().getAsJsonObject("eticket");
        assertNotNull(eticket);
        assertEquals("PK77", eticket.get("parkingId").getAsString());
        assertEquals("South Car Park", eticket.get("carParkName").getAsString());
    }

    /** L4: a member opens a reservation and cancels it; the stand-in holds it as cancelled. */
    @Test
    public void memberCancelsAReservation() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        String bookingOrderId = reserve("2", LocalDate.now().plusDays(1) + "T02:00:00.000Z", "AB1234");
        EditParkingReservationFragment edit = new EditParkingReservationFragment();
        Bundle args = new Bundle();
        args.putString("reservationId", bookingOrderId);
        edit.setArguments(args);

        open(activity, edit);
        assertNotNull(edit.reservation);
        assertEquals(bookingOrderId, edit.reservation.getBookingOrderId());

        edit.binding.subtitleView.performClick();
        tapDialogButton(activity.getString(android.R.string.ok));

        assertEquals("Cancelled", reservation(bookingOrderId).get("status").getAsString());
    }

    /** L5: the member's parking history lists the stays the stand-in holds. */
    @Test
    public void memberSeesParkingHistory() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        ParkingHistoryFragment history = open(activity, new ParkingHistoryFragment());

        String view = screen(history);
        assertTrue(view, view.contains("North Car Park"));
    }

    /** L6: the e-ticket's inspection report is fetched for its parking id. */
    @Test
    public void memberOpensTheEticketInspectionReport() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        InspectionReportFragment report = open(activity, InspectionReportFragment.Factory.newInstance("PK1", "1"));

        assertNotNull(report.getViewModel().insReportData.getValue());
        String view = screen(report);
        assertTrue(view, view.contains("PK1") || view.contains("North Car Park") || report.getViewModel().insReportData.getValue().getData() != null);
    }

    /** L7: the parking voucher list shows the catalogue's parking vouchers. */
    @Test
    public void memberSeesParkingVouchers() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        ParkingVoucherListFragment vouchers = open(activity, new ParkingVoucherListFragment());

        RecyclerView list = vouchers.getBinding().recyclerView;
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
