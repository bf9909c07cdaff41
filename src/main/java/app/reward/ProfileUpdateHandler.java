/*
 * One-argument callback chosen by kind. Kind 0 refreshes RewardListFragment's point balance from
 * the local Realm user record of the stored account and shows it formatted. Any other kind
 * receives an account status string for RegisterFragment. It shows a confirm dialog for "frozen"
 * or "withdrawn" and does nothing for other values.
 */
package app.reward;

import com.melbelix.app.R;
import com.melbelix.app.bean.UserProfileRealm;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.UserRewardProfileRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import io.realm.Realm;

import app.databinding.ContentBindingBase;

import app.account.ui.RegisterFragment;

import analytics.Analytics2;
import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class ProfileUpdateHandler implements Function1<Object, Unit> {

  public final int kind;
  public final BaseFragment owner;

  public ProfileUpdateHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          RewardListFragment fragment = (RewardListFragment) owner;
          AccountBean account = (AccountBean) obj;
          Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
          // The passed account is only null-checked; the balance comes from the account stored
          // under "user_info".
          Intrinsics.checkNotNullParameter(account, "it");
          AccountBean account2 =
              SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
          String balance;
          if (ObjectUtils.isValid(account2)) {
            UserRealm.Companion companion = UserRealm.Companion;
            // A valid stored account is expected to have a profile, since getProfile is
            // dereferenced without a check.
            String memberId = account2.getProfile().getMemberId();
            // The Realm instance is opened only for this lookup and closed below, after the points
            // string has been read out.
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            UserRealm user = companion.queryByMemberId(memberId, realm);
            UserProfileRealm profile;
            UserRewardProfileRealm rewardProfile;
            String points;
            // Any missing link in the user, profile or reward-profile chain leaves points null.
            if (user != null
                && (profile = user.getProfile()) != null
                && (rewardProfile = profile.getRewardProfile()) != null) {
              points = rewardProfile.getPoints();
            } else {
              points = null;
            }
            realm.close();
            // A missing record therefore shows "0", for example when the user has no reward
            // profile.
            balance = points != null ? points : "0";
          } else {
            // An invalid stored account also gives "0".
            balance = "0";
          }
          fragment.setTotalPoints(balance);
          ContentBindingBase binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          // The label shows the value just stored on the fragment, passed through formatAmount.
          binding.subtitleText.setText(AppHelpersKt.formatAmount(fragment.getTotalPoints()));
          return Unit.INSTANCE;
        }
      default:
        {
          BaseFragment fragment2 = (RegisterFragment) owner;
          String it = (String) obj;
          Analytics2.AnalyticsPage page = RegisterFragment.loginPhoneCheckingEvent;
          // areEqual accepts null, so a null or unknown status shows no dialog.
          if (Intrinsics.areEqual(it, "frozen")) {
            HostActivity activity = fragment2.getHostActivity();
            String string =
                fragment2.getHostActivity().getString(R.string.error_suspended);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            RegisterFragment.ErrorDialogListener listener =
                new RegisterFragment.ErrorDialogListener();
            // A suspended account gets the suspension message with an ErrorDialogListener.
            new ConfirmDialog2(activity, string, listener, null, null, 56).show();
          } else if (Intrinsics.areEqual(it, "withdrawn")) {
            HostActivity activity = fragment2.getHostActivity();
            String string2 =
                fragment2.getHostActivity().getString(R.string.error_withdraw);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // A withdrawn account gets the withdrawal message with a SuspendedDialogListener.
            RegisterFragment.SuspendedDialogListener listener =
                new RegisterFragment.SuspendedDialogListener();
            new ConfirmDialog2(activity, string2, listener, null, null, 56).show();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
