/*
 * Backs the wallet screen. It holds claim, e-ticket and reward catalog results plus many boolean
 * UI flags as LiveData, and seeds most flags in the constructor. It starts repository calls
 * through the inherited sendRequest and sendBaseResponseRequest, each paired with an observer that
 * delivers the result. Several fields are second names for the same LiveData objects, so writing
 * one updates the other. Two static helpers build and send an error log request for a reward
 * catalog response, reading the log settings and the stored account from preferences.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.WalletRepository;
import com.melbelix.baselib.utils.DateUtils;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import com.melbelix.baselib.utils.PreferencesUtils;

import org.json.JSONObject;

import app.cache.LoginErrorLogObserver;
import app.cache.RvViewModel;
import app.device.AppHelpersKt;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

public final class WalletViewModel2 extends RvViewModel<WalletRepository> {
    public int requestCount;
    public final MutableLiveData<Message<ClaimListBean>> claimList = new MutableLiveData<>();
    public final MutableLiveData<Message<ClaimListBean>> claimListRefresh = new MutableLiveData<>();
    public final MutableLiveData<Message<EticketBean>> eticket = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingClaims = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingEticket = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmptyClaims = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canClaim = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingRewards = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> filterActive = new MutableLiveData<>();
    /** Whether the e-ticket has no parking id, and the opposite; set together. */
    public final MutableLiveData<Boolean> noParkingId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasParkingId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> categoryExpanded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> locationExpanded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buildingExpanded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isOffline = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<Message<BaseResponse<RewardCatalogsBean>>> rewardCatalogs = new MutableLiveData<>();
    public final MutableLiveData<Message<RewardCatalogsBean>> rewardCatalogItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLinking = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isUnlinking = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPending = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAgreed = new MutableLiveData<>();
    public final MutableLiveData<Message<BaseResponse<String>>> referralResult = new MutableLiveData<>();
    public final MutableLiveData<Message<BaseResponse<String>>> registerResult = new MutableLiveData<>();
    /** The flags above under the names the wallet tab's binding (FragmentWalletBinding) reads them by. */
    public final MutableLiveData<Boolean> fetchAll = isLoadingRewards;
    /**
     * Each alias is assigned during field initialization, so it is the same object as its target.
     * These declarations must stay below their targets, because Java rejects a forward reference
     * by simple name in an initializer.
     */
    public final MutableLiveData<Boolean> reloadList = isLoadingEticket;
    public final MutableLiveData<Boolean> reloadImmediately = isRefreshing;
    public final MutableLiveData<String> exception = errorMessage;
    public final MutableLiveData<Boolean> resetAllData = showDialog;
    public final MutableLiveData<Boolean> resetData = showEmpty;
    public final MutableLiveData<Boolean> resetRedeemList = showError;
    public final MutableLiveData<Boolean> activeStatusOfUser = isEmptyClaims;
    public final MutableLiveData<Boolean> refreshSuccess = isLoadingClaims;
    public final MutableLiveData<Boolean> fetchOnlineStatus = hasParkingId;
    public final MutableLiveData<Boolean> bespokePrivilegeDetail = isVerified;
    public final MutableLiveData<Boolean> loadingEsim = showProgress;

    /**
     * Every seeded flag starts false except canClaim, which starts true. Fields not set here,
     * namely noParkingId, hasParkingId, the three expanded flags and errorMessage, hold no value,
     * so getValue returns null until something writes them. Through the aliases, fetchAll,
     * reloadList, refreshSuccess and the other aliased flags seeded here also start false.
     */
    public WalletViewModel2() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        // Flags that are created and reset here but not kept by the view model
        MutableLiveData<Boolean> spareFlag1 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag2 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag3 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag4 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag5 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag6 = new MutableLiveData<>();
        MutableLiveData<Boolean> spareFlag7 = new MutableLiveData<>();
        // setValue requires the main thread, so this view model must be constructed there.
        this.isLoadingClaims.setValue(false);
        this.isLoadingEticket.setValue(false);
        this.isEmptyClaims.setValue(false);
        this.canClaim.setValue(true);
        this.showDialog.setValue(false);
        this.isOffline.setValue(false);
        this.showProgress.setValue(false);
        this.showError.setValue(false);
        this.filterActive.setValue(false);
        this.isLoadingRewards.setValue(false);
        this.isSubmitting.setValue(false);
        this.showEmpty.setValue(false);
        this.isRefreshing.setValue(false);
        this.isFailed.setValue(false);
        this.isVerified.setValue(false);
        spareFlag1.setValue(false);
        spareFlag2.setValue(false);
        this.isLinking.setValue(false);
        spareFlag3.setValue(false);
        spareFlag4.setValue(false);
        this.isUnlinking.setValue(false);
        spareFlag5.setValue(false);
        spareFlag6.setValue(false);
        spareFlag7.setValue(false);
        this.isPending.setValue(false);
        this.isAgreed.setValue(false);
    }

    /**
     * Builds the error log request for a reward catalog response. It reads the logging settings
     * JSON from preferences and takes type and subType from its GET_rewardCatalog entry. It fills
     * in the response's event id, the current time and the stored member id, plus a fixed MEDIUM
     * level, the reward catalog endpoint, method GET and platform ANDROID. Any missing piece
     * becomes an empty string.
     */
    public static final LoginErrorReq buildLoginErrorReq(WalletViewModel2 viewModel, BaseResponse response, String message) {
        try {
            String aliLoggingJson = PreferencesUtils.preferences.getString("ali_logging_json", "");
            // The ali_logging_json setting wins when it is non-empty, otherwise logging_json is
            // used. For example, with ali_logging_json unset and logging_json holding a
            // GET_rewardCatalog object, type and subType come from logging_json.
            String loggingJson = aliLoggingJson != null && aliLoggingJson.length() != 0
                    ? PreferencesUtils.preferences.getString("ali_logging_json", "")
                    : PreferencesUtils.preferences.getString("logging_json", "");
            // The JSONObject constructor throws JSONException when the chosen setting is not a
            // valid JSON object. optJSONObject returns null when the key is missing, which leads
            // to empty type and subType below.
            JSONObject config = new JSONObject(loggingJson).optJSONObject("GET_rewardCatalog");
            if (config != null) {
                config.optString("priority");
            }
            String subType = null;
            String type;
            if (config != null) {
                // optString gives an empty string for a missing key, so only a missing config
                // produces null here.
                type = config.optString("type");
            } else {
                type = null;
            }
            if (config != null) {
                subType = config.optString("subType");
            }
            String eventId = response.eventId();
            String eventIdOrEmpty = eventId == null ? "" : eventId;
            String timestamp = DateUtils.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            ProfileBean profile;
            String memberId;
            // A missing account, a missing profile or a missing member id each yield an empty
            // member id instead of failing. An account saved without a profile, for example, gives
            // an empty member id.
            if (account == null || (profile = account.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
                memberId = "";
            }
            String typeOrEmpty = type == null ? "" : type;
            String subTypeOrEmpty = subType == null ? "" : subType;
            // The Gson JSON of the response is followed directly by the message text, with no
            // separator: if the response serializes to J and the message is M, the payload is JM.
            String payload = new Gson().toJson(response) + message;
            return new LoginErrorReq(eventIdOrEmpty, timestamp, memberId, typeOrEmpty, subTypeOrEmpty, "MEDIUM",
                    "https://api.mall-portal.example/prod/mobile-content/v1/api/rewardCatalog", "GET", "", payload,
                    "ANDROID");
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException, leaves this method unwrapped.
            // Because sneakyThrow is declared to return a RuntimeException, this line can be
            // written as a throw, though sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    public static final void sendLoginErrorLog(WalletViewModel2 walletViewModel, LifecycleOwner lifecycleOwner, AppCompatActivity hostActivity, LoginErrorReq loginErrorReq) {
        // The same LoginErrorReq goes to both the request and its observer. Callers build it with
        // buildLoginErrorReq and pass it in here.
        walletViewModel.sendRequest(new LogErrorRequest(walletViewModel, loginErrorReq, null), new LoginErrorLogObserver(walletViewModel, lifecycleOwner, hostActivity, loginErrorReq, 1));
    }

    public final void loadClaims(LifecycleOwner owner, AppCompatActivity hostActivity, boolean isRefresh, String from, Function0 onBatch, Function1 onResult) {
        // Both owner and from must be non-null. checkNotNullParameter throws at once otherwise,
        // before any dialog is shown.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(from, "from");
        // A refresh skips the loading dialog, so only a first load shows it.
        if (!isRefresh) {
            LoadingDialogHelper.show(getUiHelper(), hostActivity);
        }
        // hostActivity is cast to base.HostActivity, so a non-null activity of another type throws
        // ClassCastException. The invoker receives every argument plus this view model, and the
        // refresh flag tells it which kind of load this was.
        sendRequest(new WalletRebateRatioFetch(this, null), new RewardCatalogsInvoker(owner, onBatch, onResult, (base.HostActivity) hostActivity, from, this, isRefresh));
    }

    /**
     * Asks for the dynamic Bespoke Dollars reward worth points (GET api/rewardCatalog,
     * rewardType "dynamic"); callback gets its reward list. The loading dialog closes either way.
     */
    public final void redeemPoints(LifecycleOwner owner, AppCompatActivity hostActivity, String points, Function1 callback) {
        LoadingDialogHelper.show(getUiHelper(), hostActivity);
        // The account token is read at call time, and an absent token is sent as an empty string.
        String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
        SimpleObserver observer = new SimpleObserver() {
            @Override
            public void onChanged(Object value) {
                SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
            }

            @Override
            public void onSuccess(Object data) {
                getUiHelper().dismiss();
                // A null result skips the callback, but the dialog has already been closed.
                if (data != null) {
                    callback.invoke(((RewardCatalogsBean) data).getResult());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                getUiHelper().dismiss();
            }
        };
        // Registration with the owner happens before the request starts, so it is in place
        // whatever the reply timing.
        observer.registerLifecycleOwner(owner);
        // The lambda receives the coroutine continuation and forwards it to the suspending
        // repository call. It passes the app language, the reward type dynamic, the points string
        // unchanged and the token.
        sendBaseResponseRequest((scope, continuation) -> getMRepository().useBespoke(AppHelpersKt.getAppLanguage(), "dynamic", points, token, (Continuation) continuation), observer);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
