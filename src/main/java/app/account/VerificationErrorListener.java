/*
 * Reacts to error codes from password verification. A plain failure sets the view model's
 * isSubmitted to true. Exceeding the attempt limit clears the stored user profile and tokens,
 * finishes the host activity and starts MainActivity. Any other code is ignored.
 */
package app.account;

import android.content.Intent;

import listener.ErrorMsgListener;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;

public final class VerificationErrorListener implements ErrorMsgListener {
    public final CheckSureAccountFragment fragment;

    public VerificationErrorListener(CheckSureAccountFragment checkSureAccountFragment) {
        this.fragment = checkSureAccountFragment;
    }

    @Override // listener.ErrorMsgListener
    public final void onErrorMsg(String str) {
        // The comparisons are exact and case-sensitive against the codes as spelled, and a null
        // str would throw here.
        boolean zEquals = str.equals("error_password_verfication_failed");
        CheckSureAccountFragment checkSureAccountFragment = this.fragment;
        if (zEquals) {
            int i = CheckSureAccountFragment.INITIAL_VALUE;
            checkSureAccountFragment.getViewModel().isSubmitted.setValue(Boolean.TRUE);
        } else if (str.equals("error_password_verfication_over_limit")) {
            // Too many failed attempts: clear the stored session and restart at the main screen
            SharedPrefsHelper.save("", "user_lastName");
            SharedPrefsHelper.save("", "user_first_name");
            SharedPrefsHelper.save("", "user_refresh_token_to_refresh");
            SharedPrefsHelper.save("", "user_facebook_id");
            SharedPrefsHelper.save("", "user_open_id");
            SharedPrefsHelper.save("", "user_union_id");
            SharedPrefsHelper.save("", "user_instagram_id");
            // user_info and userRate are saved as null, while the other keys are saved as empty
            // strings.
            SharedPrefsHelper.save(null, "user_info");
            SharedPrefsHelper.save("", "user_account_token");
            SharedPrefsHelper.save(null, "userRate");
            checkSureAccountFragment.getHostActivity().finish();
            checkSureAccountFragment.startActivity(new Intent(checkSureAccountFragment.getHostActivity(), MainActivity.class));
        }
    }
}
