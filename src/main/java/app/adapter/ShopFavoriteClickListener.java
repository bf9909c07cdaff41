/*
 * Flips a shop's favorite flag on tap, updating the ShopListBean before it passes the new state to
 * the adapter's FavoriteToggler, the same way RewardFavoriteClickListener does for rewards.
 */
package app.adapter;

import android.view.View;

import app.shop.filter.FavoriteToggler;
import com.melbelix.baselib.bean.ShopListBean;

public final class ShopFavoriteClickListener implements View.OnClickListener {
    public final ShopListBean shop;
    public final ShopListAdapter adapter;

    public ShopFavoriteClickListener(ShopListBean shopListBean, ShopListAdapter shopListAdapter) {
        this.shop = shopListBean;
        this.adapter = shopListAdapter;
    }

    @Override
    public final void onClick(View view) {
        FavoriteToggler presenter = this.adapter.presenter;
        ShopListBean bean = this.shop;
        // There is one branch per current state, so each tap sends the opposite of what the bean
        // held.
        if (bean.isFavorite()) {
            bean.setFavorite(false);
            presenter.toggleFavorite(bean, false);
            return;
        }
        bean.setFavorite(true);
        presenter.toggleFavorite(bean, true);
    }
}
