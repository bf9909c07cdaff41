/*
 * Reacts to a switch change on the DineFilterFragment by updating the view model's errorState flag
 * and re-running applyFilters.
 */
package app.dine;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.dine.DineFilterFragment;

public final class DineFilterSwitchAltListener implements CompoundButton.OnCheckedChangeListener {

    public final DineFilterFragment fragment;

    public DineFilterSwitchAltListener(DineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DineFilterFragment owner = this.fragment;
        // Switching on always raises the flag.
        if (isChecked) {
            owner.getViewModel().errorState.setValue(Boolean.TRUE);
        } else {
            MutableLiveData<Boolean> hasFilter = owner.getViewModel().errorState;
            boolean filtered;
            // When switching off, any selected category or building keeps the flag true. With none
            // selected, the flag follows checkBoxTwo, so it stays true while that box is still
            // checked.
            if (owner.selectedCategories.size() == 0 && owner.selectedBuildings.size() == 0) {
                filtered = owner.binding.checkBoxTwo.isChecked();
            } else {
                filtered = true;
            }
            hasFilter.setValue(filtered);
        }

        owner.applyFilters();
    }

}
