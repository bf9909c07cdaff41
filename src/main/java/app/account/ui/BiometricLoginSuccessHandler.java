/*
 * Runs when a profile fetch succeeds in the register flow. In one invoke call it stores the
 * account and first name in shared preferences, hands the person contact id to the marketing cloud
 * SDK, and replaces the host activity with MainActivity. It then records analytics for the login.
 * The preferences are written before MainActivity is started.
 */
package app.account.ui;

import android.content.Intent;
import android.util.Log;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.utils.MarketingCloudManager;
import com.melbelix.baselib.bean.AccountBean;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.util.HashMap;

import app.pointhistory.SettingsAndSdkCallback;
import kotlin.jvm.functions.Function1;
import analytics.Analytics2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class BiometricLoginSuccessHandler implements Function1<Object, Unit> {

    public final RegisterFragment fragment;

    public BiometricLoginSuccessHandler(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // hg.Function1
    public final Unit invoke(Object obj) {
        AccountBean it = (AccountBean) obj;
        // The whole AccountBean is saved under user_info, and the first name separately under
        // user_first_name; a null profile would throw NullPointerException on the next line.
        SharedPrefsHelper.saveValue(it, "user_info");
        SharedPrefsHelper.saveValue(it.getProfile().getFirstName(), "user_first_name");
        String personContactId = it.getProfile().getPersonContactId();
        // With no contact id the SDK is not asked for an instance and only a verbose log line is
        // written; the activity switch and analytics below still run.
        if (personContactId != null) {
            SFMCSdk.Companion.requestSdk(new SettingsAndSdkCallback(personContactId));
            PushMessageManager pushMessageManager = MarketingCloudManager.pushMessageManager;
            // the push state is read but not acted upon
            if (pushMessageManager != null) {
                pushMessageManager.isPushEnabled();
            }
        } else {
            Log.v(MarketingCloudManager.TAG, "personContactId is empty");
        }
        RegisterFragment registerFragment = this.fragment;
        // The host activity is finished and MainActivity is started from it, so the finished
        // screen is no longer on the back stack.
        registerFragment.requireHostActivity().finish();
        registerFragment.startActivity(new Intent(registerFragment.requireHostActivity(), (Class<?>) MainActivity.class));
        HashMap hashMap = new HashMap();
        // Analytics2 report a biometric login, using the "bio" method and the face_id action.
        hashMap.put("s.goal", "login|login_success");
        hashMap.put("s.login_method", "bio");
        Analytics2.AnalyticsTracker reporter = Analytics2.AnalyticsTracker;
        // The state is tracked under the event name held in
        // RegisterFragment.loginPhoneCheckingEvent, with the goal and method map. The action
        // carries its own single-entry metric map.
        Analytics2.AnalyticsTracker.trackState(RegisterFragment.loginPhoneCheckingEvent, hashMap);
        Analytics2.AnalyticsTracker.trackAction("face_id_login", MapsKt.mapOf(new Pair("s.metric", "login_success|face_id")));
        return Unit.INSTANCE;
    }
}
