package com.melbelix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.melbelix.app.utils.MarketingCloudManager;
import com.syvavel.sociallogin.facebook.FacebookLoginActivity;
import org.robolectric.shadows.ShadowActivity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.bean.TierPickListBean;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.wxapi.WXEntryActivity;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.weiget.ErrorMsgActivity;
import com.melbelix.baselib.weiget.SelectLangaugeDialog;
import com.syvavel.zxing.android.CaptureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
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

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;
import app.account.ui.MaintenanceFragment;
import app.filter.InboxFragment;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportHelper;
import app.dialog.UpdateDialog;
import stubs.server.MallServer;

/**
 * The start-up jobs beyond the first screen: the forced update, the maintenance gate, the cached
 * reference data, the language, the session expiry, deep links, pushes and the public entry points.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Builds a maintenance window around the current time, launches, and expects the maintenance
     * screen in place of the tabs; the original section is put back whatever the outcome.
     */
    @Test
    public void insideTheMaintenanceWindowTheMaintenanceScreenIsShown() throws Exception {
        // Formats instants as ISO-8601 in UTC with milliseconds and a literal Z; setting the zone
        // to UTC is what makes that Z correct, since the format itself adds no offset.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        JsonObject window = new JsonObject();
        // The window opens one day (86,400,000 ms) before now and closes one day after, so the
        // launch falls inside it however long the test takes to get there.
        window.addProperty("start", utc.format(new Date(now - 86_400_000L)));
        window.addProperty("end", utc.format(new Date(now + 86_400_000L)));
        window.addProperty("remark", "Scheduled maintenance");
        JsonElement seeded = MallServer.shared().replaceSection("maintenance", window);
        try {
            Activity activity = StartApp.launch(null).get();

            // Screens.main returning null means MainFragment, which holds the tabs, was never
            // shown.
            assertNull("no tabs during maintenance", Screens.main(activity));
            MaintenanceFragment maintenance = (MaintenanceFragment) Screens.top(activity);
            // The shown title is the resource string upper-cased with the root locale, so the
            // expected value is upper-cased the same way to avoid locale-specific casing rules.
            assertEquals(activity.getString(R.string.error_maintenance_title).toUpperCase(java.util.Locale.ROOT),
                    maintenance.binding.tvTitle.getText().toString());
            String shown = maintenance.binding.tvContent.getText().toString();
            // The content must name both the version name and the version code held in
            // MaintenanceFragment's static fields; the next check keeps an empty name from making
            // contains trivially true.
            assertTrue(shown, shown.contains(MaintenanceFragment.versionName) && shown.contains(MaintenanceFragment.versionCode));
            assertFalse(MaintenanceFragment.versionName.isEmpty());

            // Back on the maintenance screen finishes the activity instead of revealing anything
            // underneath.
            activity.onBackPressed();
            assertTrue("back leaves the app", activity.isFinishing());
        } finally {
            MallServer.shared().replaceSection("maintenance", seeded);
        }
    }

    /**
     * Checks that start stores the pick lists and tier data as JSON that
     * SharedPrefsHelper.loadValue turns back into beans.
     */
    @Test
    public void startCachesThePickListsForLaterScreens() throws Exception {
        // Only the stored preferences matter here, so the controller is not kept.
        StartApp.launch(null);

        assertEquals("English, 繁體中文, 简体中文", SharedPrefsHelper.prefs.getString("languageEn", null));
        PickList pickList = SharedPrefsHelper.loadValue(PickList.class, "pickList");
        assertNotNull(pickList);
        List<String> countryCodes = new ArrayList<>();
        // The country codes come back as untyped objects; Gson turns each into a JSON tree to read
        // its value field, giving "852", "853", "86" in the seed's order.
        for (Object code : pickList.getPhoneCountryCode()) {
            countryCodes.add(new com.google.gson.Gson().toJsonTree(code).getAsJsonObject().get("value").getAsString());
        }
        assertEquals(List.of("852", "853", "86"), countryCodes);
        // Tier spending thresholds are keyed by tier code, for example T1 at 20000 and T4 at
        // 500000.
        TierPickListBean spending = SharedPrefsHelper.loadValue(TierPickListBean.class, "tier_spending");
        assertNotNull(spending);
        assertEquals("20000", spending.getTierPickInfo().get("T1"));
        assertEquals("500000", spending.getTierPickInfo().get("T4"));
    }

    /**
     * A language stored before start wins over the device's.
     */
    @Test
    public void theStoredLanguageIsAppliedAtStart() throws Exception {
        // Stored before launch so that start reads "tw" rather than choosing from the device
        // locale.
        SharedPrefsHelper.saveValue("tw", "language");

        Activity activity = StartApp.launch(null).get();

        assertEquals("tw", SharedPrefsHelper.prefs.getString("language", ""));
        // The stored "tw" maps to Locale.TRADITIONAL_CHINESE (zh_TW) in the activity's applied
        // configuration.
        assertEquals(java.util.Locale.TRADITIONAL_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
    }

    /**
     * The added "+zh-rCN" qualifier makes the device locale Simplified Chinese; with nothing
     * stored, start stores "zh" and applies Locale.SIMPLIFIED_CHINESE.
     */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void withNoStoredLanguageTheDevicesChineseIsChosen() throws Exception {
        Activity activity = StartApp.launch(null).get();

        assertEquals("zh", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals(java.util.Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void aLapsedSessionSignsTheMemberOutAndSaysSo() throws Exception {
        // Signs a member in, then overwrites the stored account token with a value start is
        // expected to reject as a lapsed session.
        Members.signIn();
        SharedPrefsHelper.saveValue("lapsed-token", "user_account_token");

        Activity activity = StartApp.launch(null).get();

        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        // Sign-out leaves empty strings in place of the tokens rather than removing the keys, so
        // getString with a null default returns "".
        assertEquals("", SharedPrefsHelper.prefs.getString("user_account_token", null));
        assertEquals("", SharedPrefsHelper.prefs.getString("user_refresh_token_to_refresh", null));
        assertTrue("the app restarts", activity.isFinishing());
        Intent errorScreen = null;
        List<String> started = new ArrayList<>();
        Application application = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent as it returns it, so the loop drains every
        // start in order and ends at null.
        for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(ErrorMsgActivity.class.getName())) {
                errorScreen = next;
            }
        }
        // Exactly one restart of MainActivity must appear among the started intents.
        assertEquals("one restart: " + started, 1, Collections.frequency(started, MainActivity.class.getName()));
        assertNotNull("error screen started: " + started, errorScreen);
        // The error screen is built from the captured intent, so the message it shows is the one
        // start put into that intent.
        Activity shown = Robolectric.buildActivity(ErrorMsgActivity.class, errorScreen).setup().get();
        assertEquals(shown.getString(R.string.member_session_expired),
                ((TextView) shown.findViewById(R.id.tv_errorMsg)).getText().toString());
    }

    /**
     * A guest following a members-only link lands on the login page.
     */
    @Test
    public void aLinkForMembersAsksAGuestToLogInAndKeepsTheLink() throws Exception {
        ActivityController<? extends Activity> controller = StartApp.launch(null);

        // newIntent hands the link to the running activity as the system would with onNewIntent;
        // settle then lets the resulting navigation finish.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/inbox")));
        StartApp.settle();

        assertEquals("login landing page", LoginRegisterFragment.class, Screens.top(controller.get()).getClass());
        // The link is stored under deep_link_string while the login page is shown.
        assertEquals("shopperapp://landmark/inbox", SharedPrefsHelper.prefs.getString("deep_link_string", ""));
    }

    @Test
    public void weChatSignInHandsItsCodeToTheLoginAndCloses() throws Exception {
        List<Object> posted = new ArrayList<>();
        // observeForever collects every value posted on the wxLogin channel without a lifecycle
        // owner, so a post made while the activity finishes still counts.
        LiveEventBus.get("wxLogin").observeForever(posted::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code (ERR_OK), so the response reads as a
        // completed authorisation carrying code.
        resp.errCode = 0;
        resp.code = "wx-auth-code";

        entry.onResp(resp);
        StartApp.settle();

        assertEquals(List.of("wx-auth-code"), posted);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aScannedCodeIsHandedBackToTheScreenThatAsked() throws Exception {
        // Created and started only; the frame is handed straight to decodeFrame, so no camera
        // preview is needed.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent()).create().start().get();
        int size = 240;
        // Encodes the text PARK-4711 as a 240 by 240 QR code in which true marks a dark module.
        BitMatrix code = new QRCodeWriter().encode("PARK-4711", BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Builds a one-byte-per-pixel luminance frame row by row, dark modules 0 and light
                // 255, at index y * size + x.
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }

        // A non-null result from decodeFrame means the frame decoded.
        assertNotNull("decoded", capture.decodeFrame(frame, size, size, size));
        StartApp.settle();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The broadcast list keeps every broadcast so far; the last one is the one sent for this
        // scan.
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("scan_qr_code_action", last.getAction());
        assertEquals("PARK-4711", last.getStringExtra("scan_qr_code_result"));
        // Besides the broadcast, the capture screen sets RESULT_OK for a caller that started it
        // for a result, then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertTrue(capture.isFinishing());
    }

    @Test
    public void anUnusableBespokeDollarRateIsReportedToTheServer() throws Exception {
        MallServer server = MallServer.shared();
        JsonArray rewards = MallServer.readSeed(MallServer.seedPath()).getAsJsonArray("rewards");
        for (JsonElement reward : rewards) {
            if ("dynamic".equals(reward.getAsJsonObject().get("type").getAsString())) {
                reward.getAsJsonObject().addProperty("exchangeRate", "0");   // the rate is not set on the server
            }
        }
        JsonElement seeded = server.replaceSection("rewards", rewards);
        try {
            // Counting the logged reports before launch lets the loop below read only those this
            // test caused.
            int before = server.loggedErrors().size();
            Members.signIn("92345678"); // Ben, M1002, tier T2: his profile asks for the bespoke-dollar rate
            Activity activity = StartApp.launch(null).get();
            // Taps the first option on MainFragment's tab bar; settle lets the screen that opens
            // make its own request for the rate.
            Screens.tap(Screens.main(activity).binding.radioOption1);
            StartApp.settle();

            // Each screen that asks for the rate (the wallet tab too) reports its failure once.
            JsonArray logged = server.loggedErrors();
            List<String> failedPages = new ArrayList<>();
            for (int i = before; i < logged.size(); i++) {
                JsonObject report = logged.get(i).getAsJsonObject();
                // Every new report carries the signed-in member's id, the GET method and the
                // reward catalogue endpoint.
                assertEquals("M1002", report.get("memberID").getAsString());
                assertEquals("GET", report.get("method").getAsString());
                assertTrue(report.get("apiURL").getAsString().endsWith("api/rewardCatalog"));
                String response = report.get("response").getAsString();
                // The page name is what follows the response's last semicolon, so "...;bespoke
                // page :fail" yields "bespoke page :fail".
                failedPages.add(response.substring(response.lastIndexOf(';') + 1));
            }
            assertTrue(failedPages.toString(), failedPages.contains("bespoke page :fail"));
        } finally {
            server.replaceSection("rewards", seeded);
        }
    }

    @Test
    public void theMaintenanceWindowCountsFromItsFirstMinute() throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Integer division drops the milliseconds past the minute, for example 125,432 ms becomes
        // 120,000, so the window starts exactly on this minute's boundary.
        long thisMinute = System.currentTimeMillis() / 60_000L * 60_000L;
        // A window opening this minute is in force; one opening in two minutes is not yet.
        long[] starts = {thisMinute, thisMinute + 120_000L};
        // Paired with starts by index: the first window should be in force, the second not yet.
        boolean[] inside = {true, false};
        for (int i = 0; i < starts.length; i++) {
            JsonObject window = new JsonObject();
            window.addProperty("start", utc.format(new Date(starts[i])));
            // Each window lasts one hour (3,600,000 ms) from its start.
            window.addProperty("end", utc.format(new Date(starts[i] + 3_600_000L)));
            window.addProperty("remark", "Scheduled maintenance");
            JsonElement seeded = MallServer.shared().replaceSection("maintenance", window);
            try {
                Activity activity = StartApp.launch(null).get();

                // The window's JSON is the failure message, naming which case failed; exactly one
                // of the maintenance screen or the tabs is expected.
                assertEquals(window.toString(), inside[i], Screens.top(activity) instanceof MaintenanceFragment);
                assertEquals(window.toString(), !inside[i], Screens.main(activity) != null);
            } finally {
                MallServer.shared().replaceSection("maintenance", seeded);
            }
        }
    }

    /**
     * From the inbox tab, an unknown link returns to the home tab and opens nothing over it.
     */
    @Test
    public void aLinkToAnUnknownPageLandsOnHome() throws Exception {
        // Signed in so that tapping the inbox opens that tab rather than the login page.
        Members.signIn();
        ActivityController<? extends Activity> controller = StartApp.launch(null);
        Screens.tap(controller.get().findViewById(R.id.inbox));
        RadioGroup tabs = controller.get().findViewById(R.id.main_btngroup);
        assertEquals(R.id.inbox, tabs.getCheckedRadioButtonId());
        TextView home = controller.get().findViewById(R.id.home), inbox = controller.get().findViewById(R.id.inbox);
        // The gold from color_D3A961 marks the selected tab's label; the checks compare each
        // label's current text colour against it.
        int gold = controller.get().getColor(R.color.color_D3A961);
        assertEquals("the open tab's word is gold", gold, inbox.getCurrentTextColor());
        assertNotEquals(gold, home.getCurrentTextColor());

        // A path that matches no route, delivered to the running activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/no-such-page")));
        StartApp.settle();

        assertEquals(R.id.home, tabs.getCheckedRadioButtonId());
        assertEquals(gold, home.getCurrentTextColor());
        assertNotEquals(gold, inbox.getCurrentTextColor());
        assertEquals("nothing opened over the tabs", MainFragment.class, Screens.top(controller.get()).getClass());
        assertFalse(SupportHelper.findFragment(Screens.main(controller.get()).getChildFragmentManager(), HomeFragment.class).isHidden());
    }
    /**
     * Walks the fresh-install path through the guide, then shows that a second launch skips it.
     */
    @Test
    public void aFreshInstallShowsTheGuideAndALanguageAndSkipLeadToHome() throws Exception {
        // With nothing stored yet, the splash screen leads to the guide rather than to
        // MainActivity.
        Activity first = StartApp.launchFromLauncher();
        assertEquals("the launcher leads to the guide", LauncherGuideActivity.class, first.getClass());
        LauncherGuideActivity guide = (LauncherGuideActivity) first;
        View screen = guide.getWindow().getDecorView();

        // Tapping the shown language name opens the language dialog, which the next lines find as
        // the latest dialog.
        Screens.tap(screen, "English");
        Dialog languages = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(languages), languages instanceof SelectLangaugeDialog && languages.isShowing());
        Screens.tap(languages.getWindow().getDecorView(), "繁體中文");
        // The guide's own label now shows the chosen language.
        assertNotNull(Screens.seen(screen, "繁體中文"));
        // Skip finishes the guide and starts MainActivity, which follow picks up from the started
        // intents.
        Screens.tap(guide.findViewById(R.id.tv_guideSkip));

        assertTrue(guide.isFinishing());
        Activity main = StartApp.follow();
        assertEquals(MainActivity.class, main.getClass());
        // The language picked in the guide is what MainActivity stores and applies.
        assertEquals("tw", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals(java.util.Locale.TRADITIONAL_CHINESE, main.getResources().getConfiguration().getLocales().get(0));
        assertHome(main);

        // Once the guide has been seen, the launcher goes straight to Home.
        Activity later = StartApp.launchFromLauncher();
        assertEquals(MainActivity.class, later.getClass());
        assertHome(later);
    }

    @Test
    public void aMinimumAboveTheAppsVersionInAnyDigitCountForcesTheUpdate() throws Exception {
        // 9.1.0 and 10.0 joined digit by digit ("910", "100") would count as older than 8.18.0 ("8180").
        for (String minimum : new String[]{"9.1.0", "10.0", "8.18.0.1"}) {
            JsonElement seeded = MallServer.shared().replaceSection("appversion", appVersion(minimum));
            try {
                // Clears dialogs recorded by earlier iterations so only this launch's dialogs are
                // inspected.
                ShadowDialog.reset();
                Activity activity = StartApp.launch(null).get();

                UpdateDialog update = null;
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    // Keeps the last UpdateDialog among every dialog shown, or null if none was.
                    update = shown instanceof UpdateDialog ? (UpdateDialog) shown : update;
                }
                assertNotNull(minimum + ": update dialog " + ShadowDialog.getShownDialogs(), update);
                assertTrue(update.isShowing());
                // A dialog that is not cancelable cannot be dismissed with back or an outside tap.
                assertFalse("no way around the update", shadowOf(update).isCancelable());
                // Only the first minimum goes on to confirm, because confirming finishes the
                // activity.
                if (minimum.equals("9.1.0")) {
                    assertEquals(activity.getString(R.string.force_update_continue), update.binding.contentText.getText().toString());
                    Screens.tap(update.getWindow().getDecorView(), activity.getString(R.string.force_update_updatenow));
                    assertTrue("confirming the update closes the app", activity.isFinishing());
                }
            } finally {
                MallServer.shared().replaceSection("appversion", seeded);
            }
        }
    }

    @Test
    public void aMinimumAtOrBelowTheAppsVersionAsksForNoUpdate() throws Exception {
        // 8.9.99 joined ("8999") would count as newer than 8.18.0 ("8180"); 8.18 is 8.18.0.
        for (String minimum : new String[]{"8.18", "8.9.99"}) {
            JsonElement seeded = MallServer.shared().replaceSection("appversion", appVersion(minimum));
            try {
                ShadowDialog.reset();
                Activity activity = StartApp.launch(null).get();

                // "45" comes from the replaced section, showing that start read this version
                // section rather than the seed's.
                assertEquals("45", SharedPrefsHelper.prefs.getString("qrCodeRefreshTime", null));
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    // Fails if any UpdateDialog is both shown and still showing.
                    assertFalse(minimum + ": " + shown, shown instanceof UpdateDialog && shown.isShowing());
                }
                // With no update required, start goes on to the tabs.
                assertNotNull(minimum, Screens.main(activity));
            } finally {
                MallServer.shared().replaceSection("appversion", seeded);
            }
        }
    }

    /** Routes DeeplinkHandler names, and the screen each opens for a signed-in member (the tabs first: they open under a screen on top). */
    private static final String[][] ROUTES = {
            {"shopperapp://landmark/bespoke", "tab:" + R.id.bespoke},
            {"https://links.example/inbox", "tab:" + R.id.inbox},
            {"shopperapp://landmark/home/reward?id=R1", "app.reward.RewardDetailFragment"},
            {"https://deeplink.shop.example/home/product?id=PD1", "app.shop.filter.StyleConciergeDetailFragment"},
            {"shopperapp://landmark/home/event?id=E1", "app.event.EventDetailFragment"},
            {"shopperapp://landmark/home/parking", "app.parking.BookingFormFragment"},
            {"shopperapp://landmark/bespoke/my_request?tab=parking", "app.alralor.detail.RequestListFragment"},
    };

    /**
     * Each ROUTES entry pairs a link with either "tab:" plus a RadioButton id or a fragment class
     * name; assertOpened handles both forms.
     */
    @Test
    public void eachLinkOpensItsScreenAtAColdStart() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> previous = null;
        for (String[] route : ROUTES) {
            if (previous != null) {
                // The person reads the screen, then leaves the app before following the next link.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                // The previous activity is destroyed first so that each link meets a cold start
                // with no MainActivity alive.
                previous.pause().stop().destroy();
            }
            // launchDelivered also checks that the system resolves the link to MainActivity.
            previous = launchDelivered(route[0]);
            assertOpened(route, previous.get());
        }
    }

    @Test
    public void theLinksTheAppSharesOpenTheirEventAndProduct() throws Exception {
        Members.signIn();
        String[][] shared = {{"shopperapp://landmark/home/event?id=E1", "app.event.EventDetailFragment"},
                {"shopperapp://landmark/home/product?id=PD1", "app.shop.filter.StyleConciergeDetailFragment"}};
        for (String[] page : shared) {
            ActivityController<? extends Activity> controller = StartApp.launch(page[0]);
            // Taps the share button on the detail screen the link opened.
            Screens.tap(Screens.top(controller.get()).requireView().findViewById(R.id.iv_share));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the product's share waits 500 ms
            // The share starts a chooser whose EXTRA_INTENT holds the send intent; the link is the
            // last line of that intent's text.
            Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
            String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            String link = text.substring(text.lastIndexOf('\n') + 1);
            // The shared link must be https and carry the app link's query, for example "?id=E1".
            assertTrue(link, link.startsWith("https://") && link.contains(page[0].substring(page[0].indexOf('?'))));
            // The first activity is closed so that the shared link is followed from a cold start.
            controller.pause().stop().destroy();

            assertOpened(new String[]{link, page[1]}, launchDelivered(link).get());
        }
    }

    @Test
    public void eachLinkOpensItsScreenWhileTheAppRuns() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> controller = StartApp.launch(null);
        for (String[] route : ROUTES) {
            // Links are delivered one after another to the same running activity, so each starts
            // from whatever screen the previous one opened.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(route[0])));
            StartApp.settle();
            assertOpened(route, controller.get());
        }
    }

    @Test
    public void aLinkOpensOnceAndALinkArrivingInTheBackgroundOpensItsOwnScreen() throws Exception {
        Members.signIn();
        // Cold start with a reward link in the launch intent.
        ActivityController<? extends Activity> controller = StartApp.launch("shopperapp://landmark/home/reward?id=R1");
        assertEquals("app.reward.RewardDetailFragment", Screens.top(controller.get()).getClass().getName());
        // Back pops the reward detail, leaving MainFragment on top.
        controller.get().onBackPressed();
        StartApp.settle();

        // The person leaves the app and comes back to it.
        controller.pause().stop().restart().resume();
        StartApp.settle();
        // The activity still holds the launch intent with the link; resuming must not open the
        // reward again.
        assertEquals("the link is not followed again", MainFragment.class, Screens.top(controller.get()).getClass());

        // Left again; a new link reaches the app while it is in the background.
        controller.pause().stop();
        // The new link arrives while the activity is stopped and is acted on once it resumes.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("shopperapp://landmark/home/event?id=E1")));
        controller.restart().resume();
        StartApp.settle();
        assertEquals("app.event.EventDetailFragment", Screens.top(controller.get()).getClass().getName());
        controller.get().onBackPressed();
        StartApp.settle();

        // The system recreates the screen (the phone turned, or the app came back after its process ended).
        controller.recreate();
        StartApp.settle();
        // A recreated activity receives the latest intent again, and its link must not open a
        // second time.
        assertEquals("the link is not followed again", MainFragment.class, Screens.top(controller.get()).getClass());
    }

    @Test
    public void aMarketingCloudPushPostsANotificationWhoseTapOpensItsLink() throws Exception {
        Members.signIn();
        ActivityController<? extends Activity> controller = StartApp.launch(null);
        // _od carries the link the notification should open, which the tap checks below confirm.
        RemoteMessage push = new RemoteMessage.Builder("shopper@fcm.example").addData("_sid", "SFMC").addData("_m", "push-1")
                .addData("title", "Spring rewards").addData("alert", "A new reward is waiting")
                .addData("_od", "shopperapp://landmark/home/reward?id=R1").build();
        // Builds the messaging service and calls onMessageReceived directly, as the messaging
        // library would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is posted for the push.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Marketing Cloud Push", notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel("Marketing Cloud Push"));
        assertEquals("Spring rewards", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new reward is waiting", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Tapped: the system starts the notification's intent; MainActivity, on top, gets it as a new intent.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        controller.newIntent(tapped);
        StartApp.settle();
        assertEquals("app.reward.RewardDetailFragment", Screens.top(controller.get()).getClass().getName());

        // Tapped once the app is closed: the system starts MainActivity with the notification's intent.
        controller.pause().stop().destroy();
        // A cold tap: a new MainActivity is built with the notification's intent as its launch
        // intent.
        Activity cold = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        StartApp.settle();
        assertEquals("app.reward.RewardDetailFragment", Screens.top(cold).getClass().getName());
    }

    @Test
    public void facebookSignInStartsTheSdksLoginAndHandsItsResultToTheApp() throws Exception {
        // Sets the server property that StartApp.launch would set, because this test starts no
        // MainActivity.
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        Application application = RuntimeEnvironment.getApplication();
        // The system creates the manifest's content providers as the app starts (the host does not).
        Robolectric.setupContentProvider(FacebookInitProvider.class, application.getPackageName() + ".FacebookInitProvider");
        // The init provider starts the SDK with the app id taken from the facebook_app_id
        // resource.
        assertEquals("the SDK started from the app's setting", application.getString(R.string.facebook_app_id), FacebookSdk.getApplicationId());
        FacebookLoginActivity facebook = Robolectric.buildActivity(FacebookLoginActivity.class,
                new Intent(application, FacebookLoginActivity.class)).setup().get();

        // The login screen is started for a result; its intent carries the login request inside a
        // bundle extra.
        ShadowActivity.IntentForResult login = shadowOf(facebook).getNextStartedActivityForResult();
        assertNotNull("the SDK's login screen is started", login);
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        LoginClient.Request request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // containsAll lets the request ask for more permissions than these two.
        assertTrue(request.getPermissions().containsAll(List.of("public_profile", "email")));

        // What Facebook's login screen hands back when the person logs in.
        AccessToken token = new AccessToken("fb-access-token", FacebookSdk.getApplicationId(), "fb-user-17", request.getPermissions(),
                new ArrayList<String>(), new ArrayList<String>(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Packs a token result under the extra the SDK's login fragment reads, as its login screen
        // would return it.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        // receiveResult hands the result to the waiting activity's onActivityResult for the
        // matching request.
        shadowOf(facebook).receiveResult(login.intent, Activity.RESULT_OK, result);
        StartApp.settle();

        Intent handed = null;
        for (Intent broadcast : shadowOf(application).getBroadcastIntents()) {
            // Keeps the last facebook_login_action broadcast, or null if none was sent.
            handed = "facebook_login_action".equals(broadcast.getAction()) ? broadcast : handed;
        }
        assertNotNull("the login result is broadcast to the app's login screens", handed);
        // The broadcast is limited to the app's own package.
        assertEquals(application.getPackageName(), handed.getPackage());
        assertEquals("fb-user-17", handed.getStringExtra("fb_login_result_id"));
        assertEquals("fb-access-token", handed.getStringExtra("fb_login_result_token"));
        assertTrue(facebook.isFinishing());
    }

    private static JsonObject appVersion(String minimum) {
        // The minimum is spliced into the JSON unescaped, so it must contain no quote or
        // backslash; the iOS entry and the QR refresh time of "45" stay fixed.
        return JsonParser.parseString("{\"version\":{\"androidShopper\":{\"minVersion\":\"" + minimum + "\","
                + "\"url\":\"https://store.example/app\"},\"iosShopper\":{\"minVersion\":\"8.0.0\",\"url\":\"\"},"
                + "\"qrCodeRefreshTime\":\"45\"}}").getAsJsonObject();
    }

    /**
     * Home counts as shown when the tabs exist, the home button is checked and HomeFragment is not
     * hidden.
     */
    private static void assertHome(Activity activity) {
        assertNotNull("Home's tabs", Screens.main(activity));
        assertEquals(R.id.home, ((RadioGroup) activity.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
        assertFalse(SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), HomeFragment.class).isHidden());
    }

    /** Starts MainActivity with a link as the system delivers it (after checking it does), and checks it starts no other MainActivity. */
    private static ActivityController<? extends Activity> launchDelivered(String uri) throws Exception {
        // The BROWSABLE category a browser adds means only filters that declare it can match.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the system delivers " + uri, handler);
        // The link must resolve to MainActivity itself, not to some other activity.
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);

        ActivityController<? extends Activity> controller = StartApp.launch(uri);
        // Drains every started intent; one naming MainActivity would mean a second copy was
        // started for the same link, and one with no component is compared as null.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse("one screen for " + uri, MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
        return controller;
    }

    private static void assertOpened(String[] route, Activity activity) {
        // The link and a dump of the whole view tree form the failure message, showing what was on
        // screen instead.
        String shown = route[0] + " in\n" + StartApp.dump(activity.getWindow().getDecorView());
        if (route[1].startsWith("tab:")) {
            // The text after the four-character "tab:" prefix parses back to the RadioButton id,
            // which must be the checked one.
            assertEquals(shown, Integer.parseInt(route[1].substring(4)), ((RadioGroup) activity.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
            // For a tab route, nothing may be open over MainFragment.
            assertEquals(shown, MainFragment.class, Screens.top(activity).getClass());
        } else {
            assertEquals(shown, route[1], Screens.top(activity).getClass().getName());
        }
    }

}
