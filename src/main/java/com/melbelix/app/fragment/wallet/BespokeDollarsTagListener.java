/*
 * Handles building selections on the bespoke-dollars filter screen. It stores the chosen building
 * names on the fragment and recomputes the view model's filterActive flag, following the same
 * steps as the category listener with buildings and categories swapped.
 */
package com.melbelix.app.fragment.wallet;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.adapter.BuildingFilterAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BespokeDollarsTagListener implements BuildingFilterAdapter.SelectionListener {
    public final BespokeDollarsFilterFragment fragment;

    public BespokeDollarsTagListener(BespokeDollarsFilterFragment bespokeDollarsFilterFragment) {
        this.fragment = bespokeDollarsFilterFragment;
    }

    @Override // com.melbelix.app.adapter.BuildingFilterAdapter.SelectionListener
    public final void onSelected(ArrayList tagList) {
        // The incoming list replaces buildingNames as given, whether empty or not, with no
        // clearing step.
        this.fragment.buildingNames = tagList;
        if (this.fragment.buildingNames.size() != 0) {
            this.fragment.getViewModel().filterActive.setValue(true);
            return;
        }
        Map<String, List<String>> tagFilters = this.fragment.tagFilters;
        // With an empty tag map, the categories decide the flag. For example, no buildings, one
        // category and no tags gives true.
        if (tagFilters != null && tagFilters.size() == 0) {
            this.fragment.getViewModel().filterActive.setValue(this.fragment.categoryNames.size() != 0);
            return;
        }
        // Any non-empty entry marks the filter as active; otherwise it is shown as inactive.
        for (Map.Entry<String, List<String>> entry : this.fragment.tagFilters.entrySet()) {
            MutableLiveData<Boolean> filterActive = this.fragment.getViewModel().filterActive;
            // A null list counts as non-empty, so it sets true and ends the loop.
            List<String> value = entry != null ? entry.getValue() : null;
            boolean isEmpty = false;
            if (value != null && value.size() == 0) {
                isEmpty = true;
            }
            filterActive.setValue(!isEmpty);
            if (!isEmpty) {
                return;
            }
        }
    }
}
