/*
 * Handles the account-profile reply by caching profile fields in shared preferences and Realm,
 * then reporting either a blocked status or the loaded account to the caller. onSuccess checks the
 * profile status first: frozen or withdrawn accounts go to the status callback and nothing is
 * cached. Otherwise, when data is present, identity fields are saved, the whole bean is stored, a
 * Realm copy is written and the success callback runs. Every success path, including a null
 * response, then dismisses the loading UI and detaches the observer from accountLiveData, so it
 * serves a single reply.
 */
package app.viewmodel;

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
import extensions.ObjectUtils;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class AlraLorInfoObserver implements SimpleObserver<BaseResponse<AccountBean>> {

    public final AlraLorViewModel2 viewModel;
    public final Function1<String, Unit> onStatusCallback;
    public final Function1<AccountBean, Unit> onSuccessCallback;

    public AlraLorInfoObserver(AlraLorViewModel2 viewModel, Function1<? super String, Unit> onStatusCallback, Function1<? super AccountBean, Unit> onSuccessCallback) {
        this.viewModel = viewModel;
        this.onStatusCallback = (Function1<String, Unit>) onStatusCallback;
        this.onSuccessCallback = (Function1<AccountBean, Unit>) onSuccessCallback;
    }

    @Override
    public void onChanged(Message<BaseResponse<AccountBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onSuccess(BaseResponse<AccountBean> result) {
        String frozen = "frozen";
        BaseResponse baseResponse = (BaseResponse) result;
        if (baseResponse != null) {
            // The session-error flag is cleared as soon as any non-null reply arrives and before
            // the status check, so it is reset even for frozen or withdrawn accounts.
            SharedPrefsHelper.saveValue(false, "user_session_id_error");
            // Lowercasing with Locale.ROOT keeps the match independent of the device language; for
            // example, a status of "FROZEN" becomes "frozen" and takes the first branch.
            String lowerCase = ((AccountBean) baseResponse.data()).getProfile().getStatus().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals(frozen)) {
                this.onStatusCallback.invoke("frozen");
            } else if (lowerCase.equals("withdrawn")) {
                this.onStatusCallback.invoke("withdrawn");
            } else if (ObjectUtils.isNotNull(baseResponse.data())) {
                SharedPrefsHelper.saveValue(((AccountBean) baseResponse.data()).getProfile().getPhoneNumber(), "user_phone");
                SharedPrefsHelper.saveValue(((AccountBean) baseResponse.data()).getProfile().getPhoneCountry(), "user_phone_country");
                SharedPrefsHelper.saveValue(((AccountBean) baseResponse.data()).getProfile().getLastName(), "user_lastName");
                SharedPrefsHelper.saveValue(((AccountBean) baseResponse.data()).getProfile().getFirstName(), "user_first_name");
                SharedPrefsHelper.saveValue(((AccountBean) baseResponse.data()).getProfile().getFacebookId(), "user_facebook_id");
                String instagramId = ((AccountBean) baseResponse.data()).getProfile().getInstagramId();
                // A missing Instagram id is stored as an empty string, so the preference key
                // always holds a string.
                if (instagramId == null) {
                    instagramId = "";
                }
                SharedPrefsHelper.saveValue(instagramId, "user_instagram_id");
                Collection<WechatIdentityBean> wechatIdentities = ((AccountBean) baseResponse.data()).getProfile().getWechatIdentity();
                // Only the first WeChat identity is read; when the list is null or empty, the open
                // id and union id keys keep whatever they held before.
                if (wechatIdentities != null && !wechatIdentities.isEmpty()) {
                    List<WechatIdentityBean> wechatIdentity = ((AccountBean) baseResponse.data()).getProfile().getWechatIdentity();
                    WechatIdentityBean firstIdentity;
                    // A null first element also yields an empty open id, the same as a missing
                    // one.
                    String openId = (wechatIdentity == null || (firstIdentity = wechatIdentity.get(0)) == null) ? null : firstIdentity.getOpenId();
                    if (openId == null) {
                        openId = "";
                    }
                    SharedPrefsHelper.saveValue(openId, "user_open_id");

                    List<WechatIdentityBean> wechatIdentity2 = ((AccountBean) baseResponse.data()).getProfile().getWechatIdentity();
                    WechatIdentityBean unionIdentity;
                    String unionId = null;
                    if (wechatIdentity2 != null && (unionIdentity = wechatIdentity2.get(0)) != null) {
                        unionId = unionIdentity.getUnionId();
                    }
                    if (unionId == null) {
                        unionId = "";
                    }
                    SharedPrefsHelper.saveValue(unionId, "user_union_id");
                }
                // The whole bean is stored under user_info after the individual fields, and the
                // Realm copy below is built from the same object.
                SharedPrefsHelper.saveValue(baseResponse.data(), "user_info");
                AccountBean data = (AccountBean) baseResponse.data();
                Intrinsics.checkNotNullParameter(data, "accountBean");
                Realm defaultInstance = Realm.getDefaultInstance();
                // The bean is converted to a UserRealm and written into the default Realm
                // instance, and the success callback runs only after this write.
                UserRealm userRealm = UserRealm.Companion.convertAccountBeanToRealm(data);
                Intrinsics.checkNotNull(defaultInstance);
                userRealm.saveToRealm(defaultInstance);
                Object data2 = baseResponse.data();
                ((Function1) this.onSuccessCallback).invoke(data2);
            }
        }
        // These steps sit outside the null check, so they run for every reply that reaches
        // onSuccess.
        AlraLorViewModel2 alraLorViewModel = this.viewModel;
        alraLorViewModel.getUiHelper().dismiss();
        alraLorViewModel.accountLiveData.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onFail(int code, String msg) {
        // A failed request only closes the loading UI; no preference, Realm data or callback is
        // touched.
        this.viewModel.getUiHelper().dismiss();
    }
}
