/*
 * Handles a favourite tap on a product in the style concierge list by passing it to the owning
 * fragment's product view model. The call takes the view model, the host fragment's view lifecycle
 * owner and the host activity from that fragment. The fragment must therefore be attached, with a
 * live view, when a tap arrives, or the lifecycle owner lookup fails.
 */
package app.concierge;

import androidx.lifecycle.LifecycleOwner;

import app.pointhistory.FilterAction;
import app.viewmodel.ShopViewModel3;
import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.product.ProdectItem;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics2;

public final class FavoriteClickHandler {
    public final StyleConciergeFragment fragment;

    public FavoriteClickHandler(StyleConciergeFragment styleConciergeFragment) {
        this.fragment = styleConciergeFragment;
    }

    public final void onItemFavoriteClick(ProdectItem prodectItem) {
        Intrinsics.checkNotNullParameter(prodectItem, "styleConciergeBean");
        Analytics2.AnalyticsPage analyticsPage = StyleConciergeFragment.currentListType;
        StyleConciergeFragment styleConciergeFragment = this.fragment;
        ShopViewModel3 productViewModel = styleConciergeFragment.getProductViewModel();
        LifecycleOwner viewLifecycleOwner = styleConciergeFragment.getHostFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        HostActivity activity = styleConciergeFragment.getHostActivity();
        String id = prodectItem.getId();
        // A product without an id is sent as an empty string rather than null.
        if (id == null) {
            id = "";
        }
        productViewModel.setFavorite(viewLifecycleOwner, activity, id, FavoriteEntity.PRODUCT.getEntityValue(), true, new FilterAction(styleConciergeFragment, 1));
    }
}
