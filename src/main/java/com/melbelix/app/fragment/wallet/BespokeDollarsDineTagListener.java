/*
 * Handles category tag changes on the bespoke-dollars filter screen. It stores the selected
 * category names on the fragment and recomputes the view model's filterActive flag from
 * categories, building names and the per-label tagFilters map. It only updates state and that
 * flag; no filtering is run from here.
 */
package com.melbelix.app.fragment.wallet;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.dine.DineFilterFragment;

import java.util.List;
import java.util.Map;

public final class BespokeDollarsDineTagListener implements DineFilterFragment.CategoryFilterAdapter.TagChangeListener {
    public final BespokeDollarsFilterFragment fragment;

    public BespokeDollarsDineTagListener(BespokeDollarsFilterFragment bespokeDollarsFilterFragment) {
        this.fragment = bespokeDollarsFilterFragment;
    }

    @Override // com.melbelix.app.fragment.dine.DineFilterFragment.CategoryFilterAdapter.TagChangeListener
    public final void onTagsChanged(List<String> tagList) {
        if (tagList.size() != 0) {
            // A non-empty list is stored as given, while an empty one clears the list currently
            // held.
            this.fragment.categoryNames = tagList;
        } else {
            this.fragment.categoryNames.clear();
        }
        // Selected categories alone make the filter active, so the other sources are not checked.
        if (this.fragment.categoryNames.size() != 0) {
            this.fragment.getViewModel().filterActive.setValue(true);
            return;
        }
        Map<String, List<String>> tagFilters = this.fragment.tagFilters;
        // With an empty tag map, the building names decide the flag. For example, no categories,
        // no tags and two buildings gives true.
        if (tagFilters != null && tagFilters.size() == 0) {
            this.fragment.getViewModel().filterActive.setValue(this.fragment.buildingNames.size() != 0);
            return;
        }
        // Any non-empty entry marks the filter as active; otherwise it is shown as inactive.
        for (Map.Entry<String, List<String>> entry : this.fragment.tagFilters.entrySet()) {
            MutableLiveData<Boolean> filterActive = this.fragment.getViewModel().filterActive;
            // A null list counts as non-empty, so it sets true and stops the loop.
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
