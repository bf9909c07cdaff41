package bh;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.RewardProfileBean;
import com.melbelix.baselib.bean.SocialLoginBean;

import java.util.HashMap;

import analytics.Analytics2;
import app.account.ui.RegisterFragment;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A WeChat social login whose status is neither not_found, withdrawn nor frozen: the member is in.
 * As for a Facebook login in RegisterFragment, the profile and its tokens are stored in the
 * preferences and Realm, the host activity closes and MainActivity starts; without a profile
 * nothing happens.
 */
public final class SocialLoginTracker implements Function1<Object, Unit> {
    public final RegisterFragment fragment;
    public final int kind;

    public SocialLoginTracker(RegisterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        SocialLoginBean data = (SocialLoginBean) obj;
        ProfileBean profile = data.getProfile();
        if (profile == null) {
            return Unit.INSTANCE;
        }
        AccountBean account = new AccountBean(profile, null, profile.getSessionId());
        SharedPrefsHelper.saveValue(profile.getPhoneNumber(), "user_phone");
        SharedPrefsHelper.saveValue(profile.getPhoneCountry(), "user_phone_country");
        SharedPrefsHelper.saveValue(profile.getLastName(), "user_lastName");
        SharedPrefsHelper.saveValue(profile.getFirstName(), "user_first_name");
        SharedPrefsHelper.saveValue(profile.getToken().getAccessToken(), "user_account_token");
        SharedPrefsHelper.saveValue(profile.getToken().getRefreshToken(), "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue(profile.getSessionId() != null ? profile.getSessionId() : "", "user_sessionId");
        SharedPrefsHelper.saveValue(account, "user_info");
        // As after a Facebook login: a placeholder reward profile with points "0" goes to Realm.
        account.getProfile().setRewardProfile(new RewardProfileBean("", "", "0", "", null));
        UserRealm.convertAccountBeanToRealm(account).saveToRealm(Realm.getDefaultInstance());
        fragment.hostActivity().finish();
        fragment.startActivity(new Intent(fragment.hostActivity(), MainActivity.class));
        HashMap<String, Object> map = new HashMap<>();
        map.put("s.goal", "login|login_success");
        map.put("s.login_method", "wechat");
        Analytics2.trackState(RegisterFragment.loginPhoneCheckingEvent, map);
        return Unit.INSTANCE;
    }
}
