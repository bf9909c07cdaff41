/*
 * Drives the account registration screens by taps, with Robolectric, against the MallServer test
 * server. The helpers chain in order: smsCode goes from the start to the SMS step, setPassword
 * passes it, and typePasswords submits the password step, so each call needs the activity at the
 * point the one before left it. The first test fills in personal information, checks its
 * validation, reads the stored member back from the server and the account saved in
 * SharedPrefsHelper, then logs out and in again. The second test checks each step's messages and
 * drags the birthday day wheel by touch events.
 */
package app.account.ui;

import static app.account.ui.LoginJobsTest.checkPhone;
import static app.account.ui.LoginJobsTest.logInFromTheStart;
import static app.account.ui.LoginJobsTest.newPhone;
import static app.account.ui.LoginJobsTest.openPhoneCheck;
import static app.account.ui.LoginJobsTest.shown;
import static app.account.ui.LoginJobsTest.typeCode;
import static app.account.ui.LoginJobsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.weiget.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MallServer;

import java.util.concurrent.TimeUnit;

/**
 * The registration jobs by touch from the start: terms, SMS code, password, personal information and the
 * registration's welcome, for a phone no member has; the new member then logs out and in again.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    /**
     * One password serves both the registration and the later log-in, so that log-in only works if
     * the two stay the same; the second test also uses it as a matching entry.
     */
    private static final String PASSWORD = "Secret#2026";

    /** From the start to the SMS code: tab, landing, phone, then the terms agreed with the marketing consent; the captcha stand-in passes. */
    private static RegisterOneFragment smsCode(Activity activity, String phone) throws Exception {
        // The number from newPhone belongs to no member, so the phone check leads on to the terms
        // and not to a log-in.
        checkPhone(openPhoneCheck(activity), phone);
        TermsConditionsFragment terms = shown(activity, TermsConditionsFragment.class);
        assertNotNull("terms shown for a new phone", terms);
        // The first test later asserts that both marketing consents are stored as true, with this
        // box ticked.
        Screens.tap(terms.binding.userInfoCheckBox);
        // Without this box, the next tap shows the agreement-required message and goes no further,
        // as the second test checks.
        Screens.tap(terms.binding.agreeCheckBox);
        Screens.tap(terms.binding.titleText);
        // shown gives null when that fragment is not on screen, which the null asserts elsewhere
        // rely on.
        return shown(activity, RegisterOneFragment.class);
    }

    /** Types the code the stand-in sent by SMS, as the person reads it, and taps Verify. */
    private static RegisterSetPasswordFragment setPassword(Activity activity, String phone) throws Exception {
        RegisterOneFragment verify = smsCode(activity, phone);
        // issuedCode returns the code the server sent for country 852 and this phone, so this is
        // the correct code.
        typeCode(verify.binding.codeView, MallServer.shared().issuedCode("852", phone));
        Screens.tap(verify.binding.tvPhone);
        return shown(activity, RegisterSetPasswordFragment.class);
    }

    /**
     * Types both password fields and taps mNoticeView to submit. The second test calls it three
     * times on the same fragment, so it must work for repeated tries.
     */
    private static void typePasswords(RegisterSetPasswordFragment password, String first, String second) throws Exception {
        Screens.type(password.binding.mPromoEdit, first);
        Screens.type(password.binding.mPromoEditSecond, second);
        Screens.tap(password.binding.mNoticeView);
    }

    /** Taps the first row of the shown pick list. */
    private static void pickFirst(Dialog dialog) throws Exception {
        // The dialog's decor view is measured and laid out at its own size, because the
        // RecyclerView only makes row views during layout; without it getChildAt(0) would be null.
        View window = dialog.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        RecyclerView list = dialog.findViewById(R.id.rv_selectList);
        // For the title list, the first row gives "Mr", as the assert after the title pick checks.
        Screens.tap(list.getChildAt(0).findViewById(R.id.root));
    }

    @Test
    public void guestRegistersByTouchThenLogsOutAndInAgain() throws Exception {
        Activity activity = StartApp.launch(null).get();
        String phone = newPhone();
        RegisterThreeFragment form;
        {
            // The block keeps the password fragment out of the later steps once the screen has
            // moved on.
            RegisterSetPasswordFragment password = setPassword(activity, phone);
            assertNotNull("password step shown", password);
            typePasswords(password, PASSWORD, PASSWORD);
            form = shown(activity, RegisterThreeFragment.class);
        }
        assertNotNull("personal information shown", form);
        // Tapping each radio in turn checks that choosing one clears the other.
        Screens.tap(form.binding.femaleRadio);   // work email: Yes
        assertTrue("Yes chosen", form.binding.femaleRadio.isChecked());
        assertTrue("No no longer chosen", !form.binding.maleRadio.isChecked());
        Screens.tap(form.binding.maleRadio);   // work email: No
        assertTrue("No chosen", form.binding.maleRadio.isChecked());
        assertTrue("Yes no longer chosen", !form.binding.femaleRadio.isChecked());
        Screens.tap(form.binding.saveText);   // Your title
        // The latest dialog is the title list the previous tap opened.
        pickFirst(ShadowDialog.getLatestDialog());
        assertEquals("the picked title shows", "Mr", form.binding.saveText.getText().toString());
        Screens.type(form.binding.inputEmail, "Ada");
        Screens.type(form.binding.inputCode, "Lee");
        Screens.type(form.binding.inputPhone, "siuming.chan.example.org");
        Screens.tap(form.binding.labelEmail);
        // The first row of this list is taken as well; no assert reads it back.
        pickFirst(ShadowDialog.getLatestDialog());
        // The wheels are confirmed untouched, so the stored birthday is day 1 and month 1, as the
        // birthday assert expects ("1/1").
        Screens.tap(form.binding.titleView);   // the birthday wheels as they stand: day 1, month 1
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(android.R.string.ok));
        Screens.tap(form.binding.errorCode);
        // An email without @ blocks the submit: the error shows both on screen and under the email
        // field.
        assertNotNull("an email without @ is named", Screens.seen(window(activity), activity.getString(R.string.registration_step3_error)));
        assertEquals("under the email", activity.getString(R.string.registration_step3_error), form.binding.errorPhone.getText().toString());
        assertNull("no welcome", shown(activity, RegCompleteFragment.class));
        // The server still reports the phone as not_found, proving the failed submit registered
        // nothing.
        assertEquals("nothing registered", "not_found", Screens.ask("GET", "api/userStatus?phoneCountry=852&phoneNumber=" + phone, null).getAsJsonObject("data").get("status").getAsString());
        Screens.type(form.binding.inputPhone, "ada." + phone + "@example.com");
        Screens.type(form.binding.inputRemark, "NOSUCH1");
        Screens.tap(form.binding.errorCode);
        // A referral code the server does not know stops the submit with its own message; clearing
        // the field lets the next submit through.
        assertNotNull("a wrong referral code is named", Screens.seen(window(activity), activity.getString(R.string.referral_code_is_not_exist)));
        Screens.type(form.binding.inputRemark, "");
        Screens.tap(form.binding.errorCode);

        RegCompleteFragment welcome = shown(activity, RegCompleteFragment.class);
        assertNotNull("welcome shown", welcome);
        // The welcome title shows the first name upper-cased; the assert message is the title
        // itself, so a failure prints it.
        assertTrue(welcome.getBinding().tvTitle.getText().toString(), welcome.getBinding().tvTitle.getText().toString().contains("ADA"));
        // After registration, the app saves the account in preferences under "user_info"; it is
        // read back here for the phone and member id.
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        assertEquals(phone, account.getProfile().getPhoneNumber());
        JsonObject stored = Screens.ask("GET", "api/members/" + account.getProfile().getMemberId() + "?type=Personal", null).getAsJsonObject("data").getAsJsonObject("profile");
        assertTrue("marketing consent kept", stored.get("marketingConsent").getAsBoolean());
        assertTrue("group marketing consent kept", stored.get("groupMarketingConsent").getAsBoolean());
        // The regional data consent is stored as false because no screen step gave it.
        assertTrue("regional data consent kept (not given)", !stored.get("regionalDTConsent").getAsBoolean());
        assertEquals("HKL_APP", stored.get("registrationChannel").getAsString());
        assertEquals("Lee", stored.get("lastName").getAsString());
        assertEquals("title kept", "Mr", stored.get("title").getAsString());
        assertEquals("birthday kept", "1/1", stored.get("birthDay").getAsString() + "/" + stored.get("birthMonth").getAsString());

        // Continue sets the greeting flag, finishes the registration activity and starts
        // MainActivity.
        Screens.tap(window(activity), activity.getString(R.string.login_continue));
        assertTrue(SharedPrefsHelper.prefs.getBoolean("show_greeting_bespoke", false));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Activity member = StartApp.launch(null).get();
        // A fresh launch as a member opens on the Home tab, with MainFragment on top.
        assertEquals("the next start shows Home", R.id.home, ((RadioGroup) member.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
        assertTrue("Home is on top: " + Screens.top(member), Screens.top(member) instanceof MainFragment);

        // The member logs out by touch (Bespoke, Settings, Log out, OK), and logs in again with phone and password.
        Screens.tap(member.findViewById(R.id.bespoke));
        Screens.tap(window(member), "Settings");
        Screens.tap(window(member), member.getString(R.string.settings_logout));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), member.getString(android.R.string.ok));
        // Log out with OK clears the saved account.
        assertNull("logged out", SharedPrefsHelper.loadValue(AccountBean.class, "user_info"));
        Activity guest = StartApp.follow();
        logInFromTheStart(guest, phone, PASSWORD);
        // The same member id shows the log-in reached the account just registered.
        assertEquals(account.getProfile().getMemberId(), SharedPrefsHelper.loadValue(AccountBean.class, "user_info").getProfile().getMemberId());
        Activity again = StartApp.follow();
        Screens.tap(again.findViewById(R.id.bespoke));
        // For a logged-in member, the Bespoke tab opens with no landing screen.
        assertNull("no landing for the member", shown(again, LoginRegisterFragment.class));
        assertEquals(R.id.bespoke, ((RadioGroup) again.findViewById(R.id.main_btngroup)).getCheckedRadioButtonId());
    }

    @Test
    public void theTermsAWrongSmsCodeAndPasswordsThatDifferShowTheirMessages() throws Exception {
        Activity activity = StartApp.launch(null).get();
        String phone = newPhone();
        checkPhone(openPhoneCheck(activity), phone);
        TermsConditionsFragment terms = shown(activity, TermsConditionsFragment.class);
        // The terms arrive through loadDataWithBaseURL, so the page text is read from the shadow's
        // last data.
        String page = shadowOf(terms.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Terms and conditions of the stand-in server."));
        Screens.tap(terms.binding.titleText);
        assertNotNull("the agreement is asked for", Screens.seen(window(activity), activity.getString(R.string.login_terms_agree_required)));
        Screens.tap(terms.binding.agreeCheckBox);
        Screens.tap(terms.binding.titleText);

        RegisterOneFragment verify = shown(activity, RegisterOneFragment.class);
        String code = MallServer.shared().issuedCode("852", phone);
        // Picks a six-digit code sure to differ from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        typeCode(verify.binding.codeView, code.equals("000000") ? "111111" : "000000");
        Screens.tap(verify.binding.tvPhone);
        assertNotNull("a wrong code is named", Screens.seen(window(activity), activity.getString(R.string.registration_step1_sms_code_not_match)));
        assertNull("password step not shown", shown(activity, RegisterSetPasswordFragment.class));

        typeCode(verify.binding.codeView, code);
        Screens.tap(verify.binding.tvPhone);
        RegisterSetPasswordFragment password = shown(activity, RegisterSetPasswordFragment.class);
        // A password that fails the rules shows the rules text; one that differs from the second
        // entry shows the mismatch text; neither opens the next step.
        typePasswords(password, "secret2026", "secret2026");
        assertNotNull("the rules are named", Screens.seen(window(activity), activity.getString(R.string.registration_step2_description)));
        typePasswords(password, "Secret#2025", PASSWORD);
        assertNotNull("passwords that differ are named", Screens.seen(window(activity), activity.getString(R.string.registration_step2_not_match)));
        assertNull("no personal information step", shown(activity, RegisterThreeFragment.class));

        typePasswords(password, PASSWORD, PASSWORD);
        RegisterThreeFragment form = shown(activity, RegisterThreeFragment.class);
        // Submitting the empty form marks the names, email and country lines as selected, with the
        // required messages.
        Screens.tap(form.binding.errorCode);
        assertTrue("the names line is marked", form.binding.labelAddress.isSelected());
        assertEquals(activity.getString(R.string.login_name_required), form.binding.labelAddress.getText().toString());
        assertTrue("the email line is marked", form.binding.errorPhone.isSelected());
        assertEquals(activity.getString(R.string.registration_step3_required), form.binding.errorPhone.getText().toString());
        assertTrue("the country line is marked", form.binding.errorAddress.isSelected());
        assertNull("nothing registered", shown(activity, RegCompleteFragment.class));

        // A slow drag up the day wheel, under a pixel a move, by two rows picks day 3.
        Screens.tap(form.binding.titleView);
        Dialog birthday = ShadowDialog.getLatestDialog();
        LoopView days = ((SelectBirthdayDialog) birthday).binding.loopViewFirst;
        View wheels = birthday.getWindow().getDecorView();
        // The position is taken in the dialog window's coordinates, because the events go to that
        // window's decor view.
        int[] at = new int[2];
        days.getLocationInWindow(at);
        // rows is two row heights: for example a 700 px wheel with 7 visible items gives 2 × 700 /
        // 7 = 200 px.
        float x = at[0] + days.getWidth() / 2f, y = at[1] + days.getHeight() / 2f, rows = 2f * days.getHeight() / days.itemsVisible;
        long now = SystemClock.uptimeMillis();
        // Each move covers 0.4 px, so 200 px needs (int)(200 / 0.4) = 500 moves, every one under a
        // pixel.
        int moves = (int) (rows / 0.4f);
        for (int i = 0; i <= moves + 1; i++) {
            // Step 0 is DOWN, steps 1 to moves are MOVE, and the last step is UP; the events are
            // 16 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Math.min holds the UP event at the end of the drag, y − rows, so the finger lifts
            // where the last move left it.
            MotionEvent event = MotionEvent.obtain(now, now + 16L * i, action, x, y - Math.min(i, moves) * rows / moves, 0);
            wheels.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.tap(wheels, activity.getString(android.R.string.ok));
        // Two rows up from day 1 gives day 3, so the birthday text begins "03-".
        assertTrue(form.binding.titleView.getText().toString(), form.binding.titleView.getText().toString().startsWith("03-"));
        // The wheel's scroll executor must stop within a second once the dialog closes.
        assertTrue("the day wheel's scroll thread ends with the dialog", days.executor.awaitTermination(1, TimeUnit.SECONDS));
    }
}
