/*
 * Expands or collapses the date section of the wallet gift filter. The click toggles the holder's
 * expandable layout, then shows or hides the other view to match the layout's new state.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.WalletGiftFilterAnimationAdapter;

public final class WalletGiftToggleClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final View view;

    public WalletGiftToggleClickListener(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The holder must be a DateViewHolder; any other holder type fails the cast.
        WalletGiftFilterAnimationAdapter.DateViewHolder dateViewHolder = (WalletGiftFilterAnimationAdapter.DateViewHolder) holder;
        dateViewHolder.expandableLayout.toggle();
        // The view is GONE while the section is expanded and VISIBLE while it is
        // collapsed.
        if (dateViewHolder.expandableLayout.expanded) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
