package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.about.AboutUsFragment;
import app.account.AccountManagementFragment;
import app.account.CheckSureAccountFragment;
import app.account.WithdrawAccountFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;
import tnc.TncFragment;

/** Settings and account management (jobs E1-E10) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    static final String PASSWORD = "Passw0rd!";

    /** Registers a new member at the stand-in (so the seed member Amy stays as she is) and stores the session as the login does. */
    static AccountBean newMember() throws Exception {
        MallServer server = MallServer.shared();
        String number = "6" + (1000000 + new Random().nextInt(8999999));
        post("api/start", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\"}");
        String code = server.issuedCode("852", number);
        JsonObject data = post("api/members", "{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\",\"password\":\"" + PASSWORD
                + "\",\"title\":\"Mr\",\"firstName\":\"Ben\",\"lastName\":\"Lee\",\"email\":\"ben@example.org\",\"country\":\"HK\","
                + "\"verification\":{\"phoneCountry\":\"852\",\"phoneNumber\":\"" + number + "\",\"code\":\"" + code + "\"}}");
        AccountBean account = new Gson().fromJson(data, AccountBean.class);
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getAccessToken(), "user_account_token");
        SharedPrefsHelper.saveValue(account.getProfile().getToken().getRefreshToken(), "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue(account, "user_info");
        SharedPrefsHelper.saveValue(number, "user_phone");
        SharedPrefsHelper.saveValue("852", "user_phone_country");
        return account;
    }

    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(MallServer.shared().url() + "member/v1/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer.get("data").getAsJsonObject();
        }
    }

    static JsonObject profile(AccountBean account) throws Exception {
        return MallServer.shared().member(account.getProfile().getMemberId()).getAsJsonObject("profile");
    }

    /** Launches MainActivity and starts the screen from MainFragment, as the app's rows do. */
    static <T extends SupportFragment> T open(T fragment) throws Exception {
        Activity activity = StartApp.launch(null).get();
        MainFragment main = SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
        main.start(fragment);
        StartApp.settle();
        return fragment;
    }

    static Fragment top(Fragment fragment) {
        return SupportHelper.getActiveFragment(fragment.requireActivity().getSupportFragmentManager());
    }

    static void click(View view) throws Exception {
        view.performClick();
        StartApp.settle();
    }

    /** Clicks the view showing that text in the latest dialog (the OK of a ConfirmDialog2). */
    static void clickInDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("'" + text + "' in " + StartApp.dump(dialog.getWindow().getDecorView()), view);
        click(view);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
        clickInDialog(settings.getString(android.R.string.ok));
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

    /** E3: a new, unregistered mobile number goes on to the SMS verification. */
    @Test
    public void changeMobileNumberGoesToVerification() throws Exception {
        newMember();
        UpdatePhoneFragment update = open(new UpdatePhoneFragment());

        update.binding.etMobileNum.setText("69876543");
        click(update.binding.emptyText);
        assertTrue(top(update).getClass().getName(), top(update) instanceof VerifyPhoneFragment);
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

    /** E5: the linked accounts screen offers to link each social account the member has not linked. */
    @Test
    public void linkedAccounts() throws Exception {
        newMember();
        LinkedAccountFragment linked = open(new LinkedAccountFragment());
        String shown = StartApp.dump(linked.requireView());
        assertTrue(shown, shown.contains("\"Link\""));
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

    /** E7: account management opens the affiliate members and authorised user screen. */
    @Test
    public void affiliateMembers() throws Exception {
        newMember();
        AccountManagementFragment management = open(new AccountManagementFragment());

        click(management.binding.firstSetting);
        assertTrue(top(management).getClass().getName(), top(management) instanceof AffiliateMemberFragment);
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
        clickInDialog(check.getString(android.R.string.ok));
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
        assertTrue(StartApp.dump(about.requireView()).contains("\"1 Harbour Road\""));

        ((SupportFragment) about).pop();
        StartApp.settle();
        click(settings.binding.termsItem);
        Fragment terms = top(settings);
        assertTrue(terms.getClass().getName(), terms instanceof TncFragment);
        String html = shadowOf(((TncFragment) terms).binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Terms and conditions in full"));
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
}
