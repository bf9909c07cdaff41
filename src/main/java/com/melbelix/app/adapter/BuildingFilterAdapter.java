/*
 * Binds each Building to a filter tag row, showing its label upper-cased and an underline only
 * when the building is checked, and hands label clicks to a BuildingCheckClickListener built from
 * the building, that row's underline and this adapter. clearSelection empties selectedBuildings,
 * unchecks every loaded building and redraws the list.
 */
package com.melbelix.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.Building;

import app.home.BuildingCheckClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class BuildingFilterAdapter extends BaseQuickAdapter<Building, BaseViewHolder> {
    public final SelectionListener listener;
    /**
     * Created empty and held by reference; within this class it is only cleared, by
     * clearSelection.
     */
    public final ArrayList<String> selectedBuildings;

    public interface SelectionListener {
        void onSelected(ArrayList<String> buildingIds);
    }

    public BuildingFilterAdapter(List data, SelectionListener listener) {
        super(R.layout.item_reward_filter_tag, data);
        this.listener = listener;
        this.selectedBuildings = new ArrayList<>();
    }

    @Override
    public final void convert(BaseViewHolder holder, Building building) {
        Intrinsics.checkNotNullParameter(building, "item");

        TextView label = (TextView) holder.getView(R.id.tv_filter);
        View underline = holder.getView(R.id.v_filterLine);

        // Label is shown upper-cased with the root locale
        label.setText(building.getLabel().toUpperCase(Locale.ROOT));

        // INVISIBLE rather than GONE keeps the underline's layout space, so a row has the same
        // height whether it is checked or not.
        if (building.isCheck()) {
            underline.setVisibility(View.VISIBLE);
        } else {
            underline.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind because recycled holders must point at the
        // building and underline of their current row.
        label.setOnClickListener(new BuildingCheckClickListener(building, underline, this));
    }

    public final void clearSelection() {
        selectedBuildings.clear();
        // Reset all buildings to unchecked
        for (Building b : getData()) {
            b.setCheck(false);
        }
        setNewData(getData());
        // The full redraw makes every visible row run convert again, so each underline is hidden
        // now that isCheck is false.
        notifyDataSetChanged();
    }
}
