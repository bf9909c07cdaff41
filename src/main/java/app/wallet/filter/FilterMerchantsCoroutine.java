/*
 * Filters the participating-merchants list in three passes inside a Kotlin suspend lambda:
 * category and sub-category selection, then building selection, then the search box text. The
 * selections come from the fragment's fields and binding, and the starting list comes from its
 * view model. A loading dialog is shown while it runs. The result is written to the view model's
 * list, and the count text is shown only when nothing is left. create builds a fresh lambda bound
 * to the same fragment, and invoke runs it straight through, because the body has no suspension
 * point.
 */
package app.wallet.filter;

import android.view.View;
import app.databinding.SearchPageBinding;
import extensions.ObjectUtils;

import com.melbelix.baselib.bean.Building;
import com.melbelix.baselib.bean.Category;
import com.melbelix.baselib.bean.SubCategory;
import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import com.melbelix.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

@DebugMetadata(f = "ParticipatingMerchantsFragment.kt", l = {}, m = "invokeSuspend", c = "com.melbelix.app.fragment.wallet.ParticipatingMerchantsFragment$filter$1")
public final class FilterMerchantsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment supplies every input (merchantsList in its view model, categoryMap.headers,
    // categoryList, buildingList and the search input) and receives the output; it is the only
    // state the lambda holds.
    public final ParticipatingMerchantsFragment fragment;

    public FilterMerchantsCoroutine(ParticipatingMerchantsFragment fragment, Continuation<? super FilterMerchantsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance carrying the same fragment, because create is expected
        // to return a fresh continuation rather than reuse this one.
        return (Continuation<Unit>) (Continuation) new FilterMerchantsCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this scope and continuation, then runs its body with Unit as
        // the starting result.
        return ((FilterMerchantsCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        LoadingDialogHelper dialog = new LoadingDialogHelper();
        ParticipatingMerchantsFragment fragment = this.fragment;
        LoadingDialogHelper.show(dialog, fragment.hostContext());
        List merchantList = fragment.getViewModel().merchantsList.getValue();
        // A null LiveData value is treated as an empty list, so every later pass yields nothing
        // and the count text ends up visible.
        if (merchantList == null) {
            merchantList = new ArrayList<MerchantsItem>();
        }
        int log = LogUtils.logLevel;
        LogUtils.logDebug("merchantList", "merchantList:" + merchantList.size());
        ArrayList matchedShops = new ArrayList<Object>();
        for (MerchantsItem shop : (List<MerchantsItem>) merchantList) {
            // shops match when one of their sub-categories is selected under their category
            boolean matchedShopFlag = false;
            // Example: a header key "Food & Drink" mapped to ["Cafe"] matches a shop category
            // "food&drink" whose sub-category is "Ca fe", because spaces are stripped on both
            // sides and case is ignored.
            if (Intrinsics.areEqual(shop.getType(), FavoriteEntity.SHOP.getEntityValue())) {
                List<Category> categories = shop.getCategory();
                if (categories == null) {
                    categories = new ArrayList<Category>();
                }
                for (Category category : categories) {
                    Map<String, List<String>> map = fragment.categoryMap.headers;
                    if (map != null) {
                        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                            String mapKey = entry.getKey();
                            // names are compared with spaces removed, ignoring case
                            if (StringsKt.equals(mapKey != null ? StringsKt.replace(mapKey, " ", "", false) : null,
                                    StringsKt.replace(category.getValue(), " ", "", false), true)) {
                                Object list = entry.getValue();
                                // A header key that matches but maps to a null list makes this
                                // throw.
                                Intrinsics.checkNotNull(list);
                                for (String entryValue : (List<String>) list) {
                                    if (ObjectUtils.isNotEmpty(category.getSubCategory())) {
                                        for (SubCategory sub : category.getSubCategory()) {
                                            if (StringsKt.replace(entryValue, " ", "", false)
                                                    .equalsIgnoreCase(StringsKt.replace(sub.getValue(), " ", "", false))) {
                                                matchedShopFlag = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // other merchants match when one of their categories is selected
            boolean matchedCategoryFlag = false;
            // Only categoryList is consulted here; the header map applies to shop-type merchants
            // alone.
            if (!Intrinsics.areEqual(shop.getType(), FavoriteEntity.SHOP.getEntityValue())) {
                ArrayList categoryList = fragment.categoryList;
                int size = categoryList.size();
                for (int index = 0; index < size; index++) {
                    String categoryValue = (String) categoryList.get(index);
                    List<Category> addressCategories = shop.getCategory();
                    if (addressCategories == null) {
                        addressCategories = new ArrayList<Category>();
                    }
                    for (Category addressCategory : addressCategories) {
                        if (StringsKt.replace(addressCategory.getValue(), " ", "", false)
                                .equalsIgnoreCase(StringsKt.replace(categoryValue, " ", "", false))) {
                            matchedCategoryFlag = true;
                        }
                    }
                }
            }

            // Each merchant is added at most once, however many of its categories or
            // sub-categories matched.
            if (matchedShopFlag || matchedCategoryFlag) {
                matchedShops.add(shop);
            }
        }

        Collection buildingList = fragment.buildingList;
        // Buildings narrow the category result. If no category is selected, the building filter
        // is applied to all merchants instead.
        if (buildingList != null && !buildingList.isEmpty()) {
            // An empty header map counts as no selection here. With no headers, no entry in
            // categoryList and nothing matched, every merchant goes on to the building pass;
            // otherwise only matchedShops do.
            if ((fragment.categoryMap.headers != null && !fragment.categoryMap.headers.isEmpty()) || !fragment.categoryList.isEmpty() || !matchedShops.isEmpty()) {
                merchantList = matchedShops;
            }
            Iterable buildingMerchantIterable = (Iterable) merchantList;
            ArrayList buildingMerchantList = new ArrayList<Object>();
            buildingLoop:
            for (Object bm : buildingMerchantIterable) {
                MerchantsItem bmShop = (MerchantsItem) bm;
                ArrayList buildings = fragment.buildingList;
                int size = buildings.size();
                for (int index = 0; index < size; index++) {
                    String buildingValue = (String) buildings.get(index);
                    List<Building> addressBuildings = bmShop.getBuilding();
                    if (addressBuildings == null) {
                        addressBuildings = new ArrayList<Building>();
                    }
                    for (Building addressBuilding : addressBuildings) {
                        if (StringsKt.replace(addressBuilding.getValue(), " ", "", false)
                                .equalsIgnoreCase(StringsKt.replace(buildingValue, " ", "", false))) {
                            buildingMerchantList.add(bm);
                            // Moves to the next merchant after the first matching building, so a
                            // merchant in several selected buildings is added once.
                            continue buildingLoop;
                        }
                    }
                }
            }
            merchantList = CollectionsKt.toMutableList(buildingMerchantList);
        } else if (fragment.categoryMap.headers != null || !fragment.categoryList.isEmpty() || !matchedShops.isEmpty()) {
            merchantList = matchedShops;
        }

        Iterable finalMerchantIterable = (Iterable) merchantList;
        ArrayList searchMerchantList = new ArrayList<Object>();
        // Merchants with a null searchable name are dropped. An empty query matches every other
        // name, because any string contains the empty string.
        for (Object sm : finalMerchantIterable) {
            String shopName = ((MerchantsItem) sm).getSearchableName();
            if (shopName != null) {
                String name = StringsKt.replace(shopName, " ", "", false);
                Locale locale = Locale.ROOT;
                String lowerName = name.toLowerCase(locale);
                SearchPageBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The query is rebuilt from the input for each merchant. Example: " Co ffee "
                // trims to "Co ffee", loses its space to become "Coffee" and lowers to "coffee",
                // which is found in "Best Coffee Bar" stored as "bestcoffeebar".
                String query = StringsKt.replace(StringsKt.trim(binding.mSearchInput.getText().toString()).toString(), " ", "", false).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
                if (StringsKt.contains(lowerName, query, false)) {
                    searchMerchantList.add(sm);
                }
            }
        }

        // The published list is a fresh mutable copy of the search result.
        ArrayList finalMerchantList = (ArrayList) CollectionsKt.toMutableList(searchMerchantList);
        fragment.getViewModel().getList().setValue(finalMerchantList);
        // mCountText is visible only when no merchant survived the filters.
        if (finalMerchantList.isEmpty()) {
            SearchPageBinding emptyBinding = fragment.binding;
            Intrinsics.checkNotNull(emptyBinding);
            emptyBinding.mCountText.setVisibility(View.VISIBLE);
        } else {
            SearchPageBinding listBinding = fragment.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.mCountText.setVisibility(View.GONE);
        }

        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
