/*
 * Click handler for one building tag in the shop filter. It flips the building's checked flag,
 * shows or hides the check mark to match, and adds or removes the building's value in the
 * adapter's selectedItems list. That list is then stored as the filter fragment's buildingList,
 * and the view model's filterLoading flag is recomputed. Finally applyFilters runs, so results
 * follow the new selection. The building object, the adapter list and the fragment are all changed
 * in place.
 */
package app.shop.filter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.shop.ShopFilterHolder;
import com.melbelix.app.fragment.shop.ShopFilterFragment;
import com.melbelix.baselib.bean.Building;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BuildingTagClickListener implements View.OnClickListener {
    public final Building building;
    public final View view;
    public final ShopFilterFragment.FilterBuildAdapter holder;

    public BuildingTagClickListener(Building building, View view, ShopFilterFragment.FilterBuildAdapter holder) {
        this.building = building;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clickedView) {
        ShopFilterFragment.FilterBuildAdapter holder = this.holder;
        ArrayList selectedItems = holder.selectedItems;
        Building building = this.building;
        boolean check = building.isCheck();
        View view = this.view;
        // INVISIBLE hides the mark but keeps its layout space, so tags do not
        // shift.
        if (!check) {
            view.setVisibility(View.VISIBLE);
            building.setCheck(true);
        } else {
            view.setVisibility(View.INVISIBLE);
            building.setCheck(false);
        }
        // The branch reads the flag just set, so checking adds the value and unchecking removes
        // it; List.remove(Object) drops only the first equal entry.
        if (building.isCheck()) {
            selectedItems.add(building.getValue());
        } else {
            selectedItems.remove(building.getValue());
        }
        ShopFilterHolder listener = holder.listener;
        // getClass() acts as a null check: a null listener throws NullPointerException here before
        // the fragment is touched.
        listener.getClass();
        Intrinsics.checkNotNullParameter(selectedItems, "tagList");
        ShopFilterFragment fragment = listener.fragment;
        List list = TypeIntrinsics.asMutableList(selectedItems);
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        fragment.buildingList = list;
        // With any building selected the flag is simply true; only with none selected does the
        // category filter decide it.
        if (list.size() != 0) {
            fragment.getViewModel().filterLoading.setValue(Boolean.TRUE);
        } else {
            Map<String, List<String>> categoryFilter = fragment.categoryFilter;
            // With no buildings and a null or empty category filter the flag is left as it was,
            // but applyFilters still runs.
            if (categoryFilter != null && categoryFilter.size() != 0) {
                Map<String, List<String>> categoryFilter2 = fragment.categoryFilter;
                Intrinsics.checkNotNull(categoryFilter2);
                // the last category entry decides the "all selected" state
                for (Map.Entry<String, List<String>> entry : categoryFilter2.entrySet()) {
                    MutableLiveData<Boolean> allSelected = fragment.getViewModel().filterLoading;
                    List<String> value;
                    boolean empty;
                    // An entry counts as empty only when its list exists and has size 0, so a null
                    // value sets the flag true. Example: iterating a:[x] then b:[] sets true, then
                    // ends false.
                    if (entry != null && (value = entry.getValue()) != null && value.size() == 0) {
                        empty = true;
                    } else {
                        empty = false;
                    }
                    allSelected.setValue(!empty);
                }
            }
        }
        fragment.applyFilters();
    }
}
