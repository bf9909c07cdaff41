package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

/**
 * Opens or closes the dine section of the participating merchants filter; the line under the
 * header is hidden while the section is open. The filter builds it with type 0 (its only kind).
 */
public final class DineExpandClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final View line;

    public DineExpandClickListener(int type, RecyclerView.ViewHolder holder, View line) {
        this.type = type;
        this.holder = holder;
        this.line = line;
    }

    @Override
    public final void onClick(View view) {
        ExpandableLayout expandableLayout = ((ParticipatMerchantFilterAnimationAdapter.DineViewHolder) this.holder).expandableLayout;
        expandableLayout.toggle();
        this.line.setVisibility(expandableLayout.expanded ? View.GONE : View.VISIBLE);
    }
}
