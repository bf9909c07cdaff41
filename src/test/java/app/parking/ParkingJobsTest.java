package app.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The parking jobs (jobs.md L1-L7) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {
    private static final String MEMBER = "M1001";

    /** Taps the parking tile on the Home tab. */
    private static Fragment tapParkingTile(Activity activity) throws Exception {
        HomeFragment home = SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), HomeFragment.class);
        ((View) home.binding.llParking).performClick();
        StartApp.settle();
        return Screens.top(activity);
    }

    /** Lets the requests that wait before they go out (the e-ticket's, the car plates') run, then settles. */
    private static void waitAndSettle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
    }

    /** Taps the view showing text in the latest dialog (a picker's option, a confirmation's OK). */
    private static void tapInDialog(String text) throws Exception {
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** My parking's "book" button opens the booking form with the member's lots, dates and plates loaded. */
    private static BookingFormFragment openBookingForm(Activity activity) throws Exception {
        tapParkingTile(activity);
        waitAndSettle();
        ((CarParkingFragment) Screens.top(activity)).binding.tvTitleEyeCount.performClick();
        waitAndSettle();
        return (BookingFormFragment) Screens.top(activity);
    }

    /** Opens the form's picker dialog behind this view and taps the option showing text. */
    private static void pick(View picker, String text) throws Exception {
        picker.performClick();
        StartApp.settle();
        tapInDialog(text);
    }

    /** Taps an hour in the form's time strip (scrolled to it first). */
    private static void pickHour(BookingFormFragment form, int hour) throws Exception {
        form.binding.historyList.scrollToPosition(hour);
        Screens.tap(form.binding.historyList, String.format("%02d:00", hour));
    }

    private static JsonObject member() throws Exception {
        return MallServer.shared().member(MEMBER);
    }

    /** A reservation made at the stand-in for the signed-in member (test setup); its booking order id. */
    private static String reserve(String parkingLocationId, String validFrom, String plate) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("parkingLocationId", Integer.parseInt(parkingLocationId));
        body.addProperty("validFrom", validFrom);
        body.addProperty("LPN", plate);
        return Screens.ask("POST", "api/parking/reservations", body.toString()).getAsJsonObject("data").get("bookingOrderId").getAsString();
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
        String view = Screens.shown(locations);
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

    /** L3: a member opens the booking form from My parking, picks lot, date, hour and plate, and books it. */
    @Test
    public void memberBooksAReservation() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        BookingFormFragment form = openBookingForm(activity);
        LocalDate tomorrow = LocalDate.now().plusDays(1);

        pick(form.binding.emptyText, "South Car Park");
        Screens.tap(form.binding.listView, tomorrow.toString());
        pickHour(form, 10);
        pick(form.binding.footerText, "AB 1234");
        assertTrue(form.binding.hintText.isEnabled());
        form.binding.hintText.performClick();
        tapInDialog(activity.getString(android.R.string.ok));

        JsonObject booked = null;
        for (JsonElement item : member().getAsJsonArray("reservations")) {
            JsonObject reservation = item.getAsJsonObject();
            if ("2".equals(reservation.get("parkingLocationId").getAsString()) && "AB 1234".equals(reservation.get("LPN").getAsString())) booked = reservation;
        }
        assertNotNull("reservations: " + member().get("reservations"), booked);
        assertEquals(LocalDateTime.of(tomorrow, LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant(),
                Instant.parse(booked.get("validFrom").getAsString()));
    }

    /** Rule (L3): submit needs a plate besides the date and lot; a member without one gets the plate input, and typing one turns submit on. */
    @Test
    public void bookingFormNeedsAPlateToSubmit() throws Exception {
        Members.signIn("92345678");
        Activity activity = StartApp.launch(null).get();
        BookingFormFragment form = openBookingForm(activity);

        pickHour(form, 10);
        assertFalse("no plate yet", form.binding.hintText.isEnabled());
        assertEquals(View.VISIBLE, form.binding.searchInput.getVisibility());
        form.binding.searchInput.setText("CD 5678");

        assertTrue(form.binding.hintText.isEnabled());
    }

    /** Rule (L3): an hour before the lot opens leaves submit off and confirming books nothing; an hour inside turns it on. */
    @Test
    public void bookingRefusesAnHourOutsideTheLotsHours() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        BookingFormFragment form = openBookingForm(activity);
        int reservations = member().has("reservations") ? member().getAsJsonArray("reservations").size() : 0;

        pickHour(form, 5);
        assertFalse(form.binding.hintText.isEnabled());
        form.binding.hintText.performClick();
        tapInDialog(activity.getString(android.R.string.ok));
        assertEquals(reservations, member().has("reservations") ? member().getAsJsonArray("reservations").size() : 0);

        pickHour(form, 10);
        assertTrue(form.binding.hintText.isEnabled());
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

        Screens.open(activity, edit);
        assertNotNull(edit.reservation);
        assertEquals(bookingOrderId, edit.reservation.getBookingOrderId());

        edit.binding.subtitleView.performClick();
        tapInDialog(activity.getString(android.R.string.ok));

        assertEquals("Cancelled", reservation(bookingOrderId).get("status").getAsString());
    }

    /** L5: the member's parking history lists the stays the stand-in holds. */
    @Test
    public void memberSeesParkingHistory() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        ParkingHistoryFragment history = Screens.open(activity, new ParkingHistoryFragment());

        String view = Screens.shown(history);
        assertTrue(view, view.contains("North Car Park"));
    }

    /** L6: the e-ticket's inspection report is fetched for its parking id. */
    @Test
    public void memberOpensTheEticketInspectionReport() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        InspectionReportFragment report = Screens.open(activity, InspectionReportFragment.Factory.newInstance("PK1", "1"));

        assertNotNull(report.getViewModel().insReportData.getValue());
        String view = Screens.shown(report);
        assertTrue(view, view.contains("PK1") || view.contains("North Car Park") || report.getViewModel().insReportData.getValue().getData() != null);
    }

    /** L7: the parking voucher list shows the catalogue's parking vouchers. */
    @Test
    public void memberSeesParkingVouchers() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        ParkingVoucherListFragment vouchers = Screens.open(activity, new ParkingVoucherListFragment());

        RecyclerView list = vouchers.getBinding().recyclerView;
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
