package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.about.AboutUsFragment;
import app.account.AccountManagementFragment;
import app.account.CheckSureAccountFragment;
import app.account.WithdrawAccountFragment;
import app.databinding.LinkedAccountsBinding;
import app.dialog.AddAuthorisedConsentDialog;
import app.faq.FaqDetailFragment;
import app.faq.FaqListFragment;
import me.yokeyword.fragmentation.SupportFragment;
import stubs.server.MallServer;
import tnc.TncFragment;

/** Settings and account management (jobs E1-E10) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    static final String PASSWORD = "Passw0rd!";

    /** A +852 number no member has yet. */
    static String newNumber() {
        return "6" + (1000000 + new Random().nextInt(8999999));
    }

    /** Registers a new member at the stand-in (so the seed member Amy stays as she is) and stores the session as the login does. */
    static AccountBean newMember() throws Exception {
        String number = newNumber();
        Screens.ask("POST", "api/start", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\"}");
        String code = MallServer.shared().issuedCode("852", number);
        AccountBean account = new Gson().fromJson(Screens.ask("POST", "api/members", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number
                + "\",\"password\":\"" + PASSWORD + "\",\"title\":\"Mr\",\"firstName\":\"Ben\",\"lastName\":\"Lee\",\"email\":\"ben@example.org\","
                + "\"country\":\"HK\",\"verification\":{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\",\"code\":\"" + code + "\"}}")
                .get("data"), AccountBean.class);
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getAccessToken(), "user_account_token");
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getRefreshToken(), "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue(account, "user_info");
        SharedPrefsHelper.saveValue(number, "user_phone");
        SharedPrefsHelper.saveValue("852", "user_phone_country");
        return account;
    }

    static JsonObject profile(AccountBean account) throws Exception {
        return MallServer.shared().member(account.getProfile().getMemberId()).getAsJsonObject("profile");
    }

    /** Launches MainActivity and opens the screen as the app's rows do. */
    static <T extends SupportFragment> T open(T fragment) throws Exception {
        return Screens.open(StartApp.launch(null).get(), fragment);
    }

    static Fragment top(Fragment fragment) {
        return Screens.top(fragment.requireActivity());
    }

    static void click(View view) throws Exception {
        view.performClick();
        StartApp.settle();
    }

    /** Taps the view showing that text in the latest dialog (the OK of a ConfirmDialog2). */
    static void tapInDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        Screens.tap(dialog.getWindow().getDecorView(), text);
    }

    /** Picks the first row of the shown selection dialog (the first country code, 852). */
    static void pickFirst() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_selectList);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        ((ViewGroup) list.getChildAt(0)).findViewById(R.id.root).performClick();
    }

    /** E1: the personalised-services switch is stored at the stand-in; logout clears the session and restarts. */
    @Test
    public void accountSettingsPersonalisedServicesAndLogout() throws Exception {
        AccountBean account = newMember();
        AccountSettingsFragment settings = open(new AccountSettingsFragment());
        assertTrue(settings.binding.personalizedSwitch.isChecked());

        click(settings.binding.personalizedSwitch);
        assertTrue(profile(account).get("personalizedServicesOptout").getAsBoolean());

        click(settings.binding.logoutItem);
        tapInDialog(settings.getString(android.R.string.ok));
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        assertEquals("", SharedPrefsHelper.prefs.getString("user_account_token", null));
        Intent next = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(StartApp.MAIN_ACTIVITY, next.getComponent().getClassName());
    }

    /** E1: a member choosing Traditional Chinese has it stored at the stand-in and applied locally. */
    @Test
    public void accountSettingsLanguage() throws Exception {
        AccountBean account = newMember();
        AccountSettingsFragment settings = open(new AccountSettingsFragment());

        click(settings.binding.addressText);
        assertEquals("zh-Hant", profile(account).get("lang").getAsString());
        assertEquals("tw", SharedPrefsHelper.prefs.getString("language", ""));
    }

    /** E2: the personal information screen shows the stand-in's profile and saves an edited name. */
    @Test
    public void personalInformationEdit() throws Exception {
        AccountBean account = newMember();
        PersonalInfoFragment personal = open(new PersonalInfoFragment());
        assertEquals("Ben", personal.binding.etFirstName.getText().toString());

        personal.binding.etFirstName.setText("Benjamin");
        click(personal.binding.tvSubmit);
        assertEquals("Benjamin", profile(account).get("firstName").getAsString());
    }

    /** E3: personal information's new mobile number is verified by the SMS code the stand-in sent, then saved at the stand-in. */
    @Test
    public void changeMobileNumber() throws Exception {
        AccountBean account = newMember();
        PersonalInfoFragment personal = open(new PersonalInfoFragment());
        click(personal.binding.etPhone);
        UpdatePhoneFragment update = (UpdatePhoneFragment) top(personal);

        String number = newNumber();
        update.binding.etMobileNum.setText(number);
        click(update.binding.emptyText);
        Fragment next = top(personal);
        assertTrue(next.getClass().getName(), next instanceof VerifyPhoneFragment);
        VerifyPhoneFragment verify = (VerifyPhoneFragment) next;
        ((EditText) verify.binding.codeView.getChildAt(1)).setText(MallServer.shared().issuedCode("852", number));
        click(verify.binding.secondText);
        assertSame(personal, top(personal));
        assertEquals(number, personal.binding.etPhone.getText().toString());

        click(personal.binding.tvSubmit);
        assertEquals(number, profile(account).get("phoneNumber").getAsString());
    }

    /** E4: a changed password is stored at the stand-in, the session ends and the login screen shows. */
    @Test
    public void changePassword() throws Exception {
        AccountBean account = newMember();
        UpdatePasswordFragment update = open(new UpdatePasswordFragment());

        update.getBinding().etPwd.setText(PASSWORD);
        update.getBinding().etNewPwd.setText("N3wPassw0rd!");
        update.getBinding().etReEnterPwd.setText("N3wPassw0rd!");
        click(update.getBinding().btnSubmit);
        assertEquals("N3wPassw0rd!", MallServer.shared().member(account.getProfile().getMemberId()).get("password").getAsString());
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /** E5: a linked Instagram account shows as linked and is unlinked at the stand-in after the confirmation. */
    @Test
    public void linkedAccountsUnlink() throws Exception {
        AccountBean account = newMember();
        Screens.ask("POST", "api/linkSocialAccount", "{\"method\":\"instagram\",\"social\":{\"code\":\"ig-code\"}}");
        LinkedAccountFragment linked = open(new LinkedAccountFragment());
        LinkedAccountsBinding binding = androidx.databinding.DataBindingUtil.getBinding(linked.requireView());
        assertEquals("Linked", binding.subtitleText.getText().toString());

        click(binding.iconView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("", profile(account).get("instagramId").getAsString());
        assertEquals("Link", binding.subtitleText.getText().toString());
    }

    /** E6: a plate added in the dialog reaches the stand-in, upper-cased without spaces. */
    @Test
    public void carPlatesAdd() throws Exception {
        AccountBean account = newMember();
        CarPlatesFragment plates = open(new CarPlatesFragment());

        click(plates.binding.topBar.findViewById(R.id.CommonTopbar_rightItemContainer));
        app.dialog.AddCardPlateDialog dialog = (app.dialog.AddCardPlateDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etCardPlate.setText("xy 987");
        click(dialog.binding.tvConfirm);
        assertEquals("XY987", profile(account).getAsJsonArray("carPlates").get(0).getAsJsonObject().get("carPlateNo").getAsString());
    }

    /** E7: an authorised user added from the affiliate members screen, after the consent, shows there. */
    @Test
    public void addAuthorisedUser() throws Exception {
        newMember();
        AccountManagementFragment management = open(new AccountManagementFragment());
        click(management.binding.firstSetting);
        Fragment shown = top(management);
        assertTrue(shown.getClass().getName(), shown instanceof AffiliateMemberFragment);
        AffiliateMemberFragment affiliate = (AffiliateMemberFragment) shown;

        click(affiliate.binding.memberIdText);
        AddAuthorisedUserFragment add = (AddAuthorisedUserFragment) top(management);
        add.binding.firstInput.setText("Ken");
        add.binding.secondInput.setText("Chan");
        click(add.binding.actionText);
        pickFirst();
        add.binding.thirdInput.setText("61234567");
        click(add.binding.titleText);
        AddAuthorisedConsentDialog consent = (AddAuthorisedConsentDialog) ShadowDialog.getLatestDialog();
        consent.binding.webView.scrollTo(0, 1);
        click(consent.binding.checkBox);
        click(consent.findViewById(R.id.tv_confirm));
        assertSame(affiliate, top(management));
        assertEquals("Chan Ken", affiliate.binding.authorisedUserName.getText().toString());
        assertEquals("85261234567", affiliate.binding.authorisedUserPhone.getText().toString());
    }

    /** E8: consent, then the password: the account is withdrawn at the stand-in and the session ends. */
    @Test
    public void withdrawAccount() throws Exception {
        AccountBean account = newMember();
        WithdrawAccountFragment withdraw = open(new WithdrawAccountFragment());

        click(withdraw.binding.checkBox);
        click(withdraw.binding.textThird);
        Fragment next = top(withdraw);
        assertTrue(next.getClass().getName(), next instanceof CheckSureAccountFragment);
        CheckSureAccountFragment check = (CheckSureAccountFragment) next;
        check.binding.inputEdit.setText(PASSWORD);
        click(check.binding.subtitleText);
        tapInDialog(check.getString(android.R.string.ok));
        assertEquals("withdrawn", profile(account).get("status").getAsString());
        assertNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /** E9: about us shows the stand-in's text; the settings' T&C row shows the full terms. */
    @Test
    public void aboutUsAndTerms() throws Exception {
        newMember();
        AccountSettingsFragment settings = open(new AccountSettingsFragment());

        click(settings.binding.aboutUsItem);
        Fragment about = top(settings);
        assertTrue(about.getClass().getName(), about instanceof AboutUsFragment);
        assertTrue(Screens.shown(about).contains("\"1 Harbour Road\""));

        ((SupportFragment) about).pop();
        StartApp.settle();
        click(settings.binding.termsItem);
        Fragment terms = top(settings);
        assertTrue(terms.getClass().getName(), terms instanceof TncFragment);
        String html = shadowOf(((TncFragment) terms).binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Terms and conditions in full"));
    }

    /** E9: the FAQ list shows the stand-in's questions for the member's tier and opens one. */
    @Test
    public void faqList() throws Exception {
        newMember();
        FaqListFragment faq = open(new FaqListFragment());
        String shown = Screens.shown(faq);
        assertTrue(shown, shown.contains("\"How do I redeem a reward?\""));

        Screens.tap(faq.requireView(), "How do I earn points?");
        assertTrue(top(faq).getClass().getName(), top(faq) instanceof FaqDetailFragment);
    }

    /** E10: agreeing to the China PIPL consent from the settings stores the consent at the stand-in. */
    @Test
    public void chinaPiplConsent() throws Exception {
        AccountBean account = newMember();
        AccountSettingsFragment settings = open(new AccountSettingsFragment());
        PiplConsentFragment pipl = new PiplConsentFragment();
        settings.start(pipl);
        StartApp.settle();

        click(pipl.binding.confirmButton);
        assertTrue(profile(account).get("chinaPIPLConsent").getAsBoolean());
    }

    // ---- rules ----

    /** E2: without a last name nothing is sent; a malformed email shows its error and is not sent either. */
    @Test
    public void personalInformationNeedsNamesAndAWellFormedEmail() throws Exception {
        AccountBean account = newMember();
        PersonalInfoFragment personal = open(new PersonalInfoFragment());

        personal.binding.etFirstName.setText("Benjamin");
        personal.binding.etLastName.setText("");
        click(personal.binding.tvSubmit);
        assertEquals("Ben", profile(account).get("firstName").getAsString());

        personal.binding.etLastName.setText("Lee");
        personal.binding.etEmail.setText("ben.example.org");
        click(personal.binding.tvSubmit);
        assertEquals(View.VISIBLE, personal.binding.tvEmailError.getVisibility());
        assertEquals(personal.getString(R.string.personal_information_email_incorrect), personal.binding.tvEmailError.getText().toString());
        assertEquals("Ben", profile(account).get("firstName").getAsString());
    }

    /** E4: submit stays disabled while a field is empty; a new password equal to the old one is refused before the stand-in. */
    @Test
    public void changePasswordNeedsEveryFieldAndANewPassword() throws Exception {
        AccountBean account = newMember();
        UpdatePasswordFragment update = open(new UpdatePasswordFragment());

        update.getBinding().etPwd.setText(PASSWORD);
        update.getBinding().etNewPwd.setText(PASSWORD);
        assertFalse(update.getBinding().btnSubmit.isEnabled());

        update.getBinding().etReEnterPwd.setText(PASSWORD);
        assertTrue(update.getBinding().btnSubmit.isEnabled());
        click(update.getBinding().btnSubmit);
        String shown = Screens.shown(update);
        assertTrue(shown, shown.contains(update.getString(R.string.member_new_update_password_two_identical_password)));
        assertEquals(PASSWORD, MallServer.shared().member(account.getProfile().getMemberId()).get("password").getAsString());
        assertNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }

    /** E6: an empty plate shows its error, keeps the dialog open and sends nothing. */
    @Test
    public void carPlateMustNotBeEmpty() throws Exception {
        AccountBean account = newMember();
        CarPlatesFragment plates = open(new CarPlatesFragment());

        click(plates.binding.topBar.findViewById(R.id.CommonTopbar_rightItemContainer));
        app.dialog.AddCardPlateDialog dialog = (app.dialog.AddCardPlateDialog) ShadowDialog.getLatestDialog();
        click(dialog.binding.tvConfirm);
        assertEquals(View.VISIBLE, dialog.binding.tvCardErrorMsg.getVisibility());
        assertTrue(dialog.isShowing());
        assertEquals(0, profile(account).getAsJsonArray("carPlates").size());
    }

    /** E8: a wrong password stops the withdrawal: the account stays active and the session is kept. */
    @Test
    public void withdrawNeedsTheRightPassword() throws Exception {
        AccountBean account = newMember();
        WithdrawAccountFragment withdraw = open(new WithdrawAccountFragment());
        click(withdraw.binding.checkBox);
        click(withdraw.binding.textThird);
        CheckSureAccountFragment check = (CheckSureAccountFragment) top(withdraw);

        check.binding.inputEdit.setText("Wr0ngPassw0rd!");
        click(check.binding.subtitleText);
        tapInDialog(check.getString(android.R.string.ok));
        assertSame(check, top(withdraw));
        assertEquals("active", profile(account).get("status").getAsString());
        assertNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
    }
}
