package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import app.about.AboutUsFragment;
import app.account.CheckSureAccountFragment;
import app.databinding.WebViewFragmentBinding;
import app.faq.FaqDetailFragment;
import stubs.server.MallServer;
import tnc.TncFragment;

/**
 * Settings and account management by touch from the start: the Bespoke tab, its
 * Settings row, then each screen's rows, fields and buttons, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** A +852 number no member has yet. */
    static String newNumber() {
        return "6" + (1000000 + new Random().nextInt(8999999));
    }

    /**
     * Registers a new member from the given country at the stand-in (so the seed members stay as
     * they are), with the regional data consent given, and signs the member in.
     */
    static AccountBean newMember(String country) throws Exception {
        String number = newNumber();
        Screens.ask("POST", "api/start", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\"}");
        String code = MallServer.shared().issuedCode("852", number);
        Screens.ask("POST", "api/members", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number
                + "\",\"password\":\"" + Members.PASSWORD + "\",\"title\":\"Mr\",\"firstName\":\"Ben\",\"lastName\":\"Lee\",\"email\":\"ben@example.org\","
                + "\"country\":\"" + country + "\",\"verification\":{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\",\"code\":\"" + code + "\"}}");
        AccountBean account = Members.signIn(number);
        Screens.ask("PUT", "api/members/" + account.getProfile().getMemberId(), "{\"regionalDTConsent\":true,\"registrationChannel\":\"HKL_APP\"}");
        return Members.signIn(number);
    }

    static JsonObject profile(AccountBean account) throws Exception {
        return MallServer.shared().member(account.getProfile().getMemberId()).getAsJsonObject("profile");
    }

    /** Launches the app, taps the Bespoke tab and its Settings row; the settings screen. */
    static AccountSettingsFragment settings() throws Exception {
        Activity activity = StartApp.launch(null).get();
        Screens.tap(root(activity), "Bespoke");
        Screens.tap(root(activity), "Settings");
        Fragment shown = Screens.top(activity);
        assertTrue(shown.getClass().getName(), shown instanceof AccountSettingsFragment);
        return (AccountSettingsFragment) shown;
    }

    /** Launches the app, goes to the settings and taps the row showing that word; the screen it opens. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fromSettings(int row) throws Exception {
        AccountSettingsFragment settings = settings();
        Screens.tap(root(settings), text(settings, row));
        return (T) top(settings);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View root(Fragment fragment) {
        return root(fragment.requireActivity());
    }

    static Fragment top(Fragment fragment) {
        return Screens.top(fragment.requireActivity());
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue("the dialog is showing", dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    static String text(Fragment fragment, int id) {
        return fragment.getString(id);
    }

    /** The web page on top loads the address below its top bar; its back arrow leads back. */
    static void webPage(Fragment under, String url) throws Exception {
        WebViewFragmentBinding page = ((WebFragment) top(under)).binding;
        Screens.shown(top(under));
        assertEquals(url + "?platform=webview", page.webView.getUrl());
        // Robolectric's WebView takes no frame (its setFrame goes to the missing web engine): the rule that lays it out shows where it lies.
        assertTrue("the top bar shows", page.topBar.isShown() && page.topBar.getHeight() > 0);
        assertEquals("the page lies below the top bar", R.id.webView_ctb, ((RelativeLayout.LayoutParams) page.webView.getLayoutParams()).getRule(RelativeLayout.BELOW));
        back(top(under));
    }

    /** Taps the top bar's back arrow. */
    static void back(Fragment fragment) throws Exception {
        Screens.tap(fragment.requireView().findViewById(R.id.CommonTopBar_ivBack2));
    }

    /** A member picks Traditional Chinese: it is stored at the stand-in and applied here. */
    @Test
    public void accountSettingsLanguage() throws Exception {
        AccountBean account = newMember("HK");
        AccountSettingsFragment settings = settings();

        Screens.tap(root(settings), "繁體中文");
        assertEquals("zh-Hant", profile(account).get("lang").getAsString());
        assertEquals("tw", SharedPrefsHelper.prefs.getString("language", ""));
    }

    /** Cancel closes the language list with no change; a language picked from it takes effect as the direct choice does (the list's entries follow ", "). */
    @Test
    public void languagePickedFromTheListTakesEffect() throws Exception {
        newMember("HK");
        AccountSettingsFragment settings = settings();

        String before = SharedPrefsHelper.prefs.getString("language", "");
        Screens.tap(settings.binding.languageLabel);
        Dialog list = ShadowDialog.getLatestDialog();
        Screens.tap(list.findViewById(R.id.cancel_tv));
        assertFalse("Cancel closes the list", list.isShowing());
        assertEquals("Cancel keeps the language", before, SharedPrefsHelper.prefs.getString("language", ""));
        Screens.tap(settings.binding.languageLabel);
        Screens.tap(dialog(), "简体中文");
        assertEquals("zh", SharedPrefsHelper.prefs.getString("language", ""));
        assertEquals(StartApp.MAIN_ACTIVITY, shadowOf(settings.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A China-region member meets the China PIPL consent at the start and agrees; in the
     * settings turns personalised services off; then logs out: the session ends and the app starts
     * again.
     */
    @Test
    public void piplConsentPersonalisedServicesAndLogout() throws Exception {
        AccountBean account = newMember("China");
        Activity activity = StartApp.launch(null).get();
        Fragment consent = Screens.top(activity);
        assertTrue(consent.getClass().getName(), consent instanceof PiplConsentFragment);
        PiplConsentFragment pipl = (PiplConsentFragment) consent;
        Screens.tap(pipl.binding.checkBox1);
        Screens.tap(pipl.binding.checkBox2);
        Screens.tap(pipl.binding.checkBox3);
        Screens.tap(root(pipl), text(pipl, R.string.settings_consent_agree));
        assertTrue(profile(account).get("chinaPIPLConsent").getAsBoolean());

        Screens.tap(root(activity), "Bespoke");
        Screens.tap(root(activity), "Settings");
        AccountSettingsFragment settings = (AccountSettingsFragment) Screens.top(activity);
        TextView personalised = (TextView) Screens.seen(root(settings), text(settings, R.string.settings_personalised_services_switch));
        assertNotNull(Screens.shown(settings), personalised);
        Screens.tap(personalised);
        assertTrue(profile(account).get("personalizedServicesOptout").getAsBoolean());

        Screens.tap(root(settings), text(settings, R.string.settings_logout));
        Screens.tap(dialog(), settings.getString(android.R.string.ok));
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        assertEquals("", SharedPrefsHelper.prefs.getString("user_account_token", null));
        assertEquals(StartApp.MAIN_ACTIVITY, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a device without biometrics, turning face-ID login on turns the face-ID switch back off, not the push switch. */
    @Test
    public void faceIdWithoutBiometricsLeavesPushAlone() throws Exception {
        newMember("HK");
        AccountSettingsFragment settings = settings();
        assertTrue("push is on", settings.binding.pushSwitch.isChecked());
        ((ShadowBiometricManager) Shadow.extract(settings.requireActivity().getSystemService(BiometricManager.class))).setCanAuthenticate(false);

        Screens.tap(root(settings), text(settings, R.string.settings_face_id_switch));
        assertFalse(settings.binding.faceIdSwitch.isChecked());
        assertTrue(settings.binding.pushSwitch.isChecked());
    }

    /** Personal information shows the stand-in's profile (the name read-only once given) and saves an edited email. */
    @Test
    public void personalInformationEdit() throws Exception {
        AccountBean account = newMember("HK");
        PersonalInfoFragment personal = fromSettings(R.string.settings_personal_information);
        assertNotNull(Screens.shown(personal), Screens.seen(personal.requireView(), "Ben Lee"));

        Screens.type(personal.binding.etEmail, "benjamin@example.org");
        Screens.tap(root(personal), text(personal, R.string.settings_personal_submit));
        assertEquals("benjamin@example.org", profile(account).get("email").getAsString());
    }

    /** A new mobile number is verified by the SMS code the stand-in sent, then saved with personal information. */
    @Test
    public void changeMobileNumber() throws Exception {
        AccountBean account = newMember("HK");
        PersonalInfoFragment personal = fromSettings(R.string.settings_personal_information);
        Screens.tap(personal.binding.etPhone);
        UpdatePhoneFragment update = (UpdatePhoneFragment) top(personal);

        String number = newNumber();
        Screens.type(update.binding.etMobileNum, number);
        Screens.tap(root(update), text(update, R.string.settings_phone_next));
        Fragment next = top(personal);
        assertTrue(next.getClass().getName(), next instanceof VerifyPhoneFragment);
        VerifyPhoneFragment verify = (VerifyPhoneFragment) next;
        Screens.type((EditText) verify.binding.codeView.getChildAt(1), MallServer.shared().issuedCode("852", number));
        Screens.tap(root(verify), text(verify, R.string.settings_verify_submit));
        assertEquals(personal, top(personal));
        assertEquals(number, personal.binding.etPhone.getText().toString());

        Screens.tap(root(personal), text(personal, R.string.settings_personal_submit));
        assertEquals(number, profile(account).get("phoneNumber").getAsString());
    }

    /** A changed password is stored at the stand-in and the session ends. */
    @Test
    public void changePassword() throws Exception {
        AccountBean account = newMember("HK");
        UpdatePasswordFragment update = fromSettings(R.string.settings_change_password);

        Screens.type(update.getBinding().etPwd, Members.PASSWORD);
        Screens.type(update.getBinding().etNewPwd, "N3wPassw0rd!");
        Screens.type(update.getBinding().etReEnterPwd, "N3wPassw0rd!");
        Screens.tap(root(update), text(update, R.string.settings_password_submit));
        assertEquals("N3wPassw0rd!", MallServer.shared().member(account.getProfile().getMemberId()).get("password").getAsString());
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /**
     * Instagram is linked through the authorisation web view (the device's web view delivers
     * the redirect to the address the page was sent), then unlinked after the confirmation.
     */
    @Test
    public void linkAndUnlinkInstagram() throws Exception {
        AccountBean account = newMember("HK");
        LinkedAccountFragment linked = fromSettings(R.string.settings_linked_accounts);
        app.databinding.LinkedAccountsBinding binding = androidx.databinding.DataBindingUtil.getBinding(linked.requireView());
        assertEquals(text(linked, R.string.linked_accounts_link), binding.subtitleText.getText().toString());

        Screens.tap(binding.subtitleText);
        Fragment auth = top(linked);
        assertTrue(auth.getClass().getName(), auth instanceof InstagramAuthFragment);
        WebView web = auth.requireView().findViewById(R.id.webView);
        String redirect = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("redirect_uri");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect + "?code=ig-code");
        StartApp.settle();
        assertEquals(linked, top(linked));
        assertFalse(profile(account).get("instagramId").isJsonNull() || profile(account).get("instagramId").getAsString().isEmpty());
        assertEquals(text(linked, R.string.linked_accounts_linked), binding.subtitleText.getText().toString());

        Screens.tap(binding.subtitleText);
        Screens.tap(dialog(), text(linked, R.string.linked_accounts_unlink_yes_btn));
        assertEquals("", profile(account).get("instagramId").getAsString());
        assertEquals(text(linked, R.string.linked_accounts_link), binding.subtitleText.getText().toString());
    }

    /** Taps "+", types the plate in the dialog and confirms. */
    static void addPlate(CarPlatesFragment plates, String plate) throws Exception {
        Screens.tap(plates.binding.topBar.findViewById(R.id.CommonTopbar_rightItemContainer));
        app.dialog.AddCardPlateDialog dialog = (app.dialog.AddCardPlateDialog) ShadowDialog.getLatestDialog();
        Screens.type(dialog.binding.etCardPlate, plate);
        Screens.tap(dialog.binding.tvConfirm);
        waitSeconds(2);
    }

    /** Lets the given time pass on the app's clock, as a person waits for the screen. */
    static void waitSeconds(int seconds) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        StartApp.settle();
    }

    /** Plates added in the dialog reach the stand-in upper-cased without spaces and show as rows; "+" stays until four are stored. */
    @Test
    public void carPlatesAddUpToFour() throws Exception {
        AccountBean account = newMember("HK");
        CarPlatesFragment plates = fromSettings(R.string.settings_car_plates);

        addPlate(plates, "xy 987");
        assertEquals("XY987", profile(account).getAsJsonArray("carPlates").get(0).getAsJsonObject().get("carPlateNo").getAsString());
        assertNotNull(Screens.shown(plates), Screens.seen(plates.requireView(), "XY987"));
        addPlate(plates, "ab 12");
        addPlate(plates, "cd 34");
        assertNotNull(Screens.shown(plates), Screens.seen(plates.requireView(), "CD34"));
        View add = plates.binding.topBar.findViewById(R.id.CommonTopbar_rightItemContainer);
        assertTrue("+ shows with three plates", add.isShown());
        addPlate(plates, "ef 56");
        assertEquals(4, profile(account).getAsJsonArray("carPlates").size());
        assertFalse("+ goes with four plates", add.isShown());
    }

    /** An empty plate shows its error, keeps the dialog open and sends nothing. */
    @Test
    public void carPlateMustNotBeEmpty() throws Exception {
        AccountBean account = newMember("HK");
        CarPlatesFragment plates = fromSettings(R.string.settings_car_plates);

        Screens.tap(plates.binding.topBar.findViewById(R.id.CommonTopbar_rightItemContainer));
        app.dialog.AddCardPlateDialog dialog = (app.dialog.AddCardPlateDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.binding.tvConfirm);
        assertTrue(dialog.binding.tvCardErrorMsg.isShown());
        assertEquals("Please add a car plate", dialog.binding.tvCardErrorMsg.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, profile(account).getAsJsonArray("carPlates").size());
    }

    /** An authorised user added from account management's affiliate members, after the consent, shows there. */
    @Test
    public void addAuthorisedUser() throws Exception {
        newMember("HK");
        Fragment management = fromSettings(R.string.settings_account_management);
        Screens.tap(root(management), text(management, R.string.settings_affiliate_members));
        Fragment shown = top(management);
        assertTrue(shown.getClass().getName(), shown instanceof AffiliateMemberFragment);
        AffiliateMemberFragment affiliate = (AffiliateMemberFragment) shown;

        Screens.tap(affiliate.binding.memberIdText);
        AddAuthorisedUserFragment add = (AddAuthorisedUserFragment) top(management);
        Screens.type(add.binding.firstInput, "Ken");
        Screens.type(add.binding.secondInput, "Chan");
        Screens.tap(add.binding.actionText);
        Screens.tap(dialog(), "+852");
        Screens.type(add.binding.thirdInput, "61234567");
        Screens.tap(root(add), text(add, R.string.settings_authorised_submit));
        app.dialog.AddAuthorisedConsentDialog consent = (app.dialog.AddAuthorisedConsentDialog) ShadowDialog.getLatestDialog();
        consent.binding.webView.scrollTo(0, 1);   // the terms read to their end, as a finger scrolls them
        Screens.tap(consent.binding.checkBox);
        Screens.tap(consent.findViewById(R.id.tv_confirm));
        assertEquals(affiliate, top(management));
        assertNotNull(Screens.shown(affiliate), Screens.seen(affiliate.requireView(), "Chan Ken"));
        assertNotNull(Screens.shown(affiliate), Screens.seen(affiliate.requireView(), "85261234567"));
    }

    /** Settings → account management → withdraw: agrees to the terms, goes on and types the password. */
    static CheckSureAccountFragment withdrawWith(String password) throws Exception {
        Fragment management = fromSettings(R.string.settings_account_management);
        Screens.tap(root(management), text(management, R.string.settings_withdraw_account));
        app.account.WithdrawAccountFragment withdraw = (app.account.WithdrawAccountFragment) top(management);
        Screens.tap(withdraw.binding.checkBox);
        Screens.tap(root(withdraw), text(withdraw, R.string.settings_withdraw_continue));
        Fragment next = top(management);
        assertTrue(next.getClass().getName(), next instanceof CheckSureAccountFragment);
        CheckSureAccountFragment check = (CheckSureAccountFragment) next;
        Screens.type(check.binding.inputEdit, password);
        Screens.tap(root(check), text(check, R.string.settings_withdraw_confirm));
        Screens.tap(dialog(), check.getString(android.R.string.ok));
        return check;
    }

    /** Consent, then the password: the account is withdrawn at the stand-in and the session ends. */
    @Test
    public void withdrawAccount() throws Exception {
        AccountBean account = newMember("HK");
        withdrawWith(Members.PASSWORD);
        assertEquals("withdrawn", profile(account).get("status").getAsString());
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /** A wrong password stops the withdrawal: the account stays active and the session is kept. */
    @Test
    public void withdrawNeedsTheRightPassword() throws Exception {
        AccountBean account = newMember("HK");
        CheckSureAccountFragment check = withdrawWith("Wr0ngPassw0rd!");
        assertEquals(check, top(check));
        assertEquals("active", profile(account).get("status").getAsString());
        assertNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /** About us shows the stand-in's text and its Services page, About Bespoke its texts and its two pages, the terms row the full terms, the subscription row its preferences page, the FAQ row the questions for the member's tier and their answers. */
    @Test
    public void aboutTermsAndFaq() throws Exception {
        newMember("HK");
        AccountSettingsFragment settings = settings();

        Screens.tap(root(settings), text(settings, R.string.settings_about_us));
        Fragment about = top(settings);
        assertTrue(about.getClass().getName(), about instanceof AboutUsFragment);
        assertNotNull(Screens.shown(about), Screens.seen(about.requireView(), "1 Harbour Road"));
        Screens.tap(root(settings), text(settings, R.string.accountsettings_about_us_services) + ">");
        webPage(settings, "https://127.0.0.1/services");
        back(about);

        // About Bespoke shows its own texts under no heading of About us; its two links open the seed's pages.
        Screens.tap(root(settings), text(settings, R.string.settings_about_bespoke));
        Fragment bespoke = top(settings);
        assertNotNull(Screens.shown(bespoke), Screens.seen(bespoke.requireView(), "Welcome gifts."));
        for (int heading : new int[] {R.string.settings_about_location, R.string.settings_about_services, R.string.settings_about_contact}) {
            assertNull(Screens.seen(bespoke.requireView(), text(settings, heading)));
        }
        // Each link follows its own text: the rewards link comes under the rewards description.
        assertTrue(Screens.seen(bespoke.requireView(), "Redeem points for rewards.").getBottom() <= Screens.seen(bespoke.requireView(), text(settings, R.string.accountsettings_about_bespoke_rewarded_more) + ">").getTop());
        Screens.tap(root(settings), text(settings, R.string.accountsettings_about_bespoke_privileged_more) + ">");
        webPage(settings, "https://127.0.0.1/bespoke/privileges");
        Screens.tap(root(settings), text(settings, R.string.accountsettings_about_bespoke_rewarded_more) + ">");
        webPage(settings, "https://127.0.0.1/bespoke/rewards");
        back(bespoke);

        Screens.tap(root(settings), text(settings, R.string.settings_terms));
        Fragment terms = top(settings);
        assertTrue(terms.getClass().getName(), terms instanceof TncFragment);
        String html = shadowOf(((TncFragment) terms).binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Terms and conditions in full"));
        back(terms);

        // The subscription preferences page: its back arrow, as the back key, leaves it for the settings, one page back.
        Screens.tap(root(settings), text(settings, R.string.settings_subscription_preferences));
        assertTrue(top(settings).getClass().getName(), top(settings) instanceof WebViewFragment);
        back(top(settings));
        assertEquals(settings, top(settings));
        Screens.tap(root(settings), text(settings, R.string.settings_subscription_preferences));
        settings.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle();
        assertEquals(settings, top(settings));

        Screens.tap(root(settings), text(settings, R.string.settings_faq));
        Fragment faq = top(settings);
        assertNotNull(Screens.shown(faq), Screens.seen(faq.requireView(), "How do I redeem a reward?"));
        Screens.tap(faq.requireView(), "How do I earn points?");
        assertTrue(top(settings).getClass().getName(), top(settings) instanceof FaqDetailFragment);
    }

    // ---- rules ----

    /** A malformed email or work email shows its error and nothing is sent. */
    @Test
    public void personalInformationNeedsWellFormedEmails() throws Exception {
        AccountBean account = newMember("HK");
        PersonalInfoFragment personal = fromSettings(R.string.settings_personal_information);

        Screens.type(personal.binding.etEmail, "ben.example.org");
        Screens.tap(root(personal), text(personal, R.string.settings_personal_submit));
        assertTrue(personal.binding.tvEmailError.isShown());
        assertEquals("ben@example.org", profile(account).get("email").getAsString());

        Screens.type(personal.binding.etEmail, "benjamin@example.org");
        Screens.type(personal.binding.etCentricityEmail, "work.example.org");
        Screens.tap(root(personal), text(personal, R.string.settings_personal_submit));
        assertTrue(personal.binding.tvCentricityEmailError.isShown());
        assertEquals("ben@example.org", profile(account).get("email").getAsString());
    }

    /**
     * Submit stays disabled while a field is empty; a new password equal to the old one is
     * refused before the stand-in; a wrong current password gets the stand-in's message.
     */
    @Test
    public void changePasswordNeedsEveryFieldAndANewPassword() throws Exception {
        AccountBean account = newMember("HK");
        UpdatePasswordFragment update = fromSettings(R.string.settings_change_password);

        Screens.type(update.getBinding().etPwd, Members.PASSWORD);
        Screens.type(update.getBinding().etNewPwd, Members.PASSWORD);
        assertFalse(update.getBinding().btnSubmit.isEnabled());

        Screens.type(update.getBinding().etReEnterPwd, Members.PASSWORD);
        assertTrue(update.getBinding().btnSubmit.isEnabled());
        Screens.tap(update.getBinding().btnSubmit);
        assertNotNull(Screens.shown(update), Screens.seen(update.requireView(), update.getString(R.string.member_new_update_password_two_identical_password)));

        Screens.type(update.getBinding().etPwd, "Wr0ngPassw0rd!");
        Screens.type(update.getBinding().etNewPwd, "N3wPassw0rd!");
        Screens.type(update.getBinding().etReEnterPwd, "N3wPassw0rd!");
        Screens.tap(update.getBinding().btnSubmit);
        assertNotNull(Screens.shown(update), Screens.seen(update.requireView(), "The current password is incorrect."));
        assertEquals(Members.PASSWORD, MallServer.shared().member(account.getProfile().getMemberId()).get("password").getAsString());
        assertNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }
}
