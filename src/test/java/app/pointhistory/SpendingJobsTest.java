package app.pointhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.CameraActivity;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.SharedPrefsHelper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.MainFragment;
import app.alralor.detail.RequestDetailFragment;
import app.alralor.detail.RequestListFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** The spending-registration jobs (jobs.md M1-M7) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpendingJobsTest {
    private static final String MEMBER = "M1001";

    private static MainFragment main(Activity activity) {
        return SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
    }

    private static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static <T extends SupportFragment> T open(Activity activity, T fragment) throws Exception {
        main(activity).start(fragment);
        StartApp.settle();
        return fragment;
    }

    /** The screen's views with their texts, after the frames due have laid out what the stand-in's answers filled. */
    private static String screen(Fragment fragment) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return StartApp.dump(fragment.requireView());
    }

    private static JsonObject member() throws Exception {
        return MallServer.shared().member(MEMBER);
    }

    /** M1: Register spend opens the payment page; a valid promo code is added; the payment type leads to the camera. */
    @Test
    public void memberAddsPromoCodeAndChoosesPaymentType() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();

        main(activity).binding.radioOption4.performClick();
        StartApp.settle();
        Fragment shown = top(activity);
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

    /** M3: the submission broadcast shows the confirmation; "my requests" opens the request list. */
    @Test
    public void submissionConfirmationLeadsToMyRequests() throws Exception {
        Members.signIn();
        SharedPrefsHelper.prefs.edit().putBoolean("show_point_reg_dialog_est", true).apply();
        Activity activity = StartApp.launch(null).get();
        open(activity, new AlraLorPaymentFragment());

        activity.sendBroadcast(new Intent("point_reg_sub_action").setPackage(activity.getPackageName()));
        StartApp.settle();
        Fragment shown = top(activity);
        assertTrue("top: " + shown, shown instanceof AlraLorSubmitFragment);

        ((AlraLorSubmitFragment) shown).binding.subtitleText.performClick();
        StartApp.settle();
        shown = top(activity);
        assertTrue("top: " + shown, shown instanceof RequestListFragment);
        assertEquals(RequestListFragment.RequestType.SPENDING_REG, ((RequestListFragment) shown).type);
    }

    /** M4: my requests lists the member's approved spending registrations. */
    @Test
    public void memberSeesApprovedRequests() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        RequestListFragment requests = open(activity, RequestListFragment.newInstance(RequestListFragment.RequestType.SPENDING_REG_APPROVED));

        String view = screen(requests);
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

        open(activity, detail);

        String view = screen(detail);
        assertTrue(view, view.contains("Tea House") && view.contains("INV-T9002"));
    }

    /** M7: point history lists the member's points from the stand-in. */
    @Test
    public void memberSeesPointHistory() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();

        PointHistoryFragment history = open(activity, new PointHistoryFragment());

        assertTrue(history.historyItems.size() >= 1);
        String view = screen(history);
        assertTrue(view, view.contains("Atelier One"));
    }
}
