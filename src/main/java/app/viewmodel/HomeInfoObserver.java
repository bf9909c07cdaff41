/*
 * Processes the account response for HomeViewModel: a frozen or withdrawn status goes to onError;
 * otherwise profile fields are cached in shared preferences, a tier-change flag is posted on
 * LiveEventBus, the whole account is stored in preferences and Realm, and onSuccessCallback
 * receives it. Loading is hidden and the observer detaches from accountData after any success or
 * failure, so it handles one result per registration.
 */
package app.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import app.device.AppHelpersKt;
import extensions.ObjectUtils;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.WechatIdentityBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class HomeInfoObserver implements SimpleObserver<BaseResponse<AccountBean>> {
    public final Function1<String, Unit> onError;
    public final Function1<AccountBean, Unit> onSuccessCallback;
    public final HomeViewModel viewModel;

    public HomeInfoObserver(HomeViewModel viewModel, Function1<? super String, Unit> onError, Function1<? super AccountBean, Unit> onSuccessCallback) {
        this.viewModel = viewModel;
        this.onError = (Function1<String, Unit>) onError;
        this.onSuccessCallback = (Function1<AccountBean, Unit>) onSuccessCallback;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<BaseResponse<AccountBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(BaseResponse<AccountBean> response) {
        if (response != null) {
            // The session-error flag is cleared as soon as a response arrives, before the status
            // check, so it is reset even for frozen or withdrawn accounts.
            SharedPrefsHelper.saveValue(false, "user_session_id_error");
            AccountBean accountBean = response.data();
            String status = accountBean.getProfile().getStatus();
            // Lowercasing with Locale.ROOT makes the match independent of the device language, so
            // "FROZEN" and "Frozen" both become "frozen".
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = status.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("frozen")) {
                this.onError.invoke("frozen");
            } else if (lowerCase.equals("withdrawn")) {
                this.onError.invoke("withdrawn");
            } else if (ObjectUtils.isNotEmpty(accountBean)) {
                SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneNumber(), "user_phone");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getPhoneCountry(), "user_phone_country");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getLastName(), "user_lastName");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getFirstName(), "user_first_name");
                SharedPrefsHelper.saveValue(accountBean.getProfile().getFacebookId(), "user_facebook_id");
                String instagramId = accountBean.getProfile().getInstagramId();
                if (instagramId == null) {
                    instagramId = "";
                }
                SharedPrefsHelper.saveValue(instagramId, "user_instagram_id");
                String str = "";
                Collection collection = accountBean.getProfile().getWechatIdentity();
                // Only the first WeChat identity is cached, with each id falling back to an empty
                // string; with no identities both keys keep whatever was saved before.
                if (collection != null && !collection.isEmpty()) {
                    List<WechatIdentityBean> wechatIdentity = accountBean.getProfile().getWechatIdentity();
                    WechatIdentityBean firstIdentity = wechatIdentity != null ? wechatIdentity.get(0) : null;
                    String openId = firstIdentity != null ? firstIdentity.getOpenId() : null;
                    if (openId == null) {
                        openId = "";
                    }
                    SharedPrefsHelper.saveValue(openId, "user_open_id");
                    List<WechatIdentityBean> wechatIdentity2 = accountBean.getProfile().getWechatIdentity();
                    WechatIdentityBean firstIdentity2 = wechatIdentity2 != null ? wechatIdentity2.get(0) : null;
                    String unionId = firstIdentity2 != null ? firstIdentity2.getUnionId() : null;
                    if (unionId != null) {
                        str = unionId;
                    }
                    SharedPrefsHelper.saveValue(str, "user_union_id");
                }
                // The event is true only when a stored tier exists and differs from the server
                // tier; equal tiers or no stored tier post false. The comparison runs before
                // user_info is overwritten below.
                if (Intrinsics.areEqual(AppHelpersKt.getUserTier(), accountBean.getProfile().getRewardProfile().getTier())) {
                    LiveEventBus.get("isChangeTier").post(false);
                } else if (ObjectUtils.isNotEmpty(AppHelpersKt.getUserTier())) {
                    LiveEventBus.get("isChangeTier").post(true);
                } else {
                    LiveEventBus.get("isChangeTier").post(false);
                }
                SharedPrefsHelper.saveValue(accountBean, "user_info");
                // Writes the account into Realm after the preference copy, so both stores hold the
                // same account before the callback runs.
                saveAccountToRealm(accountBean);
                this.onSuccessCallback.invoke(accountBean);
            }
        }
        this.viewModel.getUiHelper().hideLoading();
        this.viewModel.accountData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
        this.viewModel.getUiHelper().hideLoading();
        // A failure reports an empty reason to onError, which callers can tell apart from the
        // "frozen" and "withdrawn" values sent on success.
        this.onError.invoke("");
        this.viewModel.accountData.removeObserver(this);
    }

    /**
     * Converts the bean with UserRealm's companion helper and saves it through the default Realm
     * instance; a null account throws before any Realm work.
     */
    private final void saveAccountToRealm(AccountBean account) {
        Intrinsics.checkNotNullParameter(account, "accountBean");
        Realm realm = Realm.getDefaultInstance();
        UserRealm userRealm = UserRealm.Companion.convertAccountBeanToRealm(account);
        Intrinsics.checkNotNull(realm);
        userRealm.saveToRealm(realm);
    }
}
