/*
 * Routes one callback result to a host chosen by kind. Kind 0 passes an account status string to
 * SessionHelper with LinkedAccountFragment's activity. Kind 1 walks a product list and appends
 * each favourite, as a FavouriteItemBean of type "style", to FavouriteListFragment's
 * styleConciergeList. Any other kind opens ProfileCodeFragment for the account through
 * HomeFragment's mainFragment and waits for its result.
 */
package app.account.ui;

import android.os.Bundle;

import app.base.BaseFragment;
import app.device.SessionHelper;
import app.favourite.FavouriteListFragment;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportFragment;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.bean.product.ProduectLogo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: passes an account status to SessionHelper for LinkedAccountFragment.
 * Kind 1: collects the favourite products into FavouriteListFragment's style list.
 * Other kinds: opens ProfileCodeFragment from HomeFragment.
 */
public final class ResultDispatchHandler implements Function1<Object, Unit> {
    /**
     * Holds 0, 1 or anything else. invoke casts host to LinkedAccountFragment,
     * FavouriteListFragment or HomeFragment and fails with ClassCastException on a mismatch.
     */
    public final int kind;
    public final BaseFragment host;

    public ResultDispatchHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override
    public final Unit invoke(Object p0) {
        int i = this.kind;
        Object obj = this.host;
        switch (i) {
            case 0: {
                LinkedAccountFragment this$0 = (LinkedAccountFragment) obj;
                String it = (String) p0;
                int i2 = LinkedAccountFragment.RESERVED_CODE;
                Intrinsics.checkNotNullParameter(it, "it");
                SessionHelper.handleAccountStatus(this$0.getHostActivity(), it);
                return Unit.INSTANCE;
            }
            case 1: {
                FavouriteListFragment this$02 = (FavouriteListFragment) obj;
                ProductListBean it2 = (ProductListBean) p0;
                int i3 = FavouriteListFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Only items whose isFavorite is exactly Boolean.TRUE are kept; null and false are
                // skipped. Nothing here clears the list, so a second call appends its favourites
                // after the first ones.
                for (ProdectItem prodectItem : it2.getItems()) {
                    if (Intrinsics.areEqual(prodectItem.isFavorite(), Boolean.TRUE)) {
                        String id = prodectItem.getId();
                        // Each null text field becomes an empty string, so FavouriteItemBean never
                        // receives null for these.
                        if (id == null) {
                            id = "";
                        }
                        String name = prodectItem.getName();
                        if (name == null) {
                            name = "";
                        }
                        String shopName = prodectItem.getShopName();
                        if (shopName == null) {
                            shopName = "";
                        }
                        String price = prodectItem.getPrice();
                        if (price == null) {
                            price = "";
                        }
                        // Always true inside this branch, since the item already passed the same
                        // test above.
                        boolean a = Intrinsics.areEqual(prodectItem.isFavorite(), Boolean.TRUE);
                        ProduectLogo logo = prodectItem.getLogo();
                        String uri;
                        // A missing logo or a missing logo URI gives an empty uri.
                        if (logo == null || (uri = logo.getUri()) == null) {
                            uri = "";
                        }
                        // The third argument is always empty, and the last one fixes the item type
                        // as style.
                        this$02.styleConciergeList.add(new FavouriteItemBean(id, name, "", shopName, price, a, uri, "style"));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                HomeFragment this$03 = (HomeFragment) obj;
                AccountBean it3 = (AccountBean) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                SupportFragment fragmentNavigator = this$03.mainFragment;
                // mainFragment must be initialised; when it is null, the Kotlin lateinit check
                // throws UninitializedPropertyAccessException.
                if (fragmentNavigator != null) {
                    int i4 = ProfileCodeFragment.DEFAULT_FLAG;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userData", it3);
                    ProfileCodeFragment profileCodeFragment = new ProfileCodeFragment();
                    profileCodeFragment.setArguments(bundle);
                    // Started for a result with request code 30001; the result comes back under
                    // that code.
                    fragmentNavigator.startForResult(profileCodeFragment, 30001);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }

}
