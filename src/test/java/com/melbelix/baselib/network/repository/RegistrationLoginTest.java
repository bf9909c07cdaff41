package com.melbelix.baselib.network.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melbelix.baselib.bean.GeeInfo;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MallServer;

/**
 * Registration steps 2 to 4 (SMS code, password, member) through the app's RegisterRepository,
 * then logging in with that password through LoginReprository, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationLoginTest {
    private static final String COUNTRY = "852";
    private static final String NUMBER = "61234567";

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2 call) throws InterruptedException {
        // Casting to the raw Function2 lets one helper run any repository call; runBlocking
        // returns the call's untyped result, which each caller casts to what it expects.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    private static String check(RegisterRepository repository, String code) throws InterruptedException {
        BaseResponse<VerificationBean> response = (BaseResponse<VerificationBean>) run((scope, continuation) ->
                repository.verificationCheck("en", "sms", COUNTRY, NUMBER, code, true, (kotlin.coroutines.Continuation) continuation));
        // Only the result word is returned, such as "VALID" or "INVALID".
        return response.data().getResult();
    }

    private static Message<?> login(String password) throws InterruptedException {
        LoginReprository repository = new LoginReprository();
        return (Message<?>) run((scope, continuation) -> repository.getResponseWithError(
                (innerScope, innerContinuation) -> repository.login("en", NUMBER, password, COUNTRY, "phone", innerContinuation),
                handler -> Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void registeredMemberLogsInWithItsPasswordOnly() throws Exception {
        RegisterRepository repository = new RegisterRepository();
        // Its response is ignored; it runs first because the checks below test codes for the
        // verification it starts.
        run((scope, continuation) -> repository.verificationStart("en", COUNTRY, NUMBER,
                new GeeInfo("lot", "output", "pass", "0"), "SIGNUP", "sms", (kotlin.coroutines.Continuation) continuation));

        // A wrong code comes back as a result other than VALID, which the screens show as a mismatch.
        assertEquals("INVALID", check(repository, "not-the-code"));
        String code = MallServer.shared().issuedCode(COUNTRY, NUMBER);
        assertEquals("VALID", check(repository, code));

        RegisterAccountRequestBean request = new RegisterAccountRequestBean();
        request.setPhoneCountry(COUNTRY);
        request.setPhoneNumber(NUMBER);
        request.setPassword("Secret#2026");
        request.setFirstName("Ada");
        request.setLastName("Lee");
        request.setEmail("ada@example.com");
        // The registration repeats the checked code with the same channel and phone.
        request.setVerification(new VerificationCheckRequest("sms", COUNTRY, NUMBER, code, true));
        // getBaseResponseMessageWithError wraps registerAccount as getResponseWithError wraps
        // login, so the result is a Message to test as Success.
        Message<?> registered = (Message<?>) run((scope, continuation) -> repository.getBaseResponseMessageWithError(
                (innerScope, innerContinuation) -> repository.registerAccount("en", request, (kotlin.coroutines.Continuation) innerContinuation),
                handler -> Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
        assertTrue(String.valueOf(registered), registered instanceof Message.Success);

        Message<?> right = login("Secret#2026");
        assertTrue(String.valueOf(right), right instanceof Message.Success);
        // A password close to but not equal to the registered one must fail with the same text
        // LoginReprositoryTest expects for a wrong password.
        Message<?> wrong = login("Secret#2025");
        assertTrue(String.valueOf(wrong), wrong instanceof Message.Error);
        assertEquals("Incorrect mobile number or password.", ((Message.Error) wrong).getMsg());
    }
}
