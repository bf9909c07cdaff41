package app.shop.filter;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.product.ProdectItem;

import app.adapter.OnClickFavouriteListener;
import app.pointhistory.PaymentRefreshAction;
import app.viewmodel.ShopViewModel3;
import base.HostActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends favourite requests for concierge products shown in a shop detail.
 */
public final class ConciergeFavouriteHandler {
    public final ShopDetailFragment fragment;
    /** Told of each toggle before the request goes out; may be null. */
    public OnClickFavouriteListener listener;

    public ConciergeFavouriteHandler(ShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    public ConciergeFavouriteHandler(ShopDetailFragment shopDetailFragment, OnClickFavouriteListener listener) {
        this.fragment = shopDetailFragment;
        this.listener = listener;
    }

    public final void toggleFavourite(ProdectItem styleConciergeBean) {
        Intrinsics.checkNotNullParameter(styleConciergeBean, "styleConciergeBean");
        ShopDetailFragment shopDetailFragment = this.fragment;
        ShopViewModel3 viewModel = shopDetailFragment.getViewModel();
        // Uses the host fragment's view lifecycle, so observing the result is tied to that view.
        LifecycleOwner viewLifecycleOwner = shopDetailFragment.getHostFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        HostActivity hostActivity = shopDetailFragment.getHostActivity();
        String id = styleConciergeBean.getId();
        if (listener != null) {
            // The click listener has already flipped the product's flag, so the state before the
            // click is its opposite.
            listener.onClicked(id == null ? "" : id, !styleConciergeBean.isFavorite());
        }
        // A null product id is sent as ""; the call passes the product's flag, already flipped by
        // the click, so this path both sets and clears a favourite.
        viewModel.setFavorite(viewLifecycleOwner, hostActivity, id == null ? "" : id, FavoriteEntity.PRODUCT.getEntityValue(), styleConciergeBean.isFavorite(),
                new PaymentRefreshAction(shopDetailFragment, 1));
    }
}
