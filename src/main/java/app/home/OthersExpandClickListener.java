package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.DineFilterAnimationAdapter;

/**
 * Opens or closes the "others" section (Bespoke Points / Bespoke Dollars) of the dine filter.
 */
public final class OthersExpandClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public OthersExpandClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((DineFilterAnimationAdapter.OtherViewHolder) this.holder).getExpandableLayout().toggle();
    }
}
