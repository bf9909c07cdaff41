package com.melbelix.baselib.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;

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

import stubs.server.MallServer;

/** A lapsed token: the call fails with the server's message and the app is told its session expired. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
    }

    @Test
    public void lapsedTokenRaisesTheSessionExpiredBroadcast() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.prefs = application.getSharedPreferences("test", Context.MODE_PRIVATE);
        ProfileCodeRepository repository = new ProfileCodeRepository();

        Message<?> message = (Message<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.<AccountBean>getBaseResponseMessageWithError(
                        (innerScope, innerContinuation) -> repository.getInfo("en", "lapsed-token", "", "M1001", (Continuation) innerContinuation),
                        handler -> Unit.INSTANCE,
                        continuation));

        assertTrue(String.valueOf(message), message instanceof Message.Error);
        assertEquals("Your session has expired. Please log in again.", ((Message.Error) message).getMsg());
        assertTrue(SharedPrefsHelper.prefs.getBoolean("user_session_id_error", false));
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("https_error_action", last.getAction());
        assertEquals("member_session_expired", last.getStringExtra("errorMsg"));
    }
}
