package app.pointhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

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
import com.melbelix.baselib.bean.alralor.RequestDetailBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.alralor.detail.RequestAppealFragment;
import app.dialog.CardRegisterDialog;
import app.alralor.detail.RequestDetailFragment;
import app.alralor.detail.RequestListFragment;
import app.camera.BitmapFileCallback;
import app.camera.CameraXFragment;
import app.camera.ImagePreviewFragment;
import stubs.server.MallServer;

/** The spending-registration jobs (jobs.md M1-M7) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpendingJobsTest {
    private static final String MEMBER = "M1001";

    private static JsonObject member() throws Exception {
        return MallServer.shared().member(MEMBER);
    }

    /** M1: Register spend opens the payment page; a valid promo code is added; the payment type leads to the camera. */
    @Test
    public void memberAddsPromoCodeAndChoosesPaymentType() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        Screens.ask("PUT", "api/members/" + MEMBER, "{\"creditCardRegisteredName\": \"AMY CHAN\"}");   // Next asks for none

        Screens.main(activity).binding.radioOption4.performClick();
        StartApp.settle();
        Fragment shown = Screens.top(activity);
        assertTrue("top: " + shown, shown instanceof AlraLorPaymentFragment);
        AlraLorPaymentFragment payment = (AlraLorPaymentFragment) shown;

        payment.binding.inputField.setText("WINTER 26");
        payment.binding.paymentSubTitle.performClick();
        StartApp.settle();
        assertEquals(1, payment.promoCodes.size());
        assertEquals("WINTER26", payment.promoCodes.get(0).getPromoCode__c());

        payment.binding.bottomContainer.performClick();
        StartApp.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("paymentType", 0));
        assertEquals("WINTER26", next.getStringExtra("promoCode"));
    }

    /** M2: Next fetches the upload credential and opens the camera; the receipt and the slip picked there are uploaded and registered. */
    @Test
    public void memberPhotographsReceiptsAndSubmitsThem() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        Screens.ask("PUT", "api/members/" + MEMBER, "{\"creditCardRegisteredName\": \"\"}");   // no card name registered yet
        AlraLorPaymentFragment payment = Screens.open(activity, new AlraLorPaymentFragment());
        int registered = member().getAsJsonArray("transactions").size();

        payment.binding.bottomContainer.performClick();   // Next first asks for the name on the card
        StartApp.settle();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue("shown: " + asked, asked instanceof CardRegisterDialog);
        ((EditText) asked.findViewById(R.id.et_card)).setText("AMY CHAN ");
        asked.findViewById(R.id.tv_confirm).performClick();
        StartApp.settle();
        assertEquals("AMY CHAN", member().getAsJsonObject("profile").get("creditCardRegisteredName").getAsString());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.error_close));
        payment.binding.bottomContainer.performClick();
        StartApp.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        StartApp.settle();
        pickAndConfirm(camera);   // the merchant receipt, then the camera asks for the payment slip
        pickAndConfirm(camera);

        JsonArray transactions = member().getAsJsonArray("transactions");
        assertEquals(registered + 1, transactions.size());
        JsonObject registration = transactions.get(registered).getAsJsonObject();
        assertEquals("PENDING", registration.get("approvalStatus").getAsString());
        JsonArray receipts = registration.getAsJsonArray("merchantReceiptImageUrls");
        JsonArray slips = registration.getAsJsonArray("paymentReceiptImageUrl");
        assertEquals(1, receipts.size());
        assertEquals(1, slips.size());
        assertTrue(receipts.toString(), receipts.get(0).getAsString().startsWith("/member/receipts/" + MEMBER + "/"));
        assertTrue(slips.toString(), slips.get(0).getAsString().startsWith("/member/receipts/" + MEMBER + "/"));
        assertTrue(camera.isFinishing());
    }

    /** M3: the submission broadcast shows the confirmation; "my requests" opens the request list. */
    @Test
    public void submissionConfirmationLeadsToMyRequests() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        Screens.open(activity, new AlraLorPaymentFragment());

        activity.sendBroadcast(new Intent("point_reg_sub_action").setPackage(activity.getPackageName()));
        StartApp.settle();
        Fragment shown = Screens.top(activity);
        assertTrue("top: " + shown, shown instanceof AlraLorSubmitFragment);

        ((AlraLorSubmitFragment) shown).binding.subtitleText.performClick();
        StartApp.settle();
        shown = Screens.top(activity);
        assertTrue("top: " + shown, shown instanceof RequestListFragment);
        assertEquals(RequestListFragment.RequestType.SPENDING_REG, ((RequestListFragment) shown).type);
    }

    /** M4: my requests lists the member's approved spending registrations. */
    @Test
    public void memberSeesApprovedRequests() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        RequestListFragment requests = Screens.open(activity, RequestListFragment.newInstance(RequestListFragment.RequestType.SPENDING_REG_APPROVED));

        String view = Screens.shown(requests);
        assertTrue(view, view.contains("Atelier One"));
    }

    /** M5: a request's detail shows its shop, invoice and receipt images. */
    @Test
    public void memberSeesARequestDetail() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RequestDetailFragment detail = new RequestDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", "T9002");
        detail.setArguments(args);

        Screens.open(activity, detail);

        String view = Screens.shown(detail);
        assertTrue(view, view.contains("Tea House") && view.contains("INV-T9002"));
    }

    /** M6: the rejected request's appeal, with a receipt photo added on the camera, reaches the stand-in. */
    @Test
    public void memberAppealsARejectedRequest() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RequestDetailFragment detail = new RequestDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", "T9003");
        detail.setArguments(args);
        Screens.open(activity, detail);

        detail.binding.uploadText.performClick();
        StartApp.settle();
        Fragment shown = Screens.top(activity);
        assertTrue("top: " + shown, shown instanceof RequestAppealFragment);
        RequestAppealFragment appeal = (RequestAppealFragment) shown;
        appeal.binding.submitButton.performClick();   // the merchant receipt's camera
        StartApp.settle();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StartApp.settle();
        pickAndConfirm(camera);
        assertTrue(camera.isFinishing());
        assertTrue(appeal.binding.tvSubmit.isEnabled());
        appeal.binding.tvSubmit.performClick();
        StartApp.settle();

        JsonObject request = Screens.ask("GET", "api/transactions/T9003", null).getAsJsonObject("data").getAsJsonObject("transactionDetail");
        assertEquals("appealing", request.get("status").getAsString());
        JsonArray added = request.getAsJsonArray("appealReceiptImageUrls");
        assertEquals(1, added.size());
        assertTrue(added.toString(), added.get(0).getAsString().contains("/example-prod-bucket/member/receipts/" + MEMBER + "/"));
    }

    /** M7: point history lists the member's points from the stand-in. */
    @Test
    public void memberSeesPointHistory() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        PointHistoryFragment history = Screens.open(activity, new PointHistoryFragment());

        assertTrue(history.historyItems.size() >= 1);
        String view = Screens.shown(history);
        assertTrue(view, view.contains("Atelier One"));
    }

    /** M1 rule: with a code left in the promo field, choosing the payment type asks to add it first. */
    @Test
    public void paymentTypeWithAnUnaddedPromoCodeAsksToAddIt() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        AlraLorPaymentFragment payment = Screens.open(activity, new AlraLorPaymentFragment());

        payment.binding.inputField.setText("WINTER26");
        payment.binding.bottomContainer.performClick();
        StartApp.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Screens.find(dialog.getWindow().getDecorView(), activity.getString(R.string.transaction_promo_code_add_tips)));
    }

    /** M6 rules: the appeal can be sent only with every field filled and a merchant receipt there. */
    @Test
    public void appealSubmitNeedsEveryFieldAndAReceipt() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RequestAppealFragment appeal = Screens.open(activity, appeal("https://127.0.0.1/receipts/T9003.jpg"));
        Screens.shown(appeal);
        assertTrue(appeal.binding.tvSubmit.isEnabled());

        appeal.binding.etPurchaseAmount.setText("");
        assertFalse("no amount", appeal.binding.tvSubmit.isEnabled());
        appeal.binding.etPurchaseAmount.setText("420");
        assertTrue(appeal.binding.tvSubmit.isEnabled());
        appeal.binding.etTitle.setText("");
        appeal.binding.etPurchaseAmount.setText("421");   // the form checks again as the amount is typed
        assertFalse("no shop name", appeal.binding.tvSubmit.isEnabled());

        RequestAppealFragment withoutReceipt = Screens.open(activity, appeal());
        Screens.shown(withoutReceipt);
        assertFalse("no merchant receipt", withoutReceipt.binding.tvSubmit.isEnabled());
    }

    /** The appeal of the rejected T9003 with these merchant receipts, as its detail opens it (DetailActionRunner). */
    private static RequestAppealFragment appeal(String... receipts) {
        RequestAppealFragment appeal = new RequestAppealFragment();
        Bundle args = new Bundle();
        args.putSerializable("requestDetail", new RequestDetailBean("T9003", "Noodle Bar", "INV-T9003", "2026-11-01", 420f, "", 0L,
                "rejected", 0L, new ArrayList<>(), new ArrayList<>(List.of(receipts)), false, "Level 2", "L2",
                new ArrayList<>(List.of("reason01"))));
        appeal.setArguments(args);
        return appeal;
    }

    /** M7 rule: the filter takes no "to" date before its "from" date. */
    @Test
    public void pointHistoryFilterRefusesAnEndBeforeTheStart() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        PointHistoryFragment history = Screens.open(activity, new PointHistoryFragment());
        history.binding.backIcon.performClick();   // the filter button
        StartApp.settle();
        Fragment shown = Screens.top(activity);
        assertTrue("top: " + shown, shown instanceof PointHistoryFilterFragment);
        PointHistoryFilterFragment filter = (PointHistoryFilterFragment) shown;
        View page = filter.requireView();
        assertNotNull(Screens.shown(filter), page.findViewById(R.id.tv_startDataTex));

        pickDate(page.findViewById(R.id.tv_startDataTex), 2026, 10, 10);
        pickDate(page.findViewById(R.id.tv_endDataTex), 2026, 10, 5);
        assertEquals("10/11/2026", filter.startDate);
        assertEquals("an end before the start", "", filter.endDate);
        pickDate(page.findViewById(R.id.tv_endDataTex), 2026, 10, 20);
        assertEquals("20/11/2026", filter.endDate);
    }

    private static void pickDate(View field, int year, int month, int day) throws Exception {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
    }

    /** Takes a photo on the camera screen and confirms it on the preview. */
    private static void pickAndConfirm(CameraActivity camera) throws Exception {
        File photo = File.createTempFile("receipt", ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraXFragment shooting = (CameraXFragment) camera.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // What processAndSave hands on once it has decoded and cropped the photo (its ImageDecoder
        // closes file descriptors, which Robolectric can't without java.io opened to it).
        new BitmapFileCallback(shooting).invoke(bitmap, photo);
        StartApp.settle();
        Fragment preview = camera.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue("shown: " + preview, preview instanceof ImagePreviewFragment);
        preview.requireView().findViewById(R.id.previewCheck).performClick();
        StartApp.settle();
    }
}
