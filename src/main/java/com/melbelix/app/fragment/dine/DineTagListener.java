/*
 * Reacts to category tag changes from the filter adapter by updating the fragment's selected
 * categories, setting the view model's errorState flag, and then re-running the fragment's
 * filters.
 */
package com.melbelix.app.fragment.dine;

import java.util.List;

public final class DineTagListener implements DineFilterFragment.CategoryFilterAdapter.TagChangeListener {
    public final DineFilterFragment fragment;

    public DineTagListener(DineFilterFragment dineFilterFragment) {
        this.fragment = dineFilterFragment;
    }

    @Override // com.melbelix.app.fragment.dine.DineFilterFragment.CategoryFilterAdapter.TagChangeListener
    public final void onTagsChanged(List<String> tagList) {
        if (tagList.size() != 0) {
            // A non-empty list is stored as given, while an empty one clears the list currently
            // held.
            this.fragment.selectedCategories = tagList;
        } else {
            this.fragment.selectedCategories.clear();
        }
        if (this.fragment.selectedCategories.size() != 0) {
            this.fragment.getViewModel().errorState.setValue(true);
        } else if (this.fragment.selectedCategories.size() == 0 && this.fragment.selectedBuildings.size() == 0) {
            this.fragment.getViewModel().errorState.setValue(false);
        }
        // Filters are reapplied on every change, including the empty case.
        this.fragment.applyFilters();
    }
}
