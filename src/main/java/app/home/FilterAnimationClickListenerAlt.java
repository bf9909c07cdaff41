/*
 * Same toggle-and-hide behaviour as the category row handler, but for a date row whose holder must
 * be a DateViewHolder.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter;

public final class FilterAnimationClickListenerAlt implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public FilterAnimationClickListenerAlt(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        WalletPrivilegeFilterAnimationAdapter.DateViewHolder dateViewHolder = (WalletPrivilegeFilterAnimationAdapter.DateViewHolder) this.holder;
        dateViewHolder.expandableLayout.toggle();
        // Checked after toggle(); GONE while expanded removes the view from layout, VISIBLE brings
        // it back once collapsed.
        if (dateViewHolder.expandableLayout.expanded) {
            view2.setVisibility(View.GONE);
        } else {
            view2.setVisibility(View.VISIBLE);
        }
    }
}
