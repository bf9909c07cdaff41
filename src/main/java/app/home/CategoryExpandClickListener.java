package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.DineFilterAnimationAdapter;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

/**
 * Opens or closes the category section of the dine filter; the line under the header is hidden while
 * the section is open. The dine filter builds it with type 0 (its only kind).
 */
public final class CategoryExpandClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final View line;

    public CategoryExpandClickListener(int type, RecyclerView.ViewHolder holder, View line) {
        this.type = type;
        this.holder = holder;
        this.line = line;
    }

    @Override
    public final void onClick(View view) {
        ExpandableLayout expandableLayout = ((DineFilterAnimationAdapter.CategoryViewHolder) this.holder).expandableLayout;
        expandableLayout.toggle();
        this.line.setVisibility(expandableLayout.expanded ? View.GONE : View.VISIBLE);
    }
}
