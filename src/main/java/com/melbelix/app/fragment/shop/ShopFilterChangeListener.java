/*
 * Keeps the shop fragment's categoryFilter map in step with selections from a ShopFilterListView.
 * It sets the view model's filterLoading flag from the map contents and then re-runs the
 * fragment's filters.
 */
package com.melbelix.app.fragment.shop;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.weiget.ShopFilterListView;

import java.util.List;
import java.util.Map;

public final class ShopFilterChangeListener implements ShopFilterListView.FilterSelectListener {
    public final ShopFilterFragment fragment;

    public ShopFilterChangeListener(ShopFilterFragment shopFilterFragment) {
        this.fragment = shopFilterFragment;
    }

    @Override // com.melbelix.app.weiget.ShopFilterListView.FilterSelectListener
    public final void onFilterSelected(String label, List<String> tagList) {
        // While categoryFilter is null, nothing happens at all, not even applyFilters.
        if (this.fragment.categoryFilter != null) {
            if (!tagList.isEmpty()) {
                // Each label maps to its selected tags, and an empty selection removes the label
                // instead.
                this.fragment.categoryFilter.put(label, tagList);
            } else {
                this.fragment.categoryFilter.remove(label);
            }
            if (!this.fragment.categoryFilter.isEmpty()) {
                // The last entry decides whether the filter is shown as active.
                for (Map.Entry<String, List<String>> entry : this.fragment.categoryFilter.entrySet()) {
                    // Every entry overwrites filterLoading: true for a non-empty or null list, and
                    // false for an empty one. For example, a single entry [x] sets true.
                    MutableLiveData<Boolean> filterActive = this.fragment.getViewModel().filterLoading;
                    List<String> value = entry.getValue();
                    boolean isEmpty = false;
                    if (value != null && value.size() == 0) {
                        isEmpty = true;
                    }
                    filterActive.setValue(!isEmpty);
                }
            } else if (this.fragment.buildingList.size() == 0) {
                this.fragment.getViewModel().filterLoading.setValue(false);
            }
            this.fragment.applyFilters();
        }
    }
}
