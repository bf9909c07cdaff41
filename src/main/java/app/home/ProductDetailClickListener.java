/*
 * Opens the style concierge detail page when a product card is tapped. The page is started for a
 * result with request code 4001 from the fragment held by the adapter's favourite callback. A null
 * product makes checkNotNull throw NullPointerException, and a null product id is passed on as an
 * empty string.
 */
package app.home;

import android.view.View;

import com.melbelix.baselib.bean.product.ProdectItem;
import app.concierge.FavoriteClickHandler;
import me.yokeyword.fragmentation.SupportFragment;
import app.shop.filter.StyleConciergeDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements View.OnClickListener {
    /**
     * Adapter whose callback supplies the fragment that starts the detail page.
     */
    public final ConciergeListAdapter holder;
    public final ProdectItem product;

    public ProductDetailClickListener(ConciergeListAdapter conciergeListAdapter, ProdectItem prodectItem) {
        this.holder = conciergeListAdapter;
        this.product = prodectItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavoriteClickHandler favoriteClickHandler = this.holder.callback;
        ProdectItem prodectItem = this.product;
        Intrinsics.checkNotNull(prodectItem);
        SupportFragment fragmentNavigator = favoriteClickHandler.fragment;
        int flags = StyleConciergeDetailFragment.pageIndex;
        String id = prodectItem.getId();
        if (id == null) {
            id = "";
        }
        fragmentNavigator.startForResult(StyleConciergeDetailFragment.Factory.newInstance(id), 4001);
    }
}
