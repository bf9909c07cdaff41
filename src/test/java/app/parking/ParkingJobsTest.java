package app.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.baselib.utils.DebouncedClickListener;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MallServer;

import app.reward.RewardListFragment;

/**
 * The parking jobs by touch from the start, against the server stand-in. Each starts
 * on Home with a tap on its Parking tile, as Home shows it once the home screens' work is merged.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {
    /** Cara (M1003 in the seed): a T4 member, who may book, with no car plate yet. */
    private static final String T4_PHONE = "93456789";

    private static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lets the requests that wait before they go out (the e-ticket's, the car plates') run, then settles. */
    private static void waitAndSettle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartApp.settle();
    }

    /** Taps Home's Parking tile and waits for the parking screen's requests. */
    private static Fragment tapParking(Activity activity) throws Exception {
        Screens.tap(window(activity), "Parking");
        waitAndSettle();
        return Screens.top(activity);
    }

    /** Taps the text, then waits for the requests of the screen it opens. */
    private static void tapAndWait(Activity activity, String text) throws Exception {
        Screens.tap(window(activity), text);
        waitAndSettle();
    }

    /** Taps the view showing text in the latest dialog (a picker's option, a confirmation's OK). */
    private static void tapInDialog(String text) throws Exception {
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        waitAndSettle();
    }

    /** Swipes the horizontal strip back to its start, then along until it draws the text, and taps it. */
    private static void tapInStrip(RecyclerView strip, String text) throws Exception {
        for (int step = 0; step < 20 && strip.canScrollHorizontally(-1); step++) {
            strip.scrollBy(-strip.getWidth(), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int step = 0; step < 20 && Screens.find(strip, text) == null; step++) {
            strip.scrollBy(strip.getWidth() * 3 / 4, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View slot = Screens.find(strip, text);
        assertNotNull("no " + text + " in the strip\n" + StartApp.dump(strip), slot);
        Screens.tap(slot);
    }

    private static String text(Activity activity, int id) {
        return activity.getString(id);
    }

    private static JsonObject member(String memberId) throws Exception {
        return MallServer.shared().member(memberId);
    }

    private static JsonObject reservation(String memberId, String parkingLocationId, String plate) throws Exception {
        JsonObject found = null;
        if (!member(memberId).has("reservations")) return null;
        for (JsonElement item : member(memberId).getAsJsonArray("reservations")) {
            JsonObject reservation = item.getAsJsonObject();
            if (parkingLocationId.equals(reservation.get("parkingLocationId").getAsString()) && plate.equals(reservation.get("LPN").getAsString())) found = reservation;
        }
        return found;
    }

    private static Instant localTime(LocalDate day, int hour) {
        return LocalDateTime.of(day, LocalTime.of(hour, 0)).atZone(ZoneId.systemDefault()).toInstant();
    }

    /** What a car park's row shows in its count: the vacancy while it is open, else its hours. */
    private static String shownVacancy(String open, String close, int vacancy) {
        String now = LocalTime.now().toString().substring(0, 5);
        return now.compareTo(open) > 0 && now.compareTo(close) < 0 ? String.format(Locale.ROOT, "%03d", vacancy) : open + " - " + close;
    }

    /** A guest taps Parking on Home and sees each car park with its vacancy now (today's quota, not the week's). */
    @Test
    public void guestSeesParkingLocations() throws Exception {
        Activity activity = StartApp.launch(null).get();

        Fragment shown = tapParking(activity);

        assertTrue("top: " + shown, shown instanceof ParkingLocationTabFragment);
        View north = Screens.seen(window(activity), "North Car Park");
        assertNotNull(Screens.shown(shown), north);
        View row = (View) north.getParent();
        assertNotNull(Screens.shown(shown), Screens.find(row, shownVacancy("07:00", "24:00", 20)));
        View south = Screens.seen(window(activity), "South Car Park");
        assertNotNull(Screens.shown(shown), Screens.find((View) south.getParent(), shownVacancy("07:00", "23:00", 5)));
    }

    /** The seed's parking section with the given car parks in its list. */
    private static JsonObject parkingWith(JsonObject... carParks) throws Exception {
        JsonObject parking = MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("parking");
        JsonArray list = new JsonArray();
        for (JsonObject carPark : carParks) list.add(carPark);
        parking.add("carParkList", list);
        return parking;
    }

    /**
     * Runs job with the stand-in answering the parking section given, and returns what reached the
     * main thread's uncaught-exception handler meanwhile (where the app would crash on a device).
     */
    private static List<Throwable> crashesWith(JsonObject parking, ThrowingRunnable job) throws Throwable {
        JsonElement seeded = MallServer.shared().replaceSection("parking", parking);
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            job.run();
        } finally {
            main.setUncaughtExceptionHandler(handler);
            MallServer.shared().replaceSection("parking", seeded);
        }
        return crashes;
    }

    /** A T4 member's booking form, opened by Home's Parking tile and My parking's Book. */
    private static BookingFormFragment openBookingForm() throws Exception {
        Members.signIn(T4_PHONE);
        Activity activity = StartApp.launch(null).get();
        tapParking(activity);
        tapAndWait(activity, text(activity, R.string.parking_book));
        return (BookingFormFragment) Screens.top(activity);
    }

    /** Rule: with no car park on the server, the booking form opens with none picked and submit off. */
    @Test
    public void bookingFormWithNoCarParkPicksNone() throws Throwable {
        List<Throwable> crashes = crashesWith(parkingWith(), () -> {
            BookingFormFragment form = openBookingForm();

            assertEquals("", form.selectedParkingId);
            assertFalse(form.binding.hintText.isEnabled());
        });
        assertEquals("[]", crashes.toString());
    }

    /** A copy of the seed's car park at index. */
    private static JsonObject seedCarPark(int index) throws Exception {
        return MallServer.readSeed(MallServer.seedPath()).getAsJsonObject("parking").getAsJsonArray("carParkList").get(index).getAsJsonObject();
    }

    /**
     * Rule: a car park without a location id shows first on the booking form, or picked, and books
     * nothing (submit stays off); a lot with an id picked in between loads its days as usual.
     */
    @Test
    public void bookingFormTakesCarParkWithoutId() throws Throwable {
        JsonObject north = seedCarPark(0);
        north.remove("parkingLocationId");
        List<Throwable> crashes = crashesWith(parkingWith(north, seedCarPark(1)), () -> {
            BookingFormFragment form = openBookingForm();
            Activity activity = form.requireActivity();
            assertEquals("", form.selectedParkingId);
            Screens.tap(window(activity), "North Car Park");
            tapInDialog("South Car Park");
            assertEquals("2", form.selectedParkingId);
            assertNotNull(Screens.seen(window(activity), LocalDate.now().plusDays(1).toString()));
            Screens.tap(window(activity), "South Car Park");
            tapInDialog("North Car Park");

            assertEquals("", form.selectedParkingId);
            assertFalse(form.binding.hintText.isEnabled());
        });
        assertEquals("[]", crashes.toString());
    }

    /** Rule: a car park open from midnight shows its vacancy, as it is open now. */
    @Test
    public void guestSeesVacancyOfCarParkOpenFromMidnight() throws Exception {
        JsonObject north = seedCarPark(0);
        north.addProperty("carParkOpenHour", "00:00");
        JsonElement seeded = MallServer.shared().replaceSection("parking", parkingWith(north));
        try {
            Activity activity = StartApp.launch(null).get();
            Fragment shown = tapParking(activity);

            View row = (View) Screens.seen(window(activity), "North Car Park").getParent();
            assertNotNull(Screens.shown(shown), Screens.find(row, shownVacancy("00:00", "24:00", 20)));
        } finally {
            MallServer.shared().replaceSection("parking", seeded);
        }
    }

    /**
     * A member's Parking opens My parking, which lists the car parks; on Parking details
     * the member scans the car park's code (the camera hands back what it read), the e-ticket shows,
     * and its inspection report shows the sections the stand-in holds; the wallet's Parking tab shows
     * the ticket card in sight, with none of Bespoke Dollars' rows.
     */
    @Test
    public void memberScansCarParkCodeToBindAnEticketAndReadsItsInspectionReport() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Fragment shown = tapParking(activity);
        assertTrue("top: " + shown, shown instanceof CarParkingFragment);
        assertNotNull(Screens.shown(shown), Screens.seen(window(activity), "North Car Park"));
        // Left and opened again: the scan reaches only the screen that is open.
        activity.onBackPressed();
        waitAndSettle();
        shown = tapParking(activity);

        tapAndWait(activity, text(activity, R.string.parking_parking_details));
        tapAndWait(activity, text(activity, R.string.parking_scan_qr_code));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the scanner did not open", camera);
        // The scanner sends what it read as the app's scan broadcast: [plate|parkingId|locationId].
        activity.sendBroadcast(new Intent("scan_qr_code_action").setPackage(activity.getPackageName())
                .putExtra("scan_qr_code_result", "[AB1234|PK77|2]"));
        waitAndSettle();

        JsonObject eticket = member("M1001").getAsJsonObject("eticket");
        assertEquals("PK77", eticket.get("parkingId").getAsString());
        assertNotNull(Screens.shown(shown), Screens.seen(window(activity), "South Car Park"));
        // The e-ticket's code opens it large; its close icon closes it.
        Screens.tap(shown.requireView().findViewById(R.id.iv_ticketQrCode));
        Dialog ticket = ShadowDialog.getLatestDialog();
        assertTrue("ticket QR shown: " + ticket, ticket instanceof app.dialog.ParkingTicketQrDialog && ticket.isShowing());
        Screens.tap(ticket.findViewById(R.id.iv_close));
        assertFalse("the close icon closes the ticket QR", ticket.isShowing());
        DebouncedClickListener.lastClickTime = 0L;   // the next tap comes after the one-second guard

        tapAndWait(activity, text(activity, R.string.parking_inspection_report));
        Fragment report = Screens.top(activity);
        assertTrue("top: " + report, report instanceof InspectionReportFragment);
        assertNotNull(Screens.shown(report), Screens.seen(window(activity), "Front: small scratch on the bumper"));
        assertNotNull(Screens.shown(report), Screens.seen(window(activity), "Right side: dent on the rear door"));

        activity = StartApp.launch(null).get();
        tapAndWait(activity, "Wallet");
        tapAndWait(activity, text(activity, R.string.wallet_tab_parking));
        tapAndWait(activity, text(activity, R.string.wallet_parking_etickets));
        View card = (View) Screens.find(window(activity), text(activity, R.string.parking_inspection_report)).getParent();
        Rect inSight = new Rect();
        assertTrue(StartApp.dump(window(activity)), card.getGlobalVisibleRect(inSight) && inSight.height() == card.getHeight());
        for (int row : new int[] {R.string.wallet2_how_to_use, R.string.wallet2_terms, R.string.wallet2_participating_merchants}) {
            assertNull(Screens.seen(window(activity), text(activity, row)));
        }
    }

    /**
     * A T4 member books a space from My parking's car parks with a typed plate (submit stays off without
     * a plate; an hour before the lot opens can't be picked), sees it Confirmed in the reservations, then opens
     * the reservation, moves it to another hour, and cancels it.
     */
    @Test
    public void memberBooksEditsAndCancelsAReservation() throws Exception {
        Members.signIn(T4_PHONE);
        Activity activity = StartApp.launch(null).get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tapParking(activity);

        tapAndWait(activity, text(activity, R.string.parking_book));
        BookingFormFragment form = (BookingFormFragment) Screens.top(activity);
        Screens.tap(window(activity), "North Car Park");
        tapInDialog("South Car Park");
        Screens.tap(window(activity), tomorrow.toString());
        tapInStrip(form.binding.historyList, "10:00");
        View book = Screens.seen(window(activity), text(activity, R.string.parking_submit_booking));
        assertFalse("no plate yet", book.isEnabled());
        Screens.type(form.binding.searchInput, "CD 5678");
        assertTrue(book.isEnabled());
        // 05:00 is before the lot opens: its slot is off and a tap on it keeps 10:00.
        tapInStrip(form.binding.historyList, "05:00");
        assertFalse(Screens.find(form.binding.historyList, "05:00").isEnabled());
        Screens.tap(book);
        tapInDialog(activity.getString(android.R.string.ok));

        JsonObject booked = reservation("M1003", "2", "CD 5678");
        assertNotNull("reservations: " + member("M1003").get("reservations"), booked);
        assertEquals(localTime(tomorrow, 10), Instant.parse(booked.get("validFrom").getAsString()));
        assertTrue(member("M1003").getAsJsonObject("profile").getAsJsonArray("carPlates").toString().contains("CD 5678"));

        Fragment myParking = Screens.top(activity);
        assertTrue("top: " + myParking, myParking instanceof CarParkingFragment);
        tapAndWait(activity, text(activity, R.string.parking_reservation));
        assertNotNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity), text(activity, R.string.parking_reservation_records_status_confirm)));
        tapAndWait(activity, text(activity, R.string.parking_edit_reservation));
        EditParkingReservationFragment edit = (EditParkingReservationFragment) Screens.top(activity);
        tapInStrip(edit.binding.secondListView, "12:00");
        tapAndWait(activity, text(activity, R.string.parking_save_reservation));
        tapInDialog(activity.getString(android.R.string.ok));

        booked = reservation("M1003", "2", "CD 5678");
        assertEquals(localTime(tomorrow, 12), Instant.parse(booked.get("validFrom").getAsString()));

        tapAndWait(activity, text(activity, R.string.parking_edit_reservation));
        tapAndWait(activity, text(activity, R.string.parking_cancel_reservation));
        tapInDialog(activity.getString(android.R.string.ok));

        assertEquals("Cancelled", reservation("M1003", "2", "CD 5678").get("status").getAsString());
    }

    /**
     * From My parking's details the member opens the parking history (its stay shows, the
     * "no history" line does not), then the parking tickets and vouchers screen, its vouchers and
     * (the redeemed ones lead to the list of the catalogue's parking vouchers); a redeemed voucher's row
     * shows its expiry and a tap on it opens its QR.
     */
    @Test
    public void memberSeesParkingHistoryAndVouchers() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        tapParking(activity);
        tapAndWait(activity, text(activity, R.string.parking_parking_details));

        tapAndWait(activity, text(activity, R.string.parking_history_button));
        Fragment history = Screens.top(activity);
        assertTrue("top: " + history, history instanceof ParkingHistoryFragment);
        assertNotNull(Screens.shown(history), Screens.seen(window(activity), "North Car Park"));
        assertNull(Screens.shown(history), Screens.seen(window(activity),
                text(activity, R.string.mywallet_parking_history_none).toUpperCase(Locale.ROOT)));
        activity.onBackPressed();
        waitAndSettle();

        tapAndWait(activity, text(activity, R.string.parking_tickets_and_vouchers));
        assertTrue("top: " + Screens.top(activity), Screens.top(activity) instanceof ParkingDetailTabFragment);
        tapAndWait(activity, text(activity, R.string.parking_my_vouchers));
        assertTrue("top: " + Screens.top(activity), Screens.top(activity) instanceof ParkingVouchersFragment);
        ParkingVouchersFragment vouchers = (ParkingVouchersFragment) Screens.top(activity);
        // The Privileges list shows at the start, its tab underlined; the other tab after a tap.
        assertTrue("Privileges underlined at the start", vouchers.binding.privilegeIndicator.isShown() && !vouchers.binding.redemptionIndicator.isShown());
        tapAndWait(activity, text(activity, R.string.parking_vouchers_redemptions));
        assertTrue("Redeemed underlined after its tap", vouchers.binding.redemptionIndicator.isShown() && !vouchers.binding.privilegeIndicator.isShown());
        tapAndWait(activity, text(activity, R.string.parking_vouchers_view_all));
        Fragment list = Screens.top(activity);
        assertTrue("top: " + list, list instanceof ParkingVoucherListFragment);
        assertNotNull(Screens.shown(list), Screens.seen(window(activity), "Parking voucher (2 hours)"));

        // For Ben (T2): Redeem on the parking page lists the catalogue's parking vouchers; the
        // voucher he redeems there shows under My parking vouchers, Redeemed.
        Members.signIn("92345678");
        activity = StartApp.launch(null).get();
        tapParking(activity);
        tapAndWait(activity, text(activity, R.string.parking_parking_details));
        tapAndWait(activity, text(activity, R.string.parking_redeem_voucher));
        assertTrue("top: " + Screens.top(activity), Screens.top(activity) instanceof RewardListFragment);
        assertNotNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity), "Parking voucher (2 hours)"));
        assertNull(Screens.seen(window(activity), "Coffee voucher"));
        tapAndWait(activity, "Parking voucher (2 hours)");
        DebouncedClickListener.lastClickTime = 0L;   // the detail's buttons take one tap a second (by the wall clock)
        Screens.tap(window(activity).findViewById(R.id.tv_redeem));
        Dialog redeem = ShadowDialog.getLatestDialog();
        ImageView add = redeem.findViewById(R.id.iv_add);
        assertNotNull("\"+\" shows its sign", add.getDrawable());
        Screens.tap(add);
        Screens.tap(redeem.findViewById(R.id.tv_redeem));
        waitAndSettle();

        activity = StartApp.launch(null).get();
        tapParking(activity);
        tapAndWait(activity, text(activity, R.string.parking_parking_details));
        tapAndWait(activity, text(activity, R.string.parking_tickets_and_vouchers));
        tapAndWait(activity, text(activity, R.string.parking_my_vouchers));
        tapAndWait(activity, text(activity, R.string.parking_vouchers_redemptions));
        assertNotNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity), "Parking voucher (2 hours)"));
        // The row shows the reward's end date (seed: 2027-12-31), and a tap on it opens its QR.
        assertNotNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity), "Free parking until 31/12/2027"));
        DebouncedClickListener.lastClickTime = 0L;
        Screens.tap((View) Screens.seen(window(activity), "Parking voucher (2 hours)").getParent());
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue("voucher QR shown: " + qr, qr instanceof app.dialog.WalletQrCodeDialog && qr.isShowing());
    }

    /** Rule: a member with no stays sees the "no history" line; with no e-ticket, the wallet's E-Tickets show no ticket card. */
    @Test
    public void memberWithoutHistorySeesNone() throws Exception {
        Members.signIn("92345678");
        Activity activity = StartApp.launch(null).get();
        tapParking(activity);
        tapAndWait(activity, text(activity, R.string.parking_parking_details));

        tapAndWait(activity, text(activity, R.string.parking_history_button));

        assertNotNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity),
                text(activity, R.string.mywallet_parking_history_none).toUpperCase(Locale.ROOT)));

        activity = StartApp.launch(null).get();
        tapAndWait(activity, "Wallet");
        tapAndWait(activity, text(activity, R.string.wallet_tab_parking));
        tapAndWait(activity, text(activity, R.string.wallet_parking_etickets));
        assertNull(Screens.shown(Screens.top(activity)), Screens.seen(window(activity), text(activity, R.string.parking_inspection_report)));
    }
}
