/*
 * View model for the reward catalog screen, backed by a RewardRepository through RvViewModel. The
 * constructor seeds the screen state: loading and refreshing start false, and loggedIn and
 * guestMode depend on whether an AccountBean is saved under user_info in shared preferences. Both
 * request methods show the loading dialog and then hand a coroutine object plus a result handler
 * to the base class. One sends a status update for an entity, and the other fetches published
 * rewards. Each handler receives this view model along with the caller's owner and callback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.reward.RewardCatalogReq;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RewardRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import app.cache.RvViewModel;
import app.base.BaseFragment;
import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import extensions.ObjectUtils;

import java.util.ArrayList;

public final class RewardViewModel2 extends RvViewModel<RewardRepository> {

    public final MutableLiveData<Boolean> loading;
    // The fragment's name for loading: true while the search box holds text.
    public final MutableLiveData<Boolean> hasSearchText;
    public final MutableLiveData<Boolean> loggedIn;
    public final MutableLiveData<Boolean> guestMode;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<Message<RewardCatalogsBean>> catalogs;
    public final MutableLiveData<Message<BaseResponse<String>>> submitResult;
    public final MutableLiveData<String> message;
    public final ArrayList items;

    public RewardViewModel2() {
        MutableLiveData main = new MutableLiveData();
        MutableLiveData accountState = new MutableLiveData();
        this.loading = main;
        this.hasSearchText = main;
        this.loggedIn = new MutableLiveData();
        this.guestMode = new MutableLiveData();
        this.title = new MutableLiveData();
        this.refreshing = new MutableLiveData();
        this.catalogs = new MutableLiveData();
        this.submitResult = new MutableLiveData();
        MutableLiveData guestState = new MutableLiveData();
        this.message = new MutableLiveData();
        main.setValue(false);
        // Each account read goes back to shared preferences; loggedIn and guestMode come from
        // separate reads of the same key, so they are opposites unless the stored value changes
        // between the reads.
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        accountState.setValue(ObjectUtils.isNotNull(account));
        AccountBean account2 = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        this.loggedIn.setValue(ObjectUtils.isNotNull(account2));
        AccountBean account3 = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        this.guestMode.setValue(!ObjectUtils.isNotNull(account3));
        MutableLiveData refreshing = this.refreshing;
        refreshing.setValue(false);
        // loading was already set to false through main, so this writes false again to the same
        // LiveData.
        this.loading.setValue(false);
        AccountBean account4 = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        guestState.setValue(!ObjectUtils.isNotNull(account4));
        this.items = new ArrayList();
    }

    /**
     * Shows the loading dialog on activity first, then sends RewardFavoriteContinuation with the
     * entity id, entity type and new status; StringResultHandler gets owner and callback to
     * deliver the outcome.
     */
    public final void loadRewards(LifecycleOwner owner, AppCompatActivity activity, String entityId, String entityType, boolean newStatus, Function0 callback) {
        LoadingDialogHelper.show(this.getUiHelper(), activity);
        sendRequest(new RewardFavoriteContinuation(entityId, entityType, newStatus, this, null), new StringResultHandler(this, owner, callback));
    }

    /**
     * category must be non-null because equals is called on it. For example, category "0" with
     * searchQuery "tea" builds a request with a null category and "tea" as the search text.
     */
    public final void requestCatalogs(BaseFragment fragment, AppCompatActivity activity, String category, String searchQuery, Function1 callback) {
        LoadingDialogHelper.show(this.getUiHelper(), activity);

        // The member code falls back to an empty string when no account is saved, the account has
        // no profile, or the profile has no member id, so the request always carries a non-null
        // memberCode.
        String apiLang = AppHelpersKt.getAppLanguage();
        String memberCode;
        AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile = account != null ? account.getProfile() : null;
        if (profile != null) {
            String mc = profile.getMemberId();
            memberCode = mc != null ? mc : "";
        } else {
            memberCode = "";
        }

        // Category "0" means no category filter.
        String catVal = category.equals("0") ? null : category;
        // When AppHelpersKt.isLowTier(null) is true, the limit argument is the string "200000";
        // otherwise null is passed.
        String limitVal = AppHelpersKt.isLowTier(null) ? "200000" : null;

        // Argument order must match RewardCatalogReq's constructor: language, member code,
        // category, the fixed strings "Published" and "reward", the search text, a null, and the
        // limit.
        RewardCatalogReq request = new RewardCatalogReq(
            apiLang,
            memberCode,
            catVal,
            "Published",
            "reward",
            searchQuery,
            null,
            limitVal);

        // Uses sendBaseResponseRequest rather than sendRequest; RewardCatalogsHandler receives
        // this view model, the fragment and the callback.
        sendBaseResponseRequest(
            new RewardListCoroutine(this, request, null),
            new RewardCatalogsHandler(this, fragment, callback));
    }
}
