package com.melbelix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.app.bean.TierPickListBean;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.wxapi.WXEntryActivity;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.weiget.ErrorMsgActivity;
import com.syvavel.zxing.android.CaptureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.MaintenanceFragment;
import app.dialog.UpdateDialog;
import stubs.server.MallServer;

/**
 * The start-up jobs beyond the first screen: the forced update, the maintenance gate, the cached
 * reference data, the language, the session expiry, deep links, pushes and the public entry points.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void minimumVersionAboveTheAppsForcesTheUpdate() throws Exception {
        JsonObject version = JsonParser.parseString("{\"version\":{\"androidShopper\":{\"minVersion\":\"8.19.0\","
                + "\"url\":\"https://store.example/app\"},\"iosShopper\":{\"minVersion\":\"8.0.0\",\"url\":\"\"},"
                + "\"qrCodeRefreshTime\":\"45\"}}").getAsJsonObject();
        JsonElement seeded = MallServer.shared().replaceSection("appversion", version);
        try {
            Activity activity = StartApp.launch(null).get();

            assertEquals("45", SharedPrefsHelper.prefs.getString("qrCodeRefreshTime", null));
            Dialog dialog = null;
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                dialog = shown instanceof UpdateDialog ? shown : dialog;
            }
            assertNotNull("update dialog: " + ShadowDialog.getShownDialogs(), dialog);
            assertTrue(dialog.isShowing());
            UpdateDialog update = (UpdateDialog) dialog;
            assertEquals(activity.getString(R.string.force_update_continue), update.binding.contentText.getText().toString());
            assertEquals(activity.getString(R.string.force_update_updatenow), update.binding.confirmText.getText().toString());
            shadowOf(dialog).clickOn(R.id.tv_confirm);
            assertTrue("confirming the update closes the app", activity.isFinishing());
        } finally {
            MallServer.shared().replaceSection("appversion", seeded);
        }
    }

    @Test
    public void insideTheMaintenanceWindowTheMaintenanceScreenIsShown() throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        JsonObject window = new JsonObject();
        window.addProperty("start", utc.format(new Date(now - 86_400_000L)));
        window.addProperty("end", utc.format(new Date(now + 86_400_000L)));
        window.addProperty("remark", "Scheduled maintenance");
        JsonElement seeded = MallServer.shared().replaceSection("maintenance", window);
        try {
            Activity activity = StartApp.launch(null).get();

            FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
            assertNull("no tabs during maintenance", find(fragments, "app.account.ui.MainFragment"));
            MaintenanceFragment maintenance = (MaintenanceFragment) find(fragments, MaintenanceFragment.class.getName());
            assertNotNull("maintenance screen", maintenance);
            assertEquals(activity.getString(R.string.error_maintenance_title).toUpperCase(java.util.Locale.ROOT),
                    maintenance.binding.tvTitle.getText().toString());
            String shown = maintenance.binding.tvContent.getText().toString();
            assertTrue(shown, shown.contains(MaintenanceFragment.versionName) && shown.contains(MaintenanceFragment.versionCode));
            assertFalse(MaintenanceFragment.versionName.isEmpty());

            activity.onBackPressed();
            assertTrue("back leaves the app", activity.isFinishing());
        } finally {
            MallServer.shared().replaceSection("maintenance", seeded);
        }
    }

    @Test
    public void startCachesThePickListsForLaterScreens() throws Exception {
        StartApp.launch(null);

        assertEquals("English, 繁體中文, 简体中文", SharedPrefsHelper.prefs.getString("languageEn", null));
        PickList pickList = SharedPrefsHelper.loadValue(PickList.class, "pickList");
        assertNotNull(pickList);
        List<String> countryCodes = new ArrayList<>();
        for (Object code : pickList.getPhoneCountryCode()) {
            countryCodes.add(new com.google.gson.Gson().toJsonTree(code).getAsJsonObject().get("value").getAsString());
        }
        assertEquals(List.of("852", "853", "86"), countryCodes);
        TierPickListBean spending = SharedPrefsHelper.loadValue(TierPickListBean.class, "tier_spending");
        assertNotNull(spending);
        assertEquals("20000", spending.getTierPickInfo().get("T1"));
        assertEquals("500000", spending.getTierPickInfo().get("T4"));
    }

    @Test
    public void theStoredLanguageIsAppliedAtStart() throws Exception {
        SharedPrefsHelper.saveValue("tw", "language");

        Activity activity = StartApp.launch(null).get();

        assertEquals("tw", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals(java.util.Locale.TRADITIONAL_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void withNoStoredLanguageTheDevicesChineseIsChosen() throws Exception {
        Activity activity = StartApp.launch(null).get();

        assertEquals("zh", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals(java.util.Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void aLapsedSessionSignsTheMemberOutAndSaysSo() throws Exception {
        Members.signIn();
        SharedPrefsHelper.saveValue("lapsed-token", "user_account_token");

        Activity activity = StartApp.launch(null).get();

        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        assertEquals("", SharedPrefsHelper.prefs.getString("user_account_token", null));
        assertEquals("", SharedPrefsHelper.prefs.getString("user_refresh_token_to_refresh", null));
        assertTrue("the app restarts", activity.isFinishing());
        Intent errorScreen = null;
        List<String> started = new ArrayList<>();
        Application application = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(ErrorMsgActivity.class.getName())) {
                errorScreen = next;
            }
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        assertNotNull("error screen started: " + started, errorScreen);
        Activity shown = Robolectric.buildActivity(ErrorMsgActivity.class, errorScreen).setup().get();
        assertEquals(shown.getString(R.string.member_session_expired),
                ((TextView) shown.findViewById(R.id.tv_errorMsg)).getText().toString());
    }

    @Test
    public void aLinkOpenedWhileRunningGoesToItsScreen() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> controller = StartApp.launch(null);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/pointregistration")));
        StartApp.settle();

        FragmentManager fragments = ((FragmentActivity) controller.get()).getSupportFragmentManager();
        assertNotNull("register spend opened", find(fragments, "com.melbelix.app.fragment.alralor.AlraLorPaymentFragment"));
        assertEquals(R.id.home, ((RadioGroup) controller.get().findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
    }

    @Test
    public void aLinkForMembersAsksAGuestToLogInAndKeepsTheLink() throws Exception {
        ActivityController<? extends Activity> controller = StartApp.launch(null);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/inbox")));
        StartApp.settle();

        FragmentManager fragments = ((FragmentActivity) controller.get()).getSupportFragmentManager();
        assertNotNull("login landing page", find(fragments, "app.account.ui.LoginRegisterFragment"));
        assertEquals("shopperapp://landmark/inbox", SharedPrefsHelper.prefs.getString("deep_link_string", ""));
    }

    @Test
    public void aTappedPushOpensItsLinkOverTheIntentsData() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> controller = StartApp.launch(null);
        RemoteMessage push = new RemoteMessage.Builder("shopper@fcm.example")
                .addData("_sid", "SFMC").addData("alert", "A new message").addData("_od", "shopperapp://landmark/inbox").build();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push);

        // The Marketing Cloud notification, tapped, brings MainActivity its link as this extra.
        Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/home"));
        tapped.putExtra("MARKETING_CLOUD_PUSH_URL", push.getData().get("_od"));
        controller.newIntent(tapped);
        StartApp.settle();

        assertEquals(R.id.inbox, ((RadioGroup) controller.get().findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
        Fragment inbox = find(((FragmentActivity) controller.get()).getSupportFragmentManager(), "app.filter.InboxFragment");
        assertNotNull(inbox);
        assertFalse("inbox tab shown:\n" + StartApp.dump(controller.get().getWindow().getDecorView()), inbox.isHidden());
    }

    @Test
    public void weChatSignInHandsItsCodeToTheLoginAndCloses() throws Exception {
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("wxLogin").observeForever(posted::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";

        entry.onResp(resp);
        StartApp.settle();

        assertEquals(List.of("wx-auth-code"), posted);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aScannedCodeIsHandedBackToTheScreenThatAsked() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent()).create().start().get();
        int size = 240;
        BitMatrix code = new QRCodeWriter().encode("PARK-4711", BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }

        assertNotNull("decoded", capture.decodeFrame(frame, size, size, size));
        StartApp.settle();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("scan_qr_code_action", last.getAction());
        assertEquals("PARK-4711", last.getStringExtra("scan_qr_code_result"));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertTrue(capture.isFinishing());
    }

    /** The fragment of that class in the manager or any child manager. */
    static Fragment find(FragmentManager manager, String className) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass().getName().equals(className)) {
                return fragment;
            }
            if (fragment.isAdded()) {
                Fragment inner = find(fragment.getChildFragmentManager(), className);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
