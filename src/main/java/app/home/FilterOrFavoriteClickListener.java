/*
 * Toggles either an expandable location row or a product's favourite flag when a view is clicked,
 * with the mode chosen at construction deciding how the two untyped objects are cast. Mode 0
 * treats them as a location view holder and a companion view, and any other mode treats them as a
 * product item and a concierge item delegate.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter;
import com.melbelix.baselib.bean.product.ProdectItem;
import app.adapter.ShopConciergeItemDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.shop.filter.ConciergeFavouriteHandler;

public final class FilterOrFavoriteClickListener implements View.OnClickListener {

    public final int mode;

    public final Object holderOrItem;

    public final Object viewOrDelegate;

    /**
     * The caller must pair the mode with matching object types, because onClick casts without
     * checking and a mismatch throws ClassCastException.
     */
    public FilterOrFavoriteClickListener(int i3, Object obj, Object obj2) {
        this.mode = i3;
        this.holderOrItem = obj;
        this.viewOrDelegate = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ParticipatMerchantFilterAnimationAdapter.LocationViewHolder) this.holderOrItem).expandableLayout.toggle();
                // The expanded flag is read after toggle(), so the companion view is hidden while
                // the row is open and shown while it is closed.
                if (((ParticipatMerchantFilterAnimationAdapter.LocationViewHolder) this.holderOrItem).expandableLayout.expanded) {
                    ((View) this.viewOrDelegate).setVisibility(View.GONE);
                    return;
                } else {
                    ((View) this.viewOrDelegate).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                ProdectItem prodectItem = (ProdectItem) this.holderOrItem;
                ConciergeFavouriteHandler conciergeFavouriteHandler = ((ShopConciergeItemDelegate) this.viewOrDelegate).handler;
                Boolean favorite = prodectItem.isFavorite();
                // A null favourite flag throws here, before the item or the handler is touched.
                Intrinsics.checkNotNull(favorite);
                // The flag is flipped on the item before the handler is called, so toggleFavourite
                // receives the item already in its new state.
                if (favorite.booleanValue()) {
                    prodectItem.setFavorite(Boolean.FALSE);
                    conciergeFavouriteHandler.toggleFavourite(prodectItem);
                    return;
                }
                prodectItem.setFavorite(Boolean.TRUE);
                conciergeFavouriteHandler.toggleFavourite(prodectItem);
                return;
        }
    }
}
