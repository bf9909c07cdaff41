/*
 * Four callbacks share one Function1 class, and the int id passed at construction picks which one
 * invoke runs, with target holding the object that callback works on. Id 0 hands a
 * ResponseThrowable to a Function1 target through BaseRepository.onErrorWithCallback. Id 1 stores
 * a String country code on a RegisterFragment. Every other id turns a list of ShopListBean into
 * favourite entries on a FavouriteListFragment and switches that fragment's views. Each cast
 * inside invoke must match the id, or a ClassCastException is thrown.
 */
package com.melbelix.baselib.network;

import android.view.View;
import com.melbelix.baselib.bean.ShopListBean;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;
import com.melbelix.baselib.network.exception.ResponseThrowable;

import java.util.ArrayList;
import java.util.List;

import app.account.ui.RegisterFragment;
import app.databinding.EditTextFilterBinding;
import app.databinding.TabListBinding;
import app.favourite.FavouriteListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BaseRepositoryCallbackHandler implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Must be a Function1 for id 0, a RegisterFragment for id 1 and a FavouriteListFragment for
     * any other id.
     */
    public final Object target;

    public BaseRepositoryCallbackHandler(Object target,
                                         int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.classId) {
            case 0:
                // Id 0 needs target to be a Function1 and the argument to be a ResponseThrowable.
                return BaseRepository.onErrorWithCallback((Function1) this.target, (ResponseThrowable) it);
            case 1:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                // A null code fails the check below with an exception before the fragment is
                // changed.
                String code = (String) it;
                Intrinsics.checkNotNullParameter(code, "value");
                registerFragment.countryCode = code;
                // checkNotNull throws if the fragment's binding is null, for example once its view
                // is gone, so the code is stored but the text is not set.
                EditTextFilterBinding editTextFilterBinding = registerFragment.binding;
                Intrinsics.checkNotNull(editTextFilterBinding);
                // The prefix is added only for display: a code of "61" shows as "+61", while
                // countryCode keeps "61".
                editTextFilterBinding.countryCodeView.setText("+".concat(code));
                // The next-button state is recomputed only while ready is false; once ready is
                // true, a new code leaves the button as it was.
                if (!registerFragment.ready) {
                    registerFragment.updateNextButtonState();
                }
                return Unit.INSTANCE;
            default:
                FavouriteListFragment favouriteListFragment = (FavouriteListFragment) this.target;
                // Entries are appended to the fragment's existing shopList, which is not cleared
                // here, so each call adds to whatever earlier calls left in it.
                ArrayList<FavouriteItemBean> dataList = favouriteListFragment.shopList;
                int defaultTab = FavouriteListFragment.DEFAULT_TAB;
                List<ShopListBean> listResp = (List) it;
                Intrinsics.checkNotNullParameter(listResp, "it");
                for (ShopListBean shopBean : listResp) {
                    // Only shops marked favourite become entries; the rest of the response is
                    // skipped.
                    if (shopBean.isFavorite()) {
                        String shopId = shopBean.getShopId();
                        String shopName = shopBean.getShopName();
                        String location = shopBean.getLocation();
                        // A null or empty id, name or location becomes "", the image URL is passed
                        // as it is, the two middle fields are always "" and the type is always
                        // "shop".
                        dataList.add(new FavouriteItemBean(shopId == null || shopId.length() == 0 ? "" : shopBean.getShopId(), shopName == null || shopName.length() == 0 ? "" : shopBean.getShopName(), "", "", location == null || location.length() == 0 ? "" : shopBean.getLocation(), shopBean.isFavorite(), shopBean.getImgUrl(), "shop"));
                    }
                }
                // The size includes entries left from earlier calls, so a response with no
                // favourites still shows the list if shopList already held items.
                if (dataList.size() > 0) {
                    // The same ArrayList object is handed to the view model, not a copy, so later
                    // appends change what the view model holds.
                    favouriteListFragment.getViewModel().getList().setValue((List) dataList);
                    TabListBinding tabListBinding = favouriteListFragment.binding;
                    Intrinsics.checkNotNull(tabListBinding);
                    tabListBinding.titleText.setVisibility(View.GONE);
                    TabListBinding tabListBinding2 = favouriteListFragment.binding;
                    Intrinsics.checkNotNull(tabListBinding2);
                    tabListBinding2.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // With no entries the title text is shown and the list is hidden; both views
                    // need a non-null binding.
                    TabListBinding tabListBinding3 = favouriteListFragment.binding;
                    Intrinsics.checkNotNull(tabListBinding3);
                    tabListBinding3.titleText.setVisibility(View.VISIBLE);
                    TabListBinding tabListBinding4 = favouriteListFragment.binding;
                    Intrinsics.checkNotNull(tabListBinding4);
                    tabListBinding4.recyclerView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
