/*
 * Reacts to a switch change on the DineFilterFragment by updating the view model's errorState flag
 * and then re-applying the filters.
 */
package app.dine;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.dine.DineFilterFragment;

public final class DineFilterSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final DineFilterFragment fragment;

    public DineFilterSwitchListener(DineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DineFilterFragment owner = this.fragment;
        // A checked state sets the flag to TRUE with no further checks.
        if (isChecked) {
            owner.getViewModel().errorState.setValue(Boolean.TRUE);
        } else {
            MutableLiveData<Boolean> hasFilter = owner.getViewModel().errorState;
            boolean filtered;
            // When unchecked, the flag stays true if categories or buildings are selected.
            // Otherwise it takes checkBoxOne's current state, for example false once nothing else
            // is active.
            if (owner.selectedCategories.size() == 0 && owner.selectedBuildings.size() == 0) {
                filtered = owner.binding.checkBoxOne.isChecked();
            } else {
                filtered = true;
            }
            hasFilter.setValue(filtered);
        }

        owner.applyFilters();
    }

}
