/*
 * Toggles the point range section of the wallet reward filter. The companion view is hidden while
 * the section is expanded and shown again once it collapses.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.WalletRewardFilterAnimationAdapter;

public final class WalletRewardFilterToggleListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public WalletRewardFilterToggleListener(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WalletRewardFilterAnimationAdapter.PointRangeViewHolder holder = (WalletRewardFilterAnimationAdapter.PointRangeViewHolder) this.holder;
        holder.expandableLayout.toggle();
        // expanded is read after toggle(), so it holds the new state. The holder must be a
        // WalletRewardFilterAnimationAdapter.PointRangeViewHolder, or the cast throws.
        if (holder.expandableLayout.expanded) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
