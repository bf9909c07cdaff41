/*
 * Updates the bespoke-dollars fragment's tagFilters map from a ShopFilterListView selection and
 * recomputes the view model's filterActive flag. It writes only the map and the flag, and it runs
 * no filtering. Category and building names are read only when the map ends up empty.
 */
package com.melbelix.app.fragment.wallet;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.weiget.ShopFilterListView;

import java.util.List;
import java.util.Map;

public final class BespokeDollarsFilterChangeListener implements ShopFilterListView.FilterSelectListener {
    public final BespokeDollarsFilterFragment fragment;

    public BespokeDollarsFilterChangeListener(BespokeDollarsFilterFragment bespokeDollarsFilterFragment) {
        this.fragment = bespokeDollarsFilterFragment;
    }

    @Override // com.melbelix.app.weiget.ShopFilterListView.FilterSelectListener
    public final void onFilterSelected(String label, List<String> tagList) {
        // A null tagFilters map makes the whole call a no-op.
        if (this.fragment.tagFilters != null) {
            if (!tagList.isEmpty()) {
                // The list is stored under its label, and an empty selection drops the label
                // instead. For example, clearing the only selected label empties the map.
                this.fragment.tagFilters.put(label, tagList);
            } else {
                this.fragment.tagFilters.remove(label);
            }
            // Example: {A: [x], B: []} ends true; a null list counts as active.
            if (!this.fragment.tagFilters.isEmpty()) {
                // Any non-empty entry marks the filter as active; otherwise it is shown as inactive.
                for (Map.Entry<String, List<String>> entry : this.fragment.tagFilters.entrySet()) {
                    // The flag is written once per visited entry, and the loop stops at the first
                    // non-empty list.
                    MutableLiveData<Boolean> filterActive = this.fragment.getViewModel().filterActive;
                    List<String> value = entry.getValue();
                    boolean isEmpty = false;
                    if (value != null && value.size() == 0) {
                        isEmpty = true;
                    }
                    filterActive.setValue(!isEmpty);
                    if (!isEmpty) {
                        return;
                    }
                }
            } else {
                // With no tag labels left, the flag is cleared only if no categories or buildings
                // are selected; otherwise its previous value stays.
                if (this.fragment.tagFilters.isEmpty() && this.fragment.categoryNames.size() == 0 && this.fragment.buildingNames.size() == 0) {
                    this.fragment.getViewModel().filterActive.setValue(false);
                }
            }
        }
    }
}
