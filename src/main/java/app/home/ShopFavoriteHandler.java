/*
 * Handles favourite and card taps from the curated shop list, working through the ShopListFragment
 * reached via the parent adapter's listener. A favourite tap flips the bean's flag, then asks the
 * fragment's view model to load the change for the shop with type "shop" and a
 * ShopCurateRefreshAction bound to the fragment. A card tap opens the shop detail page for a
 * result.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.ShopListBean;

import analytics.Analytics2;
import app.shop.filter.ShopCurateRefreshAction;
import app.shop.filter.ShopDetailFragment;
import hc.ShopListFragment;
import app.viewmodel.ShopViewModel5;

public final class ShopFavoriteHandler {
    public final ShopCuratedAdapter parent;

    public ShopFavoriteHandler(ShopCuratedAdapter shopCuratedAdapter) {
        this.parent = shopCuratedAdapter;
    }

    public final void setShopFavorite(ShopListBean shopListBean, boolean z) {
        ShopListFragment.CuratedItemClickListener curatedItemClickListener = this.parent.listener;
        ShopListFragment shopListFragment = curatedItemClickListener.fragment;
        Analytics2.AnalyticsPage analyticsPage = ShopListFragment.currentFilterType;
        ShopViewModel5 viewModel = shopListFragment.getViewModel();
        // loadEntity receives the view lifecycle owner of the host fragment, not of the list
        // fragment itself.
        LifecycleOwner viewLifecycleOwner = shopListFragment.getHostFragment().getViewLifecycleOwner();
        viewModel.loadEntity(viewLifecycleOwner, shopListFragment.getHostActivity(), shopListBean.getShopId(), "shop", z, new ShopCurateRefreshAction(shopListFragment, 0));
    }

    /** Flips the bean's favourite flag first, then sends the new state on. */
    public final void onFavoriteClick(ShopListBean shopListBean) {
        shopListBean.setFavorite(!shopListBean.isFavorite());
        setShopFavorite(shopListBean, shopListBean.isFavorite());
    }

    /** Opens the shop detail page; its result comes back to the shop list under 1003. */
    public final void onCardClick(ShopListBean shopListBean) {
        this.parent.listener.fragment.startForResult(ShopDetailFragment.Launcher.INSTANCE.newInstance(shopListBean.getShopId()), 1003);
    }
}
