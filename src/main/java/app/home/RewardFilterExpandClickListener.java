/*
 * Toggles the expandable section of a date range row and hides the given inner view while the
 * section is open. The holder must be a DateRangeViewHolder or the cast in onClick throws.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.RewardFilterAnimationAdapter;

public final class RewardFilterExpandClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final View itemView;

    public RewardFilterExpandClickListener(RecyclerView.ViewHolder holder, View inner) {
        this.holder = holder;
        this.itemView = inner;
    }

    @Override
    public final void onClick(View view) {
        RewardFilterAnimationAdapter.DateRangeViewHolder holder =
                (RewardFilterAnimationAdapter.DateRangeViewHolder) this.holder;
        holder.expandableLayout.toggle();

        // Read after toggle, so the inner view follows the new state: open hides it and closed
        // shows it.
        boolean expanded = holder.expandableLayout.expanded;

        if (expanded) {
            View it = this.itemView;
            it.setVisibility(View.GONE);
        } else {
            View it = this.itemView;
            it.setVisibility(View.VISIBLE);
        }
    }
}
