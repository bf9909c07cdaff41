/*
 * Toggles one tag in the point-history filter. The click stores the holder's position as the
 * adapter's selected position, flips the tag's check flag and the holder's line marker, adds or
 * removes the tag's value in the adapter's select list, then notifies the adapter's callback and
 * redraws all rows.
 */
package app.home;

import android.view.View;

import com.melbelix.app.bean.PointHistoryTypeBean;

import java.util.List;

public final class TagSelectClickListener implements View.OnClickListener {

    public final PointHistoryFilterAdapter adapter;
    public final PointHistoryFilterAdapter.FilterTagViewHolder holder;
    public final int position;

    public TagSelectClickListener(PointHistoryFilterAdapter pointHistoryFilterAdapter, PointHistoryFilterAdapter.FilterTagViewHolder filterTagViewHolder, int i) {
        this.adapter = pointHistoryFilterAdapter;
        this.holder = filterTagViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        PointHistoryFilterAdapter.FilterTagViewHolder holder = this.holder;
        // setSelectPos gets the holder's live adapter position, while the flag and list changes
        // use the position captured when the listener was made; the two differ if rows have moved
        // since binding.
        int adapterPosition = holder.getAdapterPosition();
        View view2 = holder.getVLine();
        adapter.setSelectPos(adapterPosition);
        List<String> tagItems = adapter.getSelectList();
        List<PointHistoryTypeBean> items = adapter.getTypeList();
        int position = this.position;
        if (!items.get(position).isCheck()) {
            view2.setVisibility(View.VISIBLE);
            items.get(position).setCheck(true);
        } else {
            view2.setVisibility(View.INVISIBLE);
            items.get(position).setCheck(false);
        }

        if (items.get(position).isCheck()) {
            tagItems.add(items.get(position).getValue());
        } else {
            tagItems.remove(items.get(position).getValue());
        }

        adapter.callback.onItemClick(position);
        adapter.notifyDataSetChanged();
    }
}
