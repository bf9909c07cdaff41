/*
 * Shared click handler whose behaviour is chosen by kind. Kind 0 toggles an expandable section of
 * a point history filter holder and hides or shows two companion views to match. Any other kind
 * flips a dine entry's favourite flag and reports the new value to the view model of a list item
 * delegate. The three untyped fields are cast differently for each kind, so the objects passed in
 * must match the kind used.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;
import com.melbelix.baselib.bean.DineListBean;
import app.adapter.DineListItemDelegate;
import app.dine.FavoriteUpdater;


public final class DineClickListener implements View.OnClickListener {
    /**
     * 0 selects the filter-toggle branch, and every other value selects the favourite branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DineClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PointHistoryFilterAnimationAdapter.TypeViewHolder holder = (PointHistoryFilterAnimationAdapter.TypeViewHolder) this.first;
                holder.expandableLayout.toggle();
                // expanded is read after toggle(), so it holds the new state. Opening the section
                // hides both views, and collapsing it shows them again.
                if (holder.expandableLayout.expanded) {
                    ((View) this.second).setVisibility(View.GONE);
                    ((View) this.third).setVisibility(View.GONE);
                    return;
                } else {
                    ((View) this.second).setVisibility(View.VISIBLE);
                    ((View) this.third).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // In this branch first must be the bean, second the delegate and third a
                // RecyclerView holder. Any other type makes the cast throw ClassCastException.
                DineListBean dine = (DineListBean) this.first;
                FavoriteUpdater viewModel = ((DineListItemDelegate) this.second).viewModel;
                RecyclerView.ViewHolder dineAdapter = (RecyclerView.ViewHolder) this.third;
                // The favorite flag is flipped on the bean first. Only after that is the view model
                // told the new state.
                if (dine.isFavorite()) {
                    dine.setFavorite(false);
                    dineAdapter.getAdapterPosition();
                    viewModel.updateFavorite(dine, false);
                    return;
                } else {
                    dine.setFavorite(true);
                    dineAdapter.getAdapterPosition();
                    viewModel.updateFavorite(dine, true);
                    return;
                }
        }
    }
}
