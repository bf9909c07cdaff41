/*
 * Session handling built on the saved account: reacting to an account status, logging out, reading
 * and clearing a stored deep link, and finding the local Realm record for the signed-in member.
 * handleAccountStatus either shows a ConfirmDialog2 whose listener later calls logoutAndRestart,
 * or logs out at once. logoutAndRestart blanks the stored identity keys before restarting
 * MainActivity, so code that reads "user_info" afterwards, such as getUserTier, finds no account.
 */
package app.device;

import android.content.Intent;
import android.net.Uri;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import java.util.Locale;

import app.dialog.ConfirmDialog2;

public final class SessionHelper {

    /**
     * A missing or empty stored string gives null, and this is the state that clearDeepLink leaves
     * behind.
     */
    public static Uri getDeepLinkUri() {
        String deepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        return (deepLink == null || deepLink.length() == 0) ? null : Uri.parse(deepLink);
    }

    /** For a fragment's activity, which in this app is always an AppCompatActivity. */
    public static void handleAccountStatus(androidx.fragment.app.FragmentActivity activity, String status) {
        // The cast throws ClassCastException if the activity is not an AppCompatActivity.
        handleAccountStatus((AppCompatActivity) activity, status);
    }

    /**
     * The status is matched in any case. "frozen" and "withdrawn" show a suspended or withdrawn
     * message, and both buttons of that message log out. An empty status does nothing. Any other
     * value logs out immediately, without a dialog.
     */
    public static void handleAccountStatus(AppCompatActivity activity, String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Locale locale = Locale.ROOT;
        String lowerStatus = status.toLowerCase(locale);
        // hash codes of "frozen", "" and "withdrawn"
        int hashCode = lowerStatus.hashCode();
        if (hashCode != -1266085216) {
            if (hashCode != 0) {
                if (hashCode == 917264036 && lowerStatus.equals("withdrawn")) {
                    String confirmCallback = activity.getString(R.string.error_withdraw);
                    Intrinsics.checkNotNullExpressionValue(confirmCallback, "getString(...)");
                    WithdrawnAccountListener listener = new WithdrawnAccountListener(activity);
                    ConfirmDialog2 dialog = new ConfirmDialog2(activity, confirmCallback, listener, null, null, 56);
                    dialog.show();
                    return;
                }
            } else if (lowerStatus.equals("")) {
                return;
            }
        } else if (lowerStatus.equals("frozen")) {
            String confirmCallback = activity.getString(R.string.error_suspended);
            Intrinsics.checkNotNullExpressionValue(confirmCallback, "getString(...)");
            FrozenAccountListener listener = new FrozenAccountListener(activity);
            ConfirmDialog2 dialog = new ConfirmDialog2(activity, confirmCallback, listener, null, null, 56);
            dialog.show();
            return;
        }
        logoutAndRestart(activity);
    }

    /**
     * The stored values are blanked first, then the activity finishes and starts MainActivity, so
     * the new screen reads a logged-out state. startActivity still works after finish because
     * finish only schedules the end of the activity.
     */
    public static void logoutAndRestart(AppCompatActivity activity) {
        SharedPrefsHelper.saveValue("", "user_lastName");
        SharedPrefsHelper.saveValue("", "user_first_name");
        SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue("", "user_facebook_id");
        SharedPrefsHelper.saveValue("", "user_open_id");
        SharedPrefsHelper.saveValue("", "user_union_id");
        SharedPrefsHelper.saveValue("", "user_instagram_id");
        SharedPrefsHelper.saveValue(null, "user_info");
        SharedPrefsHelper.saveValue("", "user_account_token");
        SharedPrefsHelper.saveValue(null, "userRate");
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static void clearDeepLink() {
        SharedPrefsHelper.saveValue("", "deep_link_string");
    }

    /**
     * A missing account, profile or member id makes the query use an empty id. The query runs
     * against the default Realm instance obtained here.
     */
    public static UserRealm getUserRealm() {
        AccountBean itemBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile;
        String memberId;
        if (itemBean == null || (profile = itemBean.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
            memberId = "";
        }
        UserRealm.Companion companion = UserRealm.Companion;
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        return companion.queryByMemberId(memberId, realm);
    }
}
