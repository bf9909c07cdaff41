/*
 * Toggles a category group of ParticipatMerchantFilterAnimationAdapter open or closed on click.
 * The adapter's enabled flag holds the current state and is the only state read, so every group
 * that shares one adapter also shares that flag. Each toggle switches the nested list between GONE
 * and VISIBLE, swaps which of the two header lines is shown, changes the arrow icon, and then
 * stores the new state back in the adapter.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter;

public final class ParticipatMerchantExpandListener implements View.OnClickListener {
    public final ParticipatMerchantFilterAnimationAdapter adapter;
    public final RecyclerView expandableView;
    public final RecyclerView.ViewHolder holder;

    public ParticipatMerchantExpandListener(ParticipatMerchantFilterAnimationAdapter participatMerchantFilterAnimationAdapter, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        this.adapter = participatMerchantFilterAnimationAdapter;
        this.expandableView = recyclerView;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParticipatMerchantFilterAnimationAdapter adapter = this.adapter;
        boolean expanded = adapter.getEnabled();
        View expandableView = this.expandableView;
        RecyclerView.ViewHolder holder = this.holder;
        // toggles between the collapsed and the expanded state
        if (expanded) {
            // Collapsing hides the list and the expanded header, shows
            // the collapsed header, and sets the down arrow.
            expandableView.setVisibility(View.GONE);
            // The holder must be a CategoryViewHolder; any other holder type throws
            // ClassCastException here.
            ParticipatMerchantFilterAnimationAdapter.CategoryViewHolder groupViewHolder = (ParticipatMerchantFilterAnimationAdapter.CategoryViewHolder) holder;
            groupViewHolder.getLineView().setVisibility(View.VISIBLE);
            groupViewHolder.getCategoryLineView().setVisibility(View.GONE);
            groupViewHolder.getImageView().setImageResource(R.drawable.icon_down);
            // The flag is written last, after the views have changed, so the next click reads the
            // state that is now on screen.
            adapter.setEnabled(false);
            return;
        }
        // Expanding does the reverse of the collapse branch: the list is shown, the collapsed
        // header line is hidden, the expanded line is shown and the arrow points up.
        expandableView.setVisibility(View.VISIBLE);
        ParticipatMerchantFilterAnimationAdapter.CategoryViewHolder groupViewHolder = (ParticipatMerchantFilterAnimationAdapter.CategoryViewHolder) holder;
        groupViewHolder.getLineView().setVisibility(View.GONE);
        groupViewHolder.getCategoryLineView().setVisibility(View.VISIBLE);
        groupViewHolder.getImageView().setImageResource(R.drawable.icon_up);
        adapter.setEnabled(true);
    }
}
