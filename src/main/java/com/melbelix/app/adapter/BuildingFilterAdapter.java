package com.melbelix.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.r_2;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.Building;

import app.home.BuildingCheckClickListener;

import ig.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import n4.b_2;
import n4.d_2;

/**
 * Adapter for the building filter tags. selectedBuildings starts empty, and clearSelection only
 * ever empties it.
 */
public final class BuildingFilterAdapter extends b_2<Building, d_2> {
    public final SelectionListener listener;
    public final ArrayList<String> selectedBuildings;

    public interface SelectionListener {
        void onSelected(ArrayList buildingIds);
    }

    public BuildingFilterAdapter(List data, SelectionListener listener) {
        super(R.layout.item_reward_filter_tag, data);
        this.listener = listener;
        this.selectedBuildings = new ArrayList<>();
    }

    @Override
    public final void m(d_2 holder, Building building) {
        k_2.f(building, "item");

        TextView label = (TextView) holder.s(R.id.tv_filter);
        View underline = holder.s(R.id.v_filterLine);

        // Label is shown upper-cased with the root locale
        label.setText(r_2.a(Locale.ROOT, "ROOT", building.getLabel(), Locale.ROOT, "toUpperCase(...)"));

        // An unchecked tag uses INVISIBLE rather than GONE, so the underline keeps its space and
        // the tag height stays the same in both states.
        if (building.isCheck()) {
            underline.setVisibility(View.VISIBLE);
        } else {
            underline.setVisibility(View.INVISIBLE);
        }

        // A fresh listener is bound on every bind, so a recycled row never keeps the previous
        // building's listener.
        label.setOnClickListener(new BuildingCheckClickListener(building, underline, this));
    }

    public final void clearSelection() {
        // Both the ID list and each item's check flag are reset, so the two stay in step after a
        // clear.
        selectedBuildings.clear();
        // Reset all buildings to unchecked
        for (Building b : i) {
            b.setCheck(false);
        }
        o(i);
        d();
    }
}
