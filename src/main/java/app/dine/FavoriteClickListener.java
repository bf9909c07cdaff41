/*
 * Flips a dine entry's favourite state when its icon is clicked. It marks the bean, redraws that
 * row, then passes the bean and its new state to the adapter's FavoriteToggleHandler.
 */
package app.dine;

import android.view.View;

import com.melbelix.baselib.bean.DineListBean;

public final class FavoriteClickListener implements View.OnClickListener {

    public final DineListBean dineBean;

    public final DineListFragment.DineListAdapter listener;

    public final com.chad.library.adapter.base.BaseViewHolder viewHolder;

    public FavoriteClickListener(DineListBean dineBean, DineListFragment.DineListAdapter listener, com.chad.library.adapter.base.BaseViewHolder viewHolder) {
        this.dineBean = dineBean;
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        DineListFragment.FavoriteToggleHandler favoriteHandler = this.listener.getUpdateFavorite();
        DineListBean dineBean;
        boolean isFavoriteDine;
        if (this.dineBean.isFavorite()) {
            this.dineBean.setFavorite(false);
            // The row is redrawn at its current layout position before the handler is told. The
            // icon therefore changes at once, whatever the handler then does.
            this.listener.notifyItemChanged(this.viewHolder.getLayoutPosition());
            dineBean = this.dineBean;
            isFavoriteDine = false;
        } else {
            this.dineBean.setFavorite(true);
            this.listener.notifyItemChanged(this.viewHolder.getLayoutPosition());
            dineBean = this.dineBean;
            isFavoriteDine = true;
        }

        // The handler receives the new state. For example, an entry that was a favourite arrives
        // here with false.
        favoriteHandler.toggleFavorite(dineBean, isFavoriteDine);
    }

}
