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
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.dialog.AskDiometricDialog;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.melbelix.baselib.bean.GeeInfo;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import com.melbelix.baselib.network.FatRetrofitClient;
import com.melbelix.baselib.network.repository.RegisterRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubs.server.MallServer;

/**
 * Jobs B1-B3, B9 and B10 through the screens: the login/register landing, the phone check, logging
 * in with a password, and the forgotten password reset by SMS code.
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

    /** Launches logged out, taps the locked Bespoke tab and follows the landing to the phone check. */
    static RegisterFragment openPhoneCheck(Activity activity) throws Exception {
        activity.findViewById(R.id.bespoke).performClick();
        StartApp.settle();
        LoginRegisterFragment landing = shown(activity, LoginRegisterFragment.class);
        landing.binding.textSecond.performClick();
        StartApp.settle();
        return shown(activity, RegisterFragment.class);
    }

    /** Enters a +852 number on the phone check and taps Next. */
    static void checkPhone(RegisterFragment phoneCheck, String phone) throws Exception {
        phoneCheck.binding.etMobileNum.setText(phone);
        phoneCheck.binding.agreementButton.performClick();
        StartApp.settle();
    }

    /** Types a code into a VerificationCodeView (its input is the second child). */
    static void typeCode(VerificationCodeView codeView, String code) {
        ((EditText) codeView.getChildAt(1)).setText(code);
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

    /** From the login screen of that phone: forgot password, captcha (stand-in), the SMS code the stand-in sent. */
    static ResetPasswordFragment forgotPassword(Activity activity, String phone) throws Exception {
        checkPhone(openPhoneCheck(activity), phone);
        shown(activity, LoginFragment.class).binding.sendCodeText.performClick();
        StartApp.settle();
        ForgetPwdFragment forget = shown(activity, ForgetPwdFragment.class);
        typeCode(forget.binding.etVCode, MallServer.shared().issuedCode("852", phone));
        forget.binding.tvConfirm.performClick();
        StartApp.settle();
        return shown(activity, ResetPasswordFragment.class);
    }

    /** Types the password on the shown login screen and submits it. */
    static void logIn(Activity activity, String password) throws Exception {
        LoginFragment login = shown(activity, LoginFragment.class);
        login.binding.codeInput.setText(password);
        login.binding.tipText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        StartApp.settle();
    }

    @Test
    public void landingOpensFromALockedTabWithTheAboutUsLinkAndLeadsToThePhoneCheck() throws Exception {
        Activity activity = StartApp.launch(null).get();
        activity.findViewById(R.id.bespoke).performClick();
        StartApp.settle();

        LoginRegisterFragment landing = shown(activity, LoginRegisterFragment.class);
        assertNotNull("landing shown", landing);
        assertEquals("tab selection stays on home", R.id.home, ((RadioGroup) activity.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
        assertTrue("about-us link bound from the stand-in's answer", landing.binding.textFirst.hasOnClickListeners());

        landing.binding.textSecond.performClick();
        StartApp.settle();
        assertNotNull("phone check shown", shown(activity, RegisterFragment.class));
    }

    @Test
    public void phoneCheckOfAMemberWithAPasswordOpensTheLoginForThatPhone() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RegisterFragment phoneCheck = openPhoneCheck(activity);
        checkPhone(phoneCheck, Members.PHONE);

        LoginFragment login = shown(activity, LoginFragment.class);
        assertNotNull("login shown", login);
        assertEquals("+852 " + Members.PHONE, login.binding.titleText.getText().toString());
    }

    @Test
    public void loginWithPhoneAndPasswordStoresTheSessionAndRestartsAsTheMember() throws Exception {
        Activity activity = StartApp.launch(null).get();
        checkPhone(openPhoneCheck(activity), Members.PHONE);
        logIn(activity, Members.PASSWORD);

        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertNotNull("user_info stored", account);
        assertEquals("M1001", account.getProfile().getMemberId());
        assertTrue("token stored", SharedPrefsHelper.prefs.getString("user_account_token", "").length() > 0);

        // Declining biometric login restarts MainActivity, now with the member's tabs.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(offer), offer instanceof AskDiometricDialog);
        offer.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        Activity member = StartApp.launch(null).get();
        member.findViewById(R.id.bespoke).performClick();
        StartApp.settle();
        assertNull("no landing for a member", shown(member, LoginRegisterFragment.class));
        assertEquals(R.id.bespoke, ((RadioGroup) member.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
    }

    @Test
    public void forgottenPasswordIsVerifiedBySmsCodeAndOpensTheNewPassword() throws Exception {
        String phone = newPhone();
        newMember(phone, "Old#Pass1");
        Activity activity = StartApp.launch(null).get();
        ResetPasswordFragment reset = forgotPassword(activity, phone);
        assertNotNull("new password screen shown", reset);
        assertEquals(phone, reset.verificationRequest.getPhoneNumber());
    }

    @Test
    public void resetPasswordReplacesTheOldOneAndTheNewOneLogsIn() throws Exception {
        String phone = newPhone();
        newMember(phone, "Old#Pass1");
        Activity activity = StartApp.launch(null).get();
        ResetPasswordFragment reset = forgotPassword(activity, phone);
        reset.getBinding().etPwd.setText("New#Pass2");
        reset.getBinding().etReEnterPwd.setText("New#Pass2");
        reset.getBinding().labelText.performClick();
        StartApp.settle();

        // Asked from the login screen ("login"), the reset goes back to it: the new password logs in.
        logIn(activity, "New#Pass2");
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertNotNull("logged in with the new password", account);
        assertEquals(phone, account.getProfile().getPhoneNumber());
    }

    @Test
    public void shortPhoneShowsTheHintAndAWrongPasswordLogsNobodyIn() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RegisterFragment phoneCheck = openPhoneCheck(activity);
        checkPhone(phoneCheck, "9123456");
        assertEquals("an 8-digit +852 number is asked for", android.view.View.VISIBLE, phoneCheck.binding.nextHint.getVisibility());
        assertNull("no check sent", shown(activity, LoginFragment.class));

        checkPhone(phoneCheck, Members.PHONE);
        logIn(activity, "Wrong#Pass9");
        assertNull("nothing stored", SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        assertNotNull("login still shown", shown(activity, LoginFragment.class));
        assertTrue("no biometric offer", !(ShadowDialog.getLatestDialog() instanceof AskDiometricDialog));
    }
}
