package app.wallet.filter;

import app.databinding.SearchPageBinding;
import app.util.ObjectUtils;

import com.melbelix.baselib.bean.Building;
import com.melbelix.baselib.bean.Category;
import com.melbelix.baselib.bean.SubCategory;
import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;
import com.melbelix.baselib.utils.LoadingDialog;
import com.melbelix.baselib.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Filters the view model's merchants by selected categories, buildings and search text, then
 * publishes the result and toggles the empty view.
 */
@ag.e_2(f = "ParticipatingMerchantsFragment.kt", l = {}, m = "invokeSuspend", c = "com.melbelix.app.fragment.wallet.ParticipatingMerchantsFragment$filter$1")
public final class FilterMerchantsCoroutine extends ag.i_2 implements hg.p_2 {
    public final ParticipatingMerchantsFragment fragment;

    public FilterMerchantsCoroutine(ParticipatingMerchantsFragment fragment, yf.e_2<? super FilterMerchantsCoroutine> continuation) {
        super(2, (yf.e_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final yf.e_2<tf.t_2> create(Object value, yf.e_2<?> continuation) {
        // Each run gets a fresh instance bound to the same fragment.
        return (yf.e_2<tf.t_2>) (yf.e_2) new FilterMerchantsCoroutine(this.fragment, (yf.e_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterMerchantsCoroutine) (Object) this.create((sg.a0_2) scope, (yf.e_2) continuation)).invokeSuspend(tf.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zf.a_2 suspended = zf.a_2.COROUTINE_SUSPENDED;
        tf.m_2.b(result);
        // The dialog is shown before filtering and dismissed only at the very end, after the list
        // is published.
        LoadingDialog dialog = new LoadingDialog();
        ParticipatingMerchantsFragment fragment = this.fragment;
        LoadingDialog.show(dialog, fragment.hostContext());
        List merchantList = fragment.getViewModel().allMerchants.getValue();
        // With no merchants loaded, the filter runs on an empty list and ends with the empty view
        // shown.
        if (merchantList == null) {
            merchantList = new ArrayList<MerchantsItem>();
        }
        int log = LogUtil.level;
        LogUtil.debug("merchantList", "merchantList:" + merchantList.size());
        ArrayList matchedShops = new ArrayList<Object>();
        for (MerchantsItem shop : (List<MerchantsItem>) merchantList) {
            // shops match when one of their sub-categories is selected under their category
            boolean matchedShopFlag = false;
            if (ig.k_2.a(shop.getType(), FavoriteEntity.SHOP.getEntityValue())) {
                List<Category> categories = shop.getCategory();
                if (categories == null) {
                    categories = new ArrayList<Category>();
                }
                for (Category category : categories) {
                    // A null selection map means no shop can match by sub-category.
                    Map<String, List<String>> map = fragment.categoryMap.selected;
                    if (map != null) {
                        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                            String mapKey = entry.getKey();
                            // names are compared with spaces removed, ignoring case
                            if (rg.n_2.g(mapKey != null ? rg.n_2.i(mapKey, " ", "", false) : null,
                                    rg.n_2.i(category.getValue(), " ", "", false), true)) {
                                Object list = entry.getValue();
                                ig.k_2.c(list);
                                for (String entryValue : (List<String>) list) {
                                    if (ObjectUtils.isNotEmpty(category.getSubCategory())) {
                                        for (SubCategory sub : category.getSubCategory()) {
                                            if (rg.n_2.i(entryValue, " ", "", false)
                                                    .equalsIgnoreCase(rg.n_2.i(sub.getValue(), " ", "", false))) {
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
            // Only non-shop merchants reach this check, so each merchant is tested by exactly one
            // of the two rules.
            if (!ig.k_2.a(shop.getType(), FavoriteEntity.SHOP.getEntityValue())) {
                ArrayList categoryList = fragment.categoryList;
                int size = categoryList.size();
                for (int index = 0; index < size; index++) {
                    String categoryValue = (String) categoryList.get(index);
                    List<Category> addressCategories = shop.getCategory();
                    if (addressCategories == null) {
                        addressCategories = new ArrayList<Category>();
                    }
                    for (Category addressCategory : addressCategories) {
                        if (rg.n_2.i(addressCategory.getValue(), " ", "", false)
                                .equalsIgnoreCase(rg.n_2.i(categoryValue, " ", "", false))) {
                            matchedCategoryFlag = true;
                        }
                    }
                }
            }

            if (matchedShopFlag || matchedCategoryFlag) {
                matchedShops.add(shop);
            }
        }

        Collection buildingList = fragment.buildingList;
        // Buildings narrow the category result. If categories matched nothing, the building filter
        // is applied to all merchants instead.
        if (buildingList != null && !buildingList.isEmpty()) {
            if (!matchedShops.isEmpty()) {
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
                        if (rg.n_2.i(addressBuilding.getValue(), " ", "", false)
                                .equalsIgnoreCase(rg.n_2.i(buildingValue, " ", "", false))) {
                            buildingMerchantList.add(bm);
                            // Moving on after the first building match keeps each merchant in the
                            // list only once.
                            continue buildingLoop;
                        }
                    }
                }
            }
            merchantList = uf.r_2.C(buildingMerchantList);
        } else if (fragment.categoryMap.selected != null || !fragment.categoryList.isEmpty() || !matchedShops.isEmpty()) {
            merchantList = matchedShops;
        }

        Iterable finalMerchantIterable = (Iterable) merchantList;
        ArrayList searchMerchantList = new ArrayList<Object>();
        for (Object sm : finalMerchantIterable) {
            String shopName = ((MerchantsItem) sm).getSearchableName();
            // Merchants without a searchable name are always dropped, even when the search box is
            // empty.
            if (shopName != null) {
                String name = rg.n_2.i(shopName, " ", "", false);
                // Locale.ROOT keeps lowercasing the same whatever the device language is.
                Locale locale = Locale.ROOT;
                String lowerName = com.facebook.h_2.b(locale, "ROOT", name, locale, "toLowerCase(...)");
                SearchPageBinding binding = fragment.binding;
                ig.k_2.c(binding);
                // The query is rebuilt from the search box for every merchant and put in the same
                // form as the name.
                String query = rg.n_2.i(rg.q_2.F(binding.searchInput.getText().toString()).toString(), " ", "", false).toLowerCase(locale);
                ig.k_2.e(query, "toLowerCase(...)");
                if (rg.q_2.o(lowerName, query)) {
                    searchMerchantList.add(sm);
                }
            }
        }

        ArrayList finalMerchantList = uf.r_2.C(searchMerchantList);
        fragment.getViewModel().getList().setValue(finalMerchantList);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (finalMerchantList.isEmpty()) {
            SearchPageBinding emptyBinding = fragment.binding;
            ig.k_2.c(emptyBinding);
            emptyBinding.emptyView.setVisibility(0);
        } else {
            SearchPageBinding listBinding = fragment.binding;
            ig.k_2.c(listBinding);
            listBinding.emptyView.setVisibility(8);
        }

        dialog.dismiss();
        return tf.t_2.a;
    }
}
