/*
 * Handles the login response on LoginViewModel.loginResult. On failure it reports the message. On
 * success it checks the account status and either shows a suspension dialog or stores the
 * signed-in account in shared preferences and Realm before calling back. Failure and every
 * non-null success detach this observer from loginResult and dismiss the view model's loading
 * dialog, so one instance serves one login attempt. onChanged and onFinish defer to
 * SimpleObserver's default implementations.
 */
package app.viewmodel;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.RewardProfileBean;
import com.melbelix.baselib.bean.WechatIdentityBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.dialog.ConfirmDialog2;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountLoginObserver implements SimpleObserver<BaseResponse<AccountBean>> {
   public final LoginViewModel viewModel;
   public final Function1<AccountBean, Unit> onSuccess;
   public final Function1<String, Unit> onFail;

   /**
    * Unchecked casts narrow the ? super bounds to exact types; a function that accepts a supertype
    * still accepts AccountBean and String.
    */
   public AccountLoginObserver(LoginViewModel viewModel, Function1<? super AccountBean, Unit> onSuccess, Function1<? super String, Unit> onFail) {
      this.viewModel = viewModel;
      this.onSuccess = (Function1<AccountBean, Unit>) onSuccess;
      this.onFail = (Function1<String, Unit>) onFail;
   }

   public void onChanged(Message<BaseResponse<AccountBean>> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   /**
    * The caller's onFail runs before detaching and receives only the message; the code is dropped.
    */
   public void onFail(int code, String msg) {
      this.onFail.invoke(msg);
      LoginViewModel model = this.viewModel;
      model.loginResult.removeObserver(this);
      model.getUiHelper().dismiss();
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   /**
    * A null response does nothing here, so the observer stays attached.
    */
   public void onSuccess(BaseResponse<AccountBean> response) {
      if (response != null) {
         AccountBean accountBean = response.data();
         String status = accountBean.getProfile().getStatus();
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps the lowercase mapping independent of device language, so a status of
         // FROZEN or Frozen still matches below.
         status = status.toLowerCase(locale);
         LoginViewModel model = this.viewModel;
         // Frozen and withdrawn accounts only get the suspension dialog
         if (status.equals("frozen")) {
            MainActivity activity = model.activity;
            // With no activity set on the view model, no dialog appears. The observer still
            // detaches, the loading dialog still closes, and onSuccess is not called.
            if (activity != null) {
               String message = activity.getString(R.string.error_suspended);
               ConfirmDialog2 dialog = new ConfirmDialog2(activity, message, new BackPressedCallback(model), (String)null, (String)null, 56);
               dialog.show();
            }
         } else if (status.equals("withdrawn")) {
            MainActivity activity = model.activity;
            if (activity != null) {
               String message = activity.getString(R.string.error_suspended);
               ConfirmDialog2 dialog = new ConfirmDialog2(activity, message, new BackPressListener(model), (String)null, (String)null, 56);
               dialog.show();
            }
         } else {
            SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneNumber(), "user_phone");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneCountry(), "user_phone_country");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getLastName(), "user_lastName");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getFirstName(), "user_first_name");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getAccessToken(), "user_account_token");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getRefreshToken(), "user_refresh_token");
            // The refresh token is written under two keys with the same value.
            SharedPrefsHelper.saveValue(accountBean.getProfile().getToken().getRefreshToken(), "user_refresh_token_to_refresh");
            SharedPrefsHelper.saveValue(accountBean.getProfile().getFacebookId(), "user_facebook_id");
            // Only the first WeChat identity is read. openId and unionId each fall back to an
            // empty string when the entry or field is null, so both keys are written whenever the
            // list is non-empty.
            Collection wechatIdentity = (Collection)accountBean.getProfile().getWechatIdentity();
            if (wechatIdentity != null && !wechatIdentity.isEmpty()) {
               List identities = accountBean.getProfile().getWechatIdentity();
               WechatIdentityBean identityInfo;
               String openId;
               if (identities == null || (identityInfo = (WechatIdentityBean)identities.get(0)) == null
                       || (openId = identityInfo.getOpenId()) == null) {
                  openId = "";
               }

               SharedPrefsHelper.saveValue(openId, "user_open_id");
               identities = accountBean.getProfile().getWechatIdentity();
               String unionId;
               if (identities == null || (identityInfo = (WechatIdentityBean)identities.get(0)) == null
                       || (unionId = identityInfo.getUnionId()) == null) {
                  unionId = "";
               }

               SharedPrefsHelper.saveValue(unionId, "user_union_id");
            }

            String instagramId = accountBean.getProfile().getInstagramId();
            SharedPrefsHelper.saveValue(instagramId == null ? "" : instagramId, "user_instagram_id");
            SharedPrefsHelper.saveValue(response.data(), "user_info");
            // The placeholder reward profile (points "0") is set after user_info is written and
            // before the Realm conversion, so UserRealm is built from the bean carrying it.
            RewardProfileBean rewardsObject = new RewardProfileBean("", "", "0", "", null);
            response.data().getProfile().setRewardProfile(rewardsObject);
            AccountBean accountBean2 = response.data();
            Realm realm = Realm.getDefaultInstance();
            UserRealm rm = UserRealm.Companion.convertAccountBeanToRealm(accountBean2);
            rm.saveToRealm(realm);
            String sessionId = response.data().getProfile().getSessionId();
            // Both session id sources write the same key. The top-level id is checked second, so
            // when both are non-empty it wins: profile "p1" and top-level "s9" leave "s9" stored.
            if (sessionId != null && sessionId.length() != 0) {
               sessionId = response.data().getProfile().getSessionId();
               SharedPrefsHelper.saveValue(sessionId == null ? "" : sessionId, "user_sessionId");
            }

            sessionId = response.data().getSessionId();
            if (sessionId != null && sessionId.length() != 0) {
               sessionId = response.data().getSessionId();
               if (sessionId == null) {
                  sessionId = "";
               }

               SharedPrefsHelper.saveValue(sessionId, "user_sessionId");
            }

            SharedPrefsHelper.saveValue(false, "is_app_show_promotion");
            // The callback runs only after every value above is stored, so it can read them back.
            this.onSuccess.invoke(accountBean);
         }

         // Reached for every non-null response, including the frozen and withdrawn branches.
         model.loginResult.removeObserver(this);
         model.getUiHelper().dismiss();
      }

   }
}
