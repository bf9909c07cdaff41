/*
 * Checks how the app reacts to a lapsed member token, and that starting the app leaves no
 * LoadingDialog showing. One test calls ProfileCodeRepository directly with "lapsed-token" and
 * inspects the Error, a saved preference flag and the last broadcast. The others launch the app
 * through StartApp as a member, as a guest, or as a member whose saved token has lapsed.
 * loadingDialogsUp filters Robolectric's shown dialogs, and started drains the application's queue
 * of started activities.
 */
package com.melbelix.baselib.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.melbelix.app.Members;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.weiget.ErrorMsgActivity;
import com.melbelix.baselib.weiget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.MallServer;

/**
 * A lapsed token: the call fails with the server's message and the app is told its session expired,
 * once a lapse. A start's requests close their "Loading…" dialogs when they end, and a guest's start
 * asks nothing that needs a member.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
    }

    @Test
    public void lapsedTokenRaisesTheSessionExpiredBroadcast() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The prefs are pointed at a private test file, so the flag set by the failing call can be
        // read back from the same object below.
        SharedPrefsHelper.prefs = application.getSharedPreferences("test", Context.MODE_PRIVATE);
        ProfileCodeRepository repository = new ProfileCodeRepository();

        Message<?> message = (Message<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.<AccountBean>getBaseResponseMessageWithError(
                        (innerScope, innerContinuation) -> repository.getInfo("en", "lapsed-token", "", "M1001", (Continuation) innerContinuation),
                        handler -> Unit.INSTANCE,
                        continuation));

        assertTrue(String.valueOf(message), message instanceof Message.Error);
        assertEquals("Your session has expired. Please log in again.", ((Message.Error) message).getMsg());
        // Besides the Error, the lapse must leave the "user_session_id_error" flag set and end
        // with an "https_error_action" broadcast whose errorMsg extra is "member_session_expired".
        assertTrue(SharedPrefsHelper.prefs.getBoolean("user_session_id_error", false));
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        // Only the latest broadcast is checked; with none at all, get(-1) throws here.
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("https_error_action", last.getAction());
        assertEquals("member_session_expired", last.getStringExtra("errorMsg"));
    }

    @Test
    public void aMembersStartLeavesNoLoadingDialogUp() throws Exception {
        Members.signIn();

        Activity activity = StartApp.launch(null).get();

        assertFalse(activity.isFinishing());
        assertTrue("loading dialogs still up: " + ShadowDialog.getShownDialogs(), loadingDialogsUp().isEmpty());
    }

    @Test
    public void aGuestsStartShowsNoErrorAndNoRestart() throws Exception {
        Activity activity = StartApp.launch(null).get();

        assertFalse("the app restarts", activity.isFinishing());
        List<String> started = started();
        assertTrue("started: " + started, started.isEmpty());
        // No toast may have been shown; the latest toast's text goes in the failure message to
        // show what appeared.
        assertEquals("toasts: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
        assertTrue(loadingDialogsUp().isEmpty());
    }

    @Test
    public void aLapseAnsweredByManyRequestsOpensOneErrorScreen() throws Exception {
        Members.signIn();
        // Saves the lapsed token under "user_account_token" after signIn, so the launch runs with
        // it.
        SharedPrefsHelper.saveValue("lapsed-token", "user_account_token");
        // Each post opens the error screen (SessionExpiredObserver); counted on the bus, as the
        // activities of earlier tests still observe it.
        List<Boolean> posted = new ArrayList<>();
        Observer<Boolean> counter = posted::add;
        // observeForever counts posts with no lifecycle owner, so the observer is removed in
        // finally; left attached, it would keep counting in later tests.
        LiveEventBus.get("isSessionIdError", Boolean.class).observeForever(counter);
        try {
            StartApp.launch(null);
        } finally {
            LiveEventBus.get("isSessionIdError", Boolean.class).removeObserver(counter);
        }

        // However many of the start's requests fail on the lapsed token, exactly one post to the
        // bus is expected.
        assertEquals("error screens opened", 1, posted.size());
        assertTrue(started().contains(ErrorMsgActivity.class.getName()));
        assertTrue("failed requests close their dialogs too: " + ShadowDialog.getShownDialogs(), loadingDialogsUp().isEmpty());
    }

    private static List<Dialog> loadingDialogsUp() {
        List<Dialog> up = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dialogs after they are dismissed, so only a LoadingDialog
            // still showing counts.
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                up.add(dialog);
            }
        }
        return up;
    }

    /** The activities the app started since the launch, by class name. */
    private static List<String> started() {
        List<String> started = new ArrayList<>();
        Application application = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent as it returns it, so the loop ends at null
        // and a later call lists only activities started since.
        for (Intent next; (next = shadowOf(application).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }
}
