package com.melbelix.baselib.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MallServer;

/** Logging in with phone and password, through the app's repository, FatApiService and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginReprositoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
    }

    /** What the login screen's view model does: the repository call, wrapped by getResponseWithError. */
    private static Message<?> login(String phoneNumber, String password) throws InterruptedException {
        LoginReprository repository = new LoginReprository();
        // runBlocking holds the test thread until the coroutine ends and returns its value. Each
        // Java lambda passes the continuation it is given straight into its suspend call: the
        // outer one into getResponseWithError, the inner one into login.
        return (Message<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.getResponseWithError(
                        (innerScope, innerContinuation) -> repository.login("en", phoneNumber, password, "852", "phone", innerContinuation),
                        handler -> Unit.INSTANCE,
                        continuation));
    }

    @Test
    public void loginWithRegisteredPasswordReturnsTheMembersAccount() throws Exception {
        Message<?> message = login("91234567", "Passw0rd!");

        assertTrue(String.valueOf(message), message instanceof Message.Success);
        // The Success data is the BaseResponse, whose data() holds the AccountBean.
        AccountBean account = (AccountBean) ((BaseResponse<?>) message.getData()).data();
        assertEquals("M1001", account.getProfile().getMemberId());
        assertEquals("active", account.getProfile().getStatus());
        assertFalse(account.getProfile().getToken().getAccessToken().isEmpty());
    }

    @Test
    public void wrongPasswordComesBackAsTheServersMessage() throws Exception {
        Message<?> message = login("91234567", "wrong-password");

        assertTrue(String.valueOf(message), message instanceof Message.Error);
        assertEquals("Incorrect mobile number or password.", ((Message.Error) message).getMsg());
        assertEquals(400, ((Message.Error) message).getCode());
    }
}
