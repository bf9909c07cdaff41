package com.melbelix.app;

import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.LoginReprository;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.server.MallServer;

/**
 * Test setup for the jobs behind the login: signs a seed member in through the app's login call and
 * keeps the session as the app's login stores it (token, refresh token, account, its Realm record).
 */
public final class Members {
    public static final String PHONE_COUNTRY = "852";
    public static final String PHONE = "91234567";
    public static final String PASSWORD = "Passw0rd!";

    private Members() {
    }

    /** Signs Amy (M1001 in the seed) in; call before StartApp.launch. */
    public static AccountBean signIn() throws Exception {
        return signIn(PHONE);
    }

    /** Signs the seed member with this +852 phone in (all share PASSWORD); call before StartApp.launch. */
    public static AccountBean signIn(String phone) throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        LoginReprository repository = new LoginReprository();
        Message<?> message = (Message<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.getResponseWithError(
                        (innerScope, innerContinuation) -> repository.login("en", phone, PASSWORD, PHONE_COUNTRY, "phone", innerContinuation),
                        handler -> Unit.INSTANCE,
                        continuation));
        if (!(message instanceof Message.Success)) {
            throw new AssertionError("seed member could not sign in: " + message);
        }
        AccountBean account = (AccountBean) ((BaseResponse<?>) message.getData()).data();
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getAccessToken(), "user_account_token");
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getRefreshToken(), "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue(account, "user_info");
        UserRealm.convertAccountBeanToRealm(account).saveToRealm(Realm.getDefaultInstance());
        return account;
    }
}
