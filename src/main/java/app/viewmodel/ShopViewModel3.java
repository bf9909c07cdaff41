/*
 * Backs shop screens with LiveData flags for loading, tabs, login state and tag display, plus
 * request methods for the product list and favorites and a local product filter. Login-dependent
 * flags are seeded once in the constructor from the stored user_info AccountBean, so they reflect
 * the login state at construction time. loadProductList and setFavorite pass their arguments into
 * request objects and hand results to ProductListInvoker or StringResponseHandler. filterProducts
 * works only on the list it is given and publishes its result to the inherited list LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import base.HostActivity;
import extensions.ObjectUtils;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ShopRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShopViewModel3 extends RvViewModel<ShopRepository> {
    // LiveData properties
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collapsed = new MutableLiveData<>();
    /**
     * Holds the wrapped response Message, while shopDetail below holds a bare ShopDetail value.
     */
    public final MutableLiveData<Message<ShopDetail>> shopDetailResult = new MutableLiveData<>();

    public final MutableLiveData<ShopDetail> shopDetail = new MutableLiveData<>();
    public final MutableLiveData<Message<BaseResponse<String>>> commandResult = new MutableLiveData<>();
    public final MutableLiveData<Message<ProductListBean>> productListResult = new MutableLiveData<>();
    public final MutableLiveData<Message<ProductDetailBean>> productDetailResult = new MutableLiveData<>();

    // LiveData properties
    public final MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoginHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showContent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    /**
     * These String LiveData get no initial value, so observers read null until something sets
     * them.
     */
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public final MutableLiveData<String> productTag = new MutableLiveData<>();
    public final MutableLiveData<String> shareUrl = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canRedeem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showGuest = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Which of the two tabs of the shop detail screen shows: the shop's information or its style
     * concierge products.
     */
    public final MutableLiveData<Boolean> showShopInfo = new MutableLiveData<>(true);
    /**
     * Initial values put the info tab first: showShopInfo and shopInfoSelected start true, and
     * showConcierge and conciergeSelected start false.
     */
    public final MutableLiveData<Boolean> showConcierge = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> shopInfoSelected = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> conciergeSelected = new MutableLiveData<>(false);
    /**
     * Whether the shop accepts bespoke dollars and point registration (set from the shop detail),
     * and whether its tags show.
     */
    public final MutableLiveData<Boolean> acceptBespokeDollar = new MutableLiveData<>();
    public final MutableLiveData<Boolean> acceptPointRegistration = new MutableLiveData<>();
    /**
     * These three start with no value, so they read null until set.
     */
    public final MutableLiveData<Boolean> showTags = new MutableLiveData<>();

    // The names ShopDetailBinding reads for the same values.
    public final MutableLiveData<Boolean> getShowInfo() { return showShopInfo; }
    /**
     * getShowInfo and getShowDetailSection return the same showShopInfo instance, so a change made
     * through one shows through the other.
     */
    public final MutableLiveData<Boolean> getShowDetailSection() { return showShopInfo; }
    public final MutableLiveData<Boolean> getShowSection() { return showConcierge; }
    /**
     * The icon getters return the tab-selection flags, not acceptBespokeDollar or
     * acceptPointRegistration; those two come back from getShowBespokePoint and
     * getShowPointRegistration.
     */
    public final MutableLiveData<Boolean> getShowBespokeDollarsIcon() { return shopInfoSelected; }
    public final MutableLiveData<Boolean> getShowPointRegistrationIcon() { return conciergeSelected; }
    /**
     * Returns showContent, which the constructor sets to true.
     */
    public final MutableLiveData<Boolean> getShowCollection() { return showContent; }
    public final MutableLiveData<Boolean> getShowBespokePoint() { return acceptBespokeDollar; }
    public final MutableLiveData<Boolean> getShowPointRegistration() { return acceptPointRegistration; }


    /**
     * setValue is used rather than postValue, so this constructor must run on the main thread,
     * because LiveData.setValue asserts that.
     */
    public ShopViewModel3() {
        // Initialize with default values
        loading.setValue(true);
        refreshing.setValue(false);
        empty.setValue(true);
        collapsed.setValue(false);
        showContent.setValue(true);
        showEmpty.setValue(false);
        // The same user_info lookup runs three times: isLoggedIn and canRedeem get the same value,
        // and showGuest gets its negation. For example, with no stored account they become false,
        // false and true.
        isLoggedIn.setValue(ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info")));
        canRedeem.setValue(ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info")));
        showGuest.setValue(!ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info")));
    }



    /**
     * Unlike setFavorite, this shows no loading dialog before sending the request.
     */
    public final void loadProductList(final LifecycleOwner lifecycleOwner, final HostActivity activity, final int page, final int pageSize, final String primaryTags, final String sortBy, final String productName, final Function1 unaryCallback) {

        // Only primaryTags and productName are checked for null; sortBy is passed on unchecked.
        Intrinsics.checkNotNullParameter(primaryTags, "primaryTags");
        Intrinsics.checkNotNullParameter(productName, "productName");
        sendBaseResponseRequest(new ShopProductsFetch(this, page, pageSize, primaryTags, sortBy, productName, null), new ProductListInvoker(this, lifecycleOwner, unaryCallback));

    }

    /**
     * Shows the loading dialog before the request; nothing in this method hides it again.
     */
    public final void setFavorite(LifecycleOwner lifecycleOwner, HostActivity hostActivity, String entityId, String entityType, boolean isFavorite, Function0 callback) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        LoadingDialogHelper.show(getUiHelper(), hostActivity);
        sendRequest(new FavoriteCoroutine(entityId, entityType, isFavorite, this, null), new StringResponseHandler(this, lifecycleOwner, callback));
    }

    /**
     * Matching ignores spaces and case on both sides. For example, the search "RED BAG" becomes
     * "redbag" and matches the name "Big Red Bag", which becomes "bigredbag". An empty search
     * matches every item.
     */
    public final ArrayList filterProducts(String search, boolean showAll, boolean showRecommended, boolean showFavorite, ArrayList data, Function1 unaryCallback) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList result = new ArrayList();
        ArrayList recommendedItems = new ArrayList();
        Iterator it = data.iterator();
        while (it.hasNext()) {
            ProdectItem productResult = (ProdectItem) it.next();
            String searchableName = productResult.getSearchableName();
            // A null or empty name becomes "", which only an empty search can match, because ""
            // contains only the empty string.
            String searchableName2 = searchableName == null || searchableName.length() == 0 ? "" : productResult.getSearchableName();
            Intrinsics.checkNotNull(searchableName2);
            String compactName = StringsKt.replace(searchableName2, " ", "", false);
            Locale locale = Locale.ROOT;
            String lowerCase = compactName.toLowerCase(locale);
            // The search text passes through the same StringsKt.replace call and Locale.ROOT lowercasing as
            // the name, so both sides are compared in one form.
            String compactSearch = StringsKt.replace(search, " ", "", false);
            String lowerCase2 = compactSearch.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                // showAll adds every match. Otherwise showRecommended adds recommended matches,
                // and showFavorite adds favourites not already added as recommended, so no item is
                // added twice. For example, with showAll false, A recommended and favourite, and B
                // favourite only, result is [A, B] and recommendedItems is [A].
                if (showAll) {
                    result.add(productResult);
                }
                if (showRecommended) {
                    Boolean isRecommended = productResult.isRecommended();
                    // checkNotNull throws if a matching item's isRecommended is null while
                    // showRecommended is on; isFavorite is checked the same way under
                    // showFavorite.
                    Intrinsics.checkNotNull(isRecommended);
                    if (isRecommended.booleanValue() && !showAll) {
                        result.add(productResult);
                    }
                    Boolean isRecommended2 = productResult.isRecommended();
                    Intrinsics.checkNotNull(isRecommended2);
                    if (isRecommended2.booleanValue()) {
                        // recommendedItems collects recommended matches whenever showRecommended
                        // is on, even when showAll has already put them into result.
                        recommendedItems.add(productResult);
                    }
                }
                if (showFavorite) {
                    Boolean isFavorite = productResult.isFavorite();
                    Intrinsics.checkNotNull(isFavorite);
                    // The extra condition stops a recommended favourite from being added a second
                    // time after the showRecommended branch has already added it.
                    if (isFavorite.booleanValue() && !showAll && !(showRecommended && productResult.isRecommended().booleanValue())) {
                        result.add(productResult);
                    }
                }
            }
        }

        // The list LiveData gets the new result, which is also returned. The callback receives
        // recommendedItems even when it is empty.
        getList().setValue(result);
        unaryCallback.invoke(recommendedItems);
        return result;
    }

    /**
     * The products list is being filtered (loading) or done, with or without an error.
     */
    public final void setLoadingStatue() {
        loading.setValue(true);
    }

    public final void setSuccessStatue() {
        loading.setValue(false);
    }

    /**
     * Sets the same value as setSuccessStatue; errorMessage and the other flags are left
     * unchanged.
     */
    public final void setErrorStatue() {
        loading.setValue(false);
    }
}
