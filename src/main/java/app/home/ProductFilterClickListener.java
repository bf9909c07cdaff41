/*
 * Expands or collapses a product category row on click and keeps a companion view visible only
 * while the row is collapsed.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.ProductFilterAnimationAdapter;

public final class ProductFilterClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;

    public final View targetView;

    public ProductFilterClickListener(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        ((ProductFilterAnimationAdapter.CategoryViewHolder) this.holder).expandableLayout.toggle();
        // State is read after toggle(), so an expanded row hides targetView and a collapsed row
        // shows it.
        if (((ProductFilterAnimationAdapter.CategoryViewHolder) this.holder).expandableLayout.expanded) {
            this.targetView.setVisibility(View.GONE);
        } else {
            this.targetView.setVisibility(View.VISIBLE);
        }
    }
}
