package app.pointhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.Members;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.CameraActivity;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.utils.DebouncedClickListener;
import com.syvavel.zxing.android.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.GalleryDialogFragment;
import app.account.ui.MainFragment;
import app.alralor.detail.RequestAppealFragment;
import app.alralor.detail.RequestDetailFragment;
import app.alralor.detail.RequestDetailPendingFragment;
import app.alralor.detail.RequestDoneFragment;
import app.alralor.detail.RequestListFragment;
import app.camera.BitmapFileCallback;
import app.camera.CameraXFragment;
import app.camera.ImagePreviewFragment;
import app.dialog.CardRegisterDialog;
import app.wallet.filter.BespokeDollarsFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The spending-registration jobs by touch from the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpendingJobsTest {
    private static final String MEMBER = "M1001";

    private static JsonObject member() throws Exception {
        return MallServer.shared().member(MEMBER);
    }

    /** Launches (Amy signed in) with the first-time guide seen, and taps the Register tab. */
    private static Activity openRegister() throws Exception {
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        tap(activity.getWindow().getDecorView(), "Register");
        assertTrue("top: " + top(activity), top(activity) instanceof AlraLorPaymentFragment);
        return activity;
    }

    /** A valid promo code is added, a wrong one shows its message; the payment type leads to the camera. */
    @Test
    public void memberAddsPromoCodeAndChoosesPaymentType() throws Exception {
        Members.signIn();
        Screens.ask("PUT", "api/members/" + MEMBER, "{\"creditCardRegisteredName\": \"AMY CHAN\"}");   // Next asks for none
        Activity activity = openRegister();
        View screen = activity.getWindow().getDecorView();
        AlraLorPaymentFragment payment = (AlraLorPaymentFragment) top(activity);

        type(payment.binding.inputField, "WINTER 26");
        tap(screen, activity.getString(R.string.wallet2_add));
        assertNotNull(StartApp.dump(screen), seen(screen, "WINTER26"));

        type(payment.binding.inputField, "NOPE1");
        tap(screen, activity.getString(R.string.wallet2_add));
        assertNotNull(StartApp.dump(screen), seen(screen, "The promo code is not valid."));
        assertEquals(1, payment.promoCodes.size());
        tap(payment.binding.clearBtn);

        // A scanned code fills the field; one that is not Base64 is dropped and the field stays as it was.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(payment.binding.iconView);
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (String scanned : new String[] {"V0lOVEVSMjY=", "PROMO"}) {
            activity.sendBroadcast(new Intent("scan_qr_code_action").setPackage(activity.getPackageName()).putExtra("scan_qr_code_result", scanned));
            StartApp.settle();
            assertEquals("WINTER26", payment.binding.inputField.getText().toString());
        }
        payment.binding.inputField.setText("");

        tap(screen, activity.getString(R.string.wallet2_electronic_payment_slip));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("paymentType", 0));
        assertEquals("WINTER26", next.getStringExtra("promoCode"));
    }

    /** Rule: with a code left in the promo field, choosing the payment type asks to add it first. */
    @Test
    public void paymentTypeWithAnUnaddedPromoCodeAsksToAddIt() throws Exception {
        Members.signIn();
        Activity activity = openRegister();
        AlraLorPaymentFragment payment = (AlraLorPaymentFragment) top(activity);

        type(payment.binding.inputField, "WINTER26");
        tap(activity.getWindow().getDecorView(), activity.getString(R.string.wallet2_mobile_payment));

        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(seen(dialog.getWindow().getDecorView(), activity.getString(R.string.transaction_promo_code_add_tips)));
    }

    /**
     * The name on the card is asked first; the receipt and the slip photographed are uploaded
     * and registered; the confirmation leads to my requests, whose rows open a request's detail and a
     * rejected one's appeal.
     */
    @Test
    public void memberPhotographsReceiptsSubmitsThemAndSeesTheRequest() throws Exception {
        Members.signIn();
        Screens.ask("PUT", "api/members/" + MEMBER, "{\"creditCardRegisteredName\": \"\"}");   // no card name registered yet
        Activity activity = openRegister();
        View screen = activity.getWindow().getDecorView();
        int registered = member().getAsJsonArray("transactions").size();

        tap(screen, activity.getString(R.string.wallet2_electronic_payment_slip));   // first asks for the name on the card
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("shown: " + asked, asked instanceof CardRegisterDialog);
        type((TextView) asked.findViewById(R.id.et_card), "AMY CHAN ");
        tap(asked.findViewById(R.id.tv_confirm));
        assertEquals("AMY CHAN", member().getAsJsonObject("profile").get("creditCardRegisteredName").getAsString());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.error_close));
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen, activity.getString(R.string.wallet2_electronic_payment_slip));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        StartApp.settle();
        photographAndConfirm(camera);   // the merchant receipt, then the camera asks for the payment slip
        photographAndConfirm(camera);

        JsonArray transactions = member().getAsJsonArray("transactions");
        assertEquals(registered + 1, transactions.size());
        JsonObject registration = transactions.get(registered).getAsJsonObject();
        assertEquals("PENDING", registration.get("approvalStatus").getAsString());
        assertEquals(1, registration.getAsJsonArray("merchantReceiptImageUrls").size());
        assertEquals(1, registration.getAsJsonArray("paymentReceiptImageUrl").size());
        assertTrue(camera.isFinishing());

        // The confirmation shows, and leads to my requests.
        assertTrue("top: " + top(activity), top(activity) instanceof AlraLorSubmitFragment);
        tap(screen, activity.getString(R.string.wallet2_view_my_requests));
        assertTrue("top: " + top(activity), top(activity) instanceof RequestListFragment);
        assertEquals(RequestListFragment.RequestType.SPENDING_REG, ((RequestListFragment) top(activity)).type);

        // The new request's row, under Processing, opens its detail.
        tap(screen, activity.getString(R.string.requestlist_submitted_on));
        assertTrue("top: " + top(activity), top(activity) instanceof RequestDetailPendingFragment);
        String[] day = registration.get("submissionDate").getAsString().substring(0, 10).split("-");
        View detail = top(activity).requireView();
        assertNotNull(StartApp.dump(detail), seen(detail, day[2] + "/" + day[1] + "/" + day[0]));
        assertNotNull(seen(detail, activity.getString(R.string.requestlist_spending_reg_tab_processing)));
        activity.onBackPressed();
        StartApp.settle();

        // Under Approved, a points range no request falls in (the filter) leaves no rows and says so.
        RequestListFragment requests = (RequestListFragment) top(activity);
        tap(screen, activity.getString(R.string.requestlist_spending_reg_tab_approved));
        assertNotNull(StartApp.dump(screen), seen(screen, "Atelier One"));
        // A bound past the int range counts as none: with no bound the filter keeps every row.
        tap(requests.binding.coverImage);
        tap(screen, activity.getString(R.string.wallet2_points_range));   // unfolds the bounds
        type(top(activity).requireView().findViewById(R.id.et_To), "3000000000");
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertTrue("top: " + top(activity), top(activity) == requests);
        assertNotNull(StartApp.dump(screen), seen(screen, "Atelier One"));
        tap(requests.binding.coverImage);
        tap(screen, activity.getString(R.string.wallet2_points_range));   // unfolds the bounds
        type(top(activity).requireView().findViewById(R.id.et_From), "4000");
        type(top(activity).requireView().findViewById(R.id.et_To), "9000");
        tap(screen, activity.getString(R.string.wallet2_apply));
        assertTrue("top: " + top(activity), top(activity) == requests);
        assertNull(seen(screen, "Atelier One"));
        assertNotNull(StartApp.dump(screen), seen(screen, activity.getString(R.string.requestlist_no_requests)));

        // A rejected request's row, under the Rejected tab chosen by its word, opens its detail.
        tap(screen, activity.getString(R.string.requestlist_spending_reg_tab_rejected));
        tap(screen, "Tea House");
        assertTrue("top: " + top(activity), top(activity) instanceof RequestDetailFragment);
        assertNotNull(StartApp.dump(screen), seen(screen, "INV-T9002"));

        // The rejected request's appeal, with a receipt photographed on the camera, reaches the stand-in.
        activity.onBackPressed();
        StartApp.settle();
        DebouncedClickListener.lastClickTime = 0L;
        tap(screen, "Noodle Bar");
        tap(screen, activity.getString(R.string.wallet2_appeal));
        assertTrue("top: " + top(activity), top(activity) instanceof RequestAppealFragment);
        RequestAppealFragment appeal = (RequestAppealFragment) top(activity);
        tap(appeal.binding.submitButton);   // the merchant receipt's camera
        camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartApp.settle();
        photographAndConfirm(camera);
        assertTrue(camera.isFinishing());
        type(appeal.binding.etPurchaseAmount, "188");
        type(appeal.binding.etTitle, "Tea House Central");
        tap(screen, activity.getString(R.string.wallet2_submit));

        JsonObject request = Screens.ask("GET", "api/transactions/T9003", null).getAsJsonObject("data").getAsJsonObject("transactionDetail");
        assertEquals("appealing", request.get("status").getAsString());
        assertEquals("the typed shop is kept", "Tea House Central", request.get("shopName").getAsString());
        assertEquals("the typed amount is kept", "188", request.get("transactionAmount").getAsString());
        assertEquals(1, request.getAsJsonArray("appealReceiptImageUrls").size());
        assertTrue("top: " + top(activity), top(activity) instanceof RequestDoneFragment);
        assertNotNull(StartApp.dump(screen), seen(screen, activity.getString(R.string.wallet2_appeal_submitted)));
    }

    /** The points gauge opens the balances, History the history, which shows NO HISTORY only without rows; the filter applies by touch. */
    @Test
    public void memberSeesAndFiltersPointHistory() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Bespoke");
        MainFragment main = Screens.main(activity);
        BespokeDollarsFragment bespoke = SupportHelper.findFragment(main.getChildFragmentManager(), BespokeDollarsFragment.class);
        tap(bespoke.getBinding().rowPoints);   // the points gauge
        assertTrue("top: " + top(activity), top(activity) instanceof PointHistoryFragment);
        PointHistoryFragment history = (PointHistoryFragment) top(activity);

        View balance = history.binding.recyclerView;   // All points: Amy's seed balance row, points and expiry
        assertNotNull(StartApp.dump(screen), seen(balance, "12,000"));
        assertNotNull(StartApp.dump(screen), seen(balance, "31/12/2027"));
        tap(screen, activity.getString(R.string.wallet2_history));
        assertNotNull(StartApp.dump(screen), seen(screen, "Atelier One"));
        assertNull("no NO HISTORY beside a full list", seen(screen, history.getString(R.string.bespoke_pointshistory_nohistory).toUpperCase()));

        tap(history.binding.backIcon);   // the filter
        assertTrue("top: " + top(activity), top(activity) instanceof PointHistoryFilterFragment);
        tap(screen, activity.getString(R.string.wallet2_date_range));   // unfolds the dates
        tap(screen.findViewById(R.id.tv_startDataTex));
        Dialog picker = ShadowDialog.getLatestDialog();   // today, as the picker opens
        tap(picker.getWindow().getDecorView(), activity.getString(android.R.string.ok));
        assertFalse(picker.isShowing());
        tap(screen, activity.getString(R.string.wallet2_apply));

        assertTrue("top: " + top(activity), top(activity) instanceof PointHistoryFragment);
        assertNull("entries before today are filtered out", seen(screen, "Atelier One"));
        assertNotNull(StartApp.dump(screen), seen(screen, history.getString(R.string.bespoke_pointshistory_nohistory).toUpperCase()));
    }

    /** A rejected request's receipt, opened full screen from its detail, is still shown after the screen turns. */
    @Test
    public void receiptOpenedFullScreenOutlivesTurningTheScreen() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> app = StartApp.launch(null);
        Activity activity = app.get();
        View screen = activity.getWindow().getDecorView();
        tap(screen, "Bespoke");
        tap(screen, activity.getString(R.string.bespoke_row_requests));
        tap(screen, activity.getString(R.string.requestlist_spending_reg_tab_rejected));
        tap(screen, "Tea House");
        tap(((RequestDetailFragment) top(activity)).binding.merchantReceiptList.getChildAt(0));

        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        app.configurationChange(turned);
        StartApp.settle();
        Fragment gallery = top(app.get()).getChildFragmentManager().findFragmentByTag("GALLERY_FRAGMENT");
        assertTrue("shown: " + gallery, gallery instanceof GalleryDialogFragment);
        assertNotNull(StartApp.dump(gallery.requireView()), seen(gallery.requireView(), "1 / 1"));
    }

    /** Taps the shutter, hands on the photo as CameraX would, and confirms it on the preview by touch. */
    private static void photographAndConfirm(CameraActivity camera) throws Exception {
        CameraXFragment shooting = (CameraXFragment) camera.getSupportFragmentManager().findFragmentById(R.id.fragment);
        tap(shooting.requireView().findViewById(R.id.camera_capture_button));
        File photo = File.createTempFile("receipt", ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera gives nothing here: what processAndSave hands on once CameraX has taken,
        // decoded and cropped the photo.
        new BitmapFileCallback(shooting).invoke(bitmap, photo);
        StartApp.settle();
        Fragment preview = camera.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue("shown: " + preview, preview instanceof ImagePreviewFragment);
        tap(preview.requireView().findViewById(R.id.previewCheck));
    }
}
