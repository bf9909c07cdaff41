package app.account.ui;

import static app.account.ui.LoginJobsTest.checkPhone;
import static app.account.ui.LoginJobsTest.newPhone;
import static app.account.ui.LoginJobsTest.openPhoneCheck;
import static app.account.ui.LoginJobsTest.shown;
import static app.account.ui.LoginJobsTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MallServer;

/**
 * Jobs B4-B8 through the screens: terms, SMS code, password, personal information and the
 * registration's welcome, each for a phone no member has.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    private static final String PASSWORD = "Secret#2026";

    private static TermsConditionsFragment terms(Activity activity, String phone) throws Exception {
        checkPhone(openPhoneCheck(activity), phone);
        return shown(activity, TermsConditionsFragment.class);
    }

    /** Accepts the terms; the captcha stand-in passes and the stand-in sends the SMS code. */
    private static RegisterOneFragment smsCode(Activity activity, String phone) throws Exception {
        TermsConditionsFragment terms = terms(activity, phone);
        terms.binding.agreeCheckBox.performClick();
        terms.binding.titleText.performClick();
        StartApp.settle();
        return shown(activity, RegisterOneFragment.class);
    }

    private static RegisterSetPasswordFragment setPassword(Activity activity, String phone) throws Exception {
        RegisterOneFragment verify = smsCode(activity, phone);
        typeCode(verify.binding.codeView, MallServer.shared().issuedCode("852", phone));
        verify.binding.tvPhone.performClick();
        StartApp.settle();
        return shown(activity, RegisterSetPasswordFragment.class);
    }

    private static RegisterThreeFragment personalInfo(Activity activity, String phone) throws Exception {
        RegisterSetPasswordFragment password = setPassword(activity, phone);
        password.binding.mPromoEdit.setText(PASSWORD);
        password.binding.mPromoEditSecond.setText(PASSWORD);
        password.binding.mNoticeView.performClick();
        StartApp.settle();
        return shown(activity, RegisterThreeFragment.class);
    }

    /** Picks the first row of the shown selection dialog. */
    private static void pickFirst(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rv_selectList);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        ((ViewGroup) list.getChildAt(0)).findViewById(R.id.root).performClick();
    }

    /** Fills the form (names, email, country of residence) and submits it. */
    private static void register(Activity activity, String phone) throws Exception {
        RegisterThreeFragment form = personalInfo(activity, phone);
        form.binding.inputEmail.setText("Ada");
        form.binding.inputCode.setText("Lee");
        form.binding.inputPhone.setText("ada." + phone + "@example.com");
        form.binding.labelEmail.performClick();
        pickFirst(ShadowDialog.getLatestDialog());
        form.binding.errorCode.performClick();
        StartApp.settle();
    }

    @Test
    public void unknownPhoneShowsTheTermsFromTheServerAndNeedsTheAgreement() throws Exception {
        Activity activity = StartApp.launch(null).get();
        TermsConditionsFragment terms = terms(activity, newPhone());
        assertNotNull("terms shown", terms);
        String page = shadowOf(terms.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Terms and conditions of the stand-in server."));

        terms.binding.titleText.performClick();
        assertEquals(View.VISIBLE, terms.binding.readAllErrorText.getVisibility());
        terms.binding.agreeCheckBox.performClick();
        terms.binding.titleText.performClick();
        StartApp.settle();
        assertNotNull("SMS step shown", shown(activity, RegisterOneFragment.class));
    }

    @Test
    public void smsCodeSentByTheServerVerifiesThePhone() throws Exception {
        Activity activity = StartApp.launch(null).get();
        String phone = newPhone();
        RegisterOneFragment verify = smsCode(activity, phone);
        String code = MallServer.shared().issuedCode("852", phone);
        assertNotNull("the stand-in sent a code", code);

        typeCode(verify.binding.codeView, code);
        verify.binding.tvPhone.performClick();
        StartApp.settle();
        assertNotNull("password step shown", shown(activity, RegisterSetPasswordFragment.class));
    }

    @Test
    public void matchingPasswordsThatMeetTheRulesLeadToThePersonalInformation() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RegisterSetPasswordFragment password = setPassword(activity, newPhone());
        password.binding.mPromoEdit.setText(PASSWORD);
        password.binding.mPromoEditSecond.setText(PASSWORD);
        assertTrue(password.binding.mNoticeView.isEnabled());
        password.binding.mNoticeView.performClick();
        StartApp.settle();
        assertNotNull("personal information shown", shown(activity, RegisterThreeFragment.class));
    }

    @Test
    public void submittedPersonalInformationRegistersTheMemberWithTheServer() throws Exception {
        Activity activity = StartApp.launch(null).get();
        String phone = newPhone();
        register(activity, phone);

        RegCompleteFragment welcome = shown(activity, RegCompleteFragment.class);
        assertNotNull("welcome shown", welcome);
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertNotNull("the new member is stored", account);
        assertEquals(phone, account.getProfile().getPhoneNumber());
        assertEquals("Lee", account.getProfile().getLastName());
        assertEquals("HK", account.getProfile().getCountry());
    }

    @Test
    public void welcomeGreetsTheNewMemberAndContinuesIntoTheApp() throws Exception {
        Activity activity = StartApp.launch(null).get();
        register(activity, newPhone());
        RegCompleteFragment welcome = shown(activity, RegCompleteFragment.class);
        assertTrue(welcome.getBinding().tvTitle.getText().toString(), welcome.getBinding().tvTitle.getText().toString().contains("ADA"));

        welcome.getBinding().iv.performClick();
        assertTrue(SharedPrefsHelper.prefs.getBoolean("show_greeting_bespoke", false));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsShownAsAMismatchAndKeepsTheStep() throws Exception {
        Activity activity = StartApp.launch(null).get();
        String phone = newPhone();
        RegisterOneFragment verify = smsCode(activity, phone);
        String code = MallServer.shared().issuedCode("852", phone);
        typeCode(verify.binding.codeView, code.equals("000000") ? "111111" : "000000");
        verify.binding.tvPhone.performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, verify.binding.tvError.getVisibility());
        assertEquals(activity.getString(R.string.registration_step1_sms_code_not_match), verify.binding.tvError.getText().toString());
        assertTrue("password step not shown", shown(activity, RegisterSetPasswordFragment.class) == null);
    }

    @Test
    public void passwordsBreakingARuleOrNotMatchingAreRefused() throws Exception {
        Activity activity = StartApp.launch(null).get();
        RegisterSetPasswordFragment password = setPassword(activity, newPhone());
        password.binding.mPromoEdit.setText("secret2026");
        password.binding.mPromoEditSecond.setText("secret2026");
        password.binding.mNoticeView.performClick();
        assertEquals(activity.getString(R.string.registration_step2_description), password.binding.mErrorView.getText().toString());

        password.binding.mPromoEditSecond.setText(PASSWORD);
        password.binding.mPromoEdit.setText("Secret#2025");
        password.binding.mNoticeView.performClick();
        assertEquals(activity.getString(R.string.registration_step2_not_match), password.binding.mErrorView.getText().toString());
        assertEquals(View.VISIBLE, password.binding.mErrorView.getVisibility());
        assertTrue("no personal information step", shown(activity, RegisterThreeFragment.class) == null);
    }
}
