package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melbelix.app.Screens.top;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.device.AppHelpersKt;
import app.dialog.AskDiometricDialog;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import java.time.Duration;
import java.util.Random;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.melbelix.app.wxapi.WXEntryActivity;
import com.syvavel.sociallogin.facebook.FacebookLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import com.melbelix.baselib.bean.GeeInfo;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.repository.RegisterRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.server.MallServer;

/**
 * The login jobs by touch from the start: the login/register landing, the phone check,
 * logging in with a password, and the forgotten password reset by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** The screen on top if it is of that class, or null. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        Fragment top = top(activity);
        return type.isInstance(top) ? type.cast(top) : null;
    }

    /** A Hong Kong mobile number no member has yet (8 digits starting with 6). */
    static String newPhone() {
        return "6" + (1000000 + new Random().nextInt(9000000));
    }

    /** The drawn window of the activity. */
    static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A guest taps the Bespoke tab, which opens the landing, and the landing's way on to the phone check. */
    static RegisterFragment openPhoneCheck(Activity activity) throws Exception {
        Screens.tap(activity.findViewById(R.id.bespoke));
        LoginRegisterFragment landing = shown(activity, LoginRegisterFragment.class);
        assertNotNull("the landing opens for a guest", landing);
        Screens.tap(window(activity), activity.getString(R.string.login_log_in_or_register));
        return shown(activity, RegisterFragment.class);
    }

    /** Types a +852 number on the phone check and taps Next. */
    static void checkPhone(RegisterFragment phoneCheck, String phone) throws Exception {
        Screens.type(phoneCheck.binding.etMobileNum, phone);
        Screens.tap(phoneCheck.binding.agreementButton);
    }

    /** Types a code into a VerificationCodeView, whose input lies over its boxes. */
    static void typeCode(VerificationCodeView codeView, String code) throws Exception {
        Screens.type((EditText) codeView.getChildAt(1), code);
    }

    /** Registers a member with that +852 phone and password through the app's RegisterRepository (test setup). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void newMember(String phone, String password) throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        RegisterRepository repository = new RegisterRepository();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.verificationStart("en", "852", phone,
                new GeeInfo("lot", "output", "pass", "0"), "SIGNUP", "sms", (Continuation) continuation));
        RegisterAccountRequestBean request = new RegisterAccountRequestBean();
        request.setPhoneCountry("852");
        request.setPhoneNumber(phone);
        request.setPassword(password);
        request.setFirstName("Bo");
        request.setLastName("Wong");
        request.setVerification(new VerificationCheckRequest("sms", "852", phone, MallServer.shared().issuedCode("852", phone), true));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.registerAccount("en", request, (Continuation) continuation));
    }

    /** Types the password on the shown login screen and taps Log in (the login waits 200 ms before it is sent). */
    static void logIn(Activity activity, String password) throws Exception {
        LoginFragment login = shown(activity, LoginFragment.class);
        Screens.type(login.binding.codeInput, password);
        Screens.tap(login.binding.tipText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        StartApp.settle();
    }

    /** Logs in as a guest from the start by touch: tab, landing, phone, password, then declines the biometric offer. */
    static void logInFromTheStart(Activity activity, String phone, String password) throws Exception {
        logInFromTheStart(activity, phone, password, R.string.login_not_now);
    }

    /** Logs in from the start by touch and answers the biometric offer with the button of that word. */
    static void logInFromTheStart(Activity activity, String phone, String password, int answer) throws Exception {
        checkPhone(openPhoneCheck(activity), phone);
        LoginFragment login = shown(activity, LoginFragment.class);
        assertNotNull("login shown for a member's phone", login);
        assertEquals("+852 " + phone, login.binding.titleText.getText().toString());
        logIn(activity, password);
        answerOffer(activity, answer);
    }

    /** Answers the biometric offer shown after a login with the button of that word. */
    static void answerOffer(Activity activity, int answer) throws Exception {
        Dialog offer = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof AskDiometricDialog && shown.isShowing()) offer = shown;
        assertNotNull("the biometric offer shows", offer);
        Screens.tap(offer.getWindow().getDecorView(), activity.getString(answer));
    }

    /** Logs the member out by touch (Bespoke, Settings, Log out, OK) and follows the app to the guest's start. */
    static Activity logOut(Activity member) throws Exception {
        Screens.tap(window(member), "Bespoke");
        Screens.tap(window(member), "Settings");
        Screens.tap(window(member), member.getString(R.string.settings_logout));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), member.getString(android.R.string.ok));
        assertNull("logged out", SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        return StartApp.follow();
    }

    /** A guest taps WeChat on the phone check, and WeChat answers through WXEntryActivity with the code, as the WeChat app would. */
    static void logInByWechat(Activity activity, String code) throws Exception {
        Screens.tap(openPhoneCheck(activity).binding.ivThirdParty);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        StartApp.settle();
    }

    /** The id of the member the app keeps as logged in, or null. */
    static String loggedIn() {
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        return account == null ? null : account.getProfile().getMemberId();
    }

    @Test
    public void guestLogsInByTouchAndTheNextStartIsTheMembers() throws Exception {
        // The landing's "Discover the mall" loads the web page at the address the stand-in gives.
        Activity landing = StartApp.launch(null).get();
        Screens.tap(landing.findViewById(R.id.bespoke));
        Screens.tap(window(landing), landing.getString(R.string.login_discover));
        StartApp.settle();
        assertEquals("Discover loads the seed's page", "https://127.0.0.1/about?platform=webview",
                ((WebFragment) top(landing)).getBinding().webView.getUrl());

        Activity activity = StartApp.launch(null).get();
        checkPhone(openPhoneCheck(activity), Members.PHONE);
        LoginFragment login = shown(activity, LoginFragment.class);
        Screens.type(login.binding.codeInput, Members.PASSWORD);
        // The eye shows the typed password as text; tapped again, it hides it.
        Screens.tap(login.binding.clearIcon);
        assertEquals("shown as text", Members.PASSWORD, login.binding.codeInput.getLayout().getText().toString());
        Screens.tap(login.binding.clearIcon);
        assertEquals("hidden", "\u2022".repeat(Members.PASSWORD.length()), login.binding.codeInput.getLayout().getText().toString());
        logIn(activity, Members.PASSWORD);
        answerOffer(activity, R.string.login_not_now);

        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertNotNull("user_info stored", account);
        assertEquals("M1001", account.getProfile().getMemberId());
        assertTrue("MainActivity restarts", activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Activity member = StartApp.launch(null).get();
        Screens.tap(member.findViewById(R.id.bespoke));
        assertNull("no landing for a member", shown(member, LoginRegisterFragment.class));
        assertEquals(R.id.bespoke, ((RadioGroup) member.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
    }

    /** A member who turned biometric login on logs out, then logs in again by the biometric prompt alone. */
    @Test
    public void biometricLoginAfterALogoutLogsTheMemberIn() throws Exception {
        Activity activity = StartApp.launch(null).get();
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        logInFromTheStart(activity, Members.PHONE, Members.PASSWORD, R.string.login_use_biometric);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        StartApp.settle();

        Activity member = StartApp.follow();
        for (int time = 1; time <= 2; time++) {   // after each of two logouts
            Activity guest = logOut(member);
            ((ShadowBiometricManager) Shadow.extract(guest.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            openPhoneCheck(guest);   // the phone check offers the biometric login at once
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            StartApp.settle();
            assertEquals("logged in by biometrics, time " + time, "M1001", loggedIn());
            member = StartApp.follow();
        }
        Screens.tap(member.findViewById(R.id.bespoke));
        assertNull("no landing for the member", shown(member, LoginRegisterFragment.class));
    }

    @Test
    public void aShortPhoneAndAWrongPasswordShowTheirMessages() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RegisterFragment phoneCheck = openPhoneCheck(activity);
        checkPhone(phoneCheck, "9123456");
        assertNotNull("an 8-digit +852 number is asked for", Screens.seen(window(activity), activity.getString(R.string.login_mobile_number_invalid)));
        assertNull("no check sent", shown(activity, LoginFragment.class));

        phoneCheck.binding.etMobileNum.setText("");
        checkPhone(phoneCheck, Members.PHONE);
        logIn(activity, "Wrong#Pass9");
        assertNotNull("the stand-in's message shows", Screens.seen(window(activity), "Incorrect mobile number or password."));
        assertNull("nothing stored", SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        assertNotNull("login still shown", shown(activity, LoginFragment.class));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() throws Exception {
        String phone = newPhone();
        newMember(phone, "Old#Pass1");
        Activity activity = StartApp.launch(null).get();
        checkPhone(openPhoneCheck(activity), phone);
        Screens.tap(window(activity), activity.getString(R.string.login_forgot_password));
        ForgetPwdFragment forget = shown(activity, ForgetPwdFragment.class);
        assertNotNull("forgot password shown", forget);

        Screens.tap(forget.binding.tvConfirm);
        assertNotNull("an incomplete code is named", Screens.seen(window(activity), activity.getString(R.string.forgot_password_code_required)));
        String code = MallServer.shared().issuedCode("852", phone);
        typeCode(forget.binding.etVCode, code.equals("000000") ? "111111" : "000000");
        Screens.tap(forget.binding.tvConfirm);
        assertNotNull("a wrong code is named", Screens.seen(window(activity), activity.getString(R.string.forgot_password_sms_code_not_match)));

        typeCode(forget.binding.etVCode, code);
        Screens.tap(forget.binding.tvConfirm);
        ResetPasswordFragment reset = shown(activity, ResetPasswordFragment.class);
        assertNotNull("new password screen shown", reset);
        Screens.type(reset.getBinding().etPwd, "New#Pass2");
        Screens.type(reset.getBinding().etReEnterPwd, "New#Pass2");
        Screens.tap(reset.getBinding().labelText);

        // Asked from the login screen ("login"), the reset goes back to it: the new password logs in.
        logIn(activity, "New#Pass2");
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertNotNull("logged in with the new password", account);
        assertEquals(phone, account.getProfile().getPhoneNumber());
    }

    @Test
    public void aMemberLinkedToWechatLogsInWithWechat() throws Exception {
        AccountBean amy = Members.signIn();
        Screens.ask("POST", "api/linkSocialAccount", "{\"method\":\"wechat\",\"social\":{\"code\":\"amy-wx\",\"appName\":\"HKL_APP\"}}");
        Screens.ask("POST", "api/linkSocialAccount", "{\"method\":\"facebook\",\"socialData\":{\"inputToken\":\"amy-fb\"}}");
        SharedPrefsHelper.saveValue(null, "user_info");
        SharedPrefsHelper.saveValue("", "user_account_token");

        logInByWechat(StartApp.launch(null).get(), "amy-wx");
        assertEquals("the linked member is logged in", "M1001", loggedIn());
        // The restart's Home sends the profile back; the Bespoke tab's tier card shows the points.
        Activity member = StartApp.follow();
        Screens.tap(member.findViewById(R.id.bespoke));
        String points = AppHelpersKt.formatAmount(amy.getProfile().getRewardProfile().getPoints());
        assertNotNull("the tier card shows " + points, Screens.seen(window(member), points));

        // Logged out, the member logs in again by WeChat, by Facebook (whose login hands its answer on as FacebookLoginActivity does) and by password.
        logInByWechat(logOut(member), "amy-wx");
        assertEquals("again by WeChat", "M1001", loggedIn());
        Activity guest = logOut(StartApp.follow());
        Screens.tap(openPhoneCheck(guest).binding.ivFacebook);
        assertEquals(FacebookLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        guest.sendBroadcast(new Intent("facebook_login_action").setPackage(guest.getPackageName())
                .putExtra("fb_login_result_id", "amy").putExtra("fb_login_result_token", "amy-fb"));
        StartApp.settle();
        assertEquals("by Facebook", "M1001", loggedIn());
        logInFromTheStart(logOut(StartApp.follow()), Members.PHONE, Members.PASSWORD);
        assertEquals("by password", "M1001", loggedIn());
    }
}
