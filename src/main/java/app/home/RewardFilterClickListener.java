/*
 * Toggles the expandable part of a reward filter category row. The related filter group is hidden
 * while the row is expanded and shown again when it is collapsed.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.RewardFilterAnimationAdapter;

public final class RewardFilterClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final View filterGroup;

    public RewardFilterClickListener(RecyclerView.ViewHolder holder, View filterGroup) {
        this.holder = holder;
        this.filterGroup = filterGroup;
    }


    @Override
    public final void onClick(View v) {

        ((RewardFilterAnimationAdapter.CategoryViewHolder)holder).expandableLayout.toggle();
        // holder must be a CategoryViewHolder or the casts throw. expanded is read after toggle
        // has been called.
        if (((RewardFilterAnimationAdapter.CategoryViewHolder)holder).expandableLayout.expanded) {
            filterGroup.setVisibility(View.GONE);
        } else {
            filterGroup.setVisibility(View.VISIBLE);
        }
    }
}
