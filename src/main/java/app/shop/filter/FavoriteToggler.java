/*
 * Forwards a favourite change for one shop to the view model's loadEntity, passing the host view's
 * lifecycle owner, the host activity, the shop id with the entity type "shop", the new state, and
 * an ActionRunner of kind 1 as the follow-up action.
 */
package app.shop.filter;

import app.reward.ActionRunner;
import hc.ShopListFragment;

import com.melbelix.baselib.bean.ShopListBean;

import kotlin.jvm.internal.Intrinsics;

// Sends a shop's new favourite state to the view model.
public final class FavoriteToggler {
    public final ShopListFragment fragment;

    public FavoriteToggler(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    public final void toggleFavorite(ShopListBean shopListBean, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(shopListBean, "shopListBean");
        this.fragment.getViewModel
                ().loadEntity(this.fragment.getHostFragment()
                        .getViewLifecycleOwner(), this.fragment.getHostActivity(),
                        shopListBean.getShopId(), "shop", isFavorite,
                        new ActionRunner(this.fragment, 1));
    }
}
