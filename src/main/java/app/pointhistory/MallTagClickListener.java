/*
 * Toggles a mall filter tag on click: it flips the marker view and check flag, keeps the adapter's
 * selected label list in step, then reports the mall's position to the adapter's tag listener.
 */
package app.pointhistory;

import android.view.View;

import com.melbelix.baselib.bean.ShoppingMalls;

import java.util.List;

public final class MallTagClickListener implements View.OnClickListener {
    public final PointHistoryFilterFragment.FilterTagAdapter holder;
    public final ShoppingMalls mall;
    public final View view;

    public MallTagClickListener(ShoppingMalls shoppingMalls, View view, PointHistoryFilterFragment.FilterTagAdapter filterTagAdapter) {
        this.mall = shoppingMalls;
        this.view = view;
        this.holder = filterTagAdapter;
    }

    @Override
    public final void onClick(View view) {
        PointHistoryFilterFragment.FilterTagAdapter filterTagAdapter = this.holder;
        List<String> list = filterTagAdapter.tags;
        ShoppingMalls shoppingMalls = this.mall;
        // Toggles the check state and the marker together. INVISIBLE keeps
        // the layout space.
        if (shoppingMalls.isCheck()) {
            this.view.setVisibility(View.INVISIBLE);
            shoppingMalls.setCheck(false);
        } else {
            this.view.setVisibility(View.VISIBLE);
            shoppingMalls.setCheck(true);
        }
        // Runs after the toggle, so a newly checked mall adds its label and an unchecked one
        // removes the first matching label.
        if (shoppingMalls.isCheck()) {
            list.add(shoppingMalls.getLabel());
        } else {
            list.remove(shoppingMalls.getLabel());
        }
        // indexOf gives -1 if the mall is no longer in the adapter data.
        filterTagAdapter.tagListener.onItemClick(filterTagAdapter.getData().indexOf(shoppingMalls));
    }
}
