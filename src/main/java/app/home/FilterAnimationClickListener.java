/*
 * Click handler for a category row: toggles the row's expandable layout, then shows or hides a
 * separate stored view according to the new state.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.WalletPrivilegeFilterAnimationAdapter;

public final class FilterAnimationClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final View view;

    public FilterAnimationClickListener(RecyclerView.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder must be a CategoryViewHolder or the cast throws; the clicked view parameter
        // is ignored in favour of the stored view.
        WalletPrivilegeFilterAnimationAdapter.CategoryViewHolder categoryViewHolder = (WalletPrivilegeFilterAnimationAdapter.CategoryViewHolder) this.holder;
        categoryViewHolder.expandableLayout.toggle();
        // Read after toggle(), so expanded is the state just switched to: expanding hides the view
        // with GONE, collapsing shows it again.
        boolean expanded = categoryViewHolder.expandableLayout.expanded;
        View view2 = this.view;
        if (expanded) {
            view2.setVisibility(View.GONE);
            return;
        }
        view2.setVisibility(View.VISIBLE);
    }
}
