package app.home;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.ShopListBean;

import analytics.Analytics2;
import app.shop.filter.ShopCurateRefreshAction;
import hc.ShopListFragment;
import app.viewmodel.ShopViewModel5;

/**
 * Forwards a shop favorite change from the curated list to the shop list's view model.
 */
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
        LifecycleOwner viewLifecycleOwner = shopListFragment.getHostFragment().getViewLifecycleOwner();
        // The entity type is "shop" and z is the new favorite state. Loading is scoped to the host
        // fragment's view lifecycle.
        viewModel.loadEntity(viewLifecycleOwner, shopListFragment.getHostContext(), shopListBean.getShopId(), "shop", z, new ShopCurateRefreshAction(shopListFragment, 0));
    }
}
