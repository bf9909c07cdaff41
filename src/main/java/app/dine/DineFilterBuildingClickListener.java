/*
 * Toggles one building filter in DineFilterFragment. It flips the check flag and marker view, then
 * adds or removes the building value in the adapter's selectedBuildings list. It reaches the
 * fragment through the adapter's DineFilterHolder and gives it that same list. It sets or clears
 * the view model's errorState flag and re-runs applyFilters.
 */
package app.dine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.app.fragment.dine.DineFilterHolder;
import com.melbelix.baselib.bean.Building;

import java.util.ArrayList;
import java.util.List;

public final class DineFilterBuildingClickListener implements View.OnClickListener {

    public final Building building;

    public final View view;

    public final DineFilterFragment.BuildingFilterAdapter filterState;

    public DineFilterBuildingClickListener(Building building, View view, DineFilterFragment.BuildingFilterAdapter filterState) {
        this.building = building;
        this.view = view;
        this.filterState = filterState;
    }

    @Override
    public final void onClick(View it) {
        ArrayList tagList = this.filterState.selectedBuildings;
        if (!this.building.isCheck()) {
            this.view.setVisibility(View.VISIBLE);
            this.building.setCheck(true);
        } else {
            this.view.setVisibility(View.INVISIBLE);
            this.building.setCheck(false);
        }

        // After the flip, checked means the building was just selected, so its value is appended.
        // Unchecked removes the first equal entry.
        if (this.building.isCheck()) {
            tagList.add(this.building.getValue());
        } else {
            tagList.remove(this.building.getValue());
        }

        DineFilterHolder buildingListener = this.filterState.buildingListener;
        DineFilterFragment fragment = buildingListener.fragment;

        List tempBuildingTmp = tagList;
        // The fragment's selectedBuildings becomes the adapter's list object, so later clicks
        // change the fragment's selection directly.
        fragment.selectedBuildings = tempBuildingTmp;

        MutableLiveData<Boolean> hasFilter;
        // Selected buildings raise the flag. With none, it is cleared only if selectedCategories
        // is also empty, and left as it was otherwise.
        if (tempBuildingTmp.size() != 0) {
            hasFilter = fragment.getViewModel().errorState;
            hasFilter.setValue(true);
        } else {
            if (fragment.selectedCategories.size() == 0 && fragment.selectedBuildings.size() == 0) {
                hasFilter = fragment.getViewModel().errorState;
                hasFilter.setValue(false);
            }
        }

        fragment.applyFilters();
    }

}
