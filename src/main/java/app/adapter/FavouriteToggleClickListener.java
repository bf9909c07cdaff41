/*
 * Flips the favourite flag on the tapped bean and reports the new state to the FavouriteToggler.
 */
package app.adapter;

import android.view.View;

import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import app.favourite.FavouriteToggler;

public final class FavouriteToggleClickListener implements View.OnClickListener {
    public final FavouriteItemBean item;
    public final FavouriteListAdapter adapter;

    public FavouriteToggleClickListener(FavouriteItemBean item, FavouriteListAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        FavouriteToggler toggler = adapter.listener;
        FavouriteItemBean menuItem = item;
        // The bean is changed before the toggler is called, so the bean and the argument agree on
        // the new state. The icon is not redrawn here; it changes only on the next bind.
        if (menuItem.isFavorite()) {
            menuItem.setFavorite(false);
            toggler.updateFavourite(menuItem, false);
        } else {
            menuItem.setFavorite(true);
            toggler.updateFavourite(menuItem, true);
        }
    }
}
