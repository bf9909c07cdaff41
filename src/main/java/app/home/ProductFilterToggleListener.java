/*
 * Toggles the building section of the product filter. The companion view is hidden while the
 * section is expanded and shown again when it collapses.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.ProductFilterAnimationAdapter;

public final class ProductFilterToggleListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public ProductFilterToggleListener(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductFilterAnimationAdapter.BuildingViewHolder holder = (ProductFilterAnimationAdapter.BuildingViewHolder) this.holder;
        holder.expandableLayout.toggle();
        // expanded is read after toggle(), so it holds the new state. The holder must be a
        // ProductFilterAnimationAdapter.BuildingViewHolder, or the cast throws.
        if (holder.expandableLayout.expanded) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
