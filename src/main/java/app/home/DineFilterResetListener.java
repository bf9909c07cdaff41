/*
 * Each click toggles the expandable layout of the dine filter adapter's "other" section. The
 * stored holder must be a DineFilterAnimationAdapter.OtherViewHolder, or the cast throws.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.DineFilterAnimationAdapter;

public final class DineFilterResetListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public DineFilterResetListener(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((DineFilterAnimationAdapter.OtherViewHolder) this.holder).expandableLayout.toggle();
    }
}
