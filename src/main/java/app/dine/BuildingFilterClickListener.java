/*
 * Toggles one building filter on click. It flips the building's check flag and the marker view's
 * visibility, then adds or removes the building value in the adapter's tags list. Next it points
 * the owning DineFilterFragment2 at the adapter's tagList as buildingTags and updates the view
 * model's errorState flag. Finally it re-runs the owner's filtering.
 */
package app.dine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.Building;

import java.util.List;

public final class BuildingFilterClickListener implements View.OnClickListener {

    public final Building building;

    public final View view;

    public final DineFilterFragment2.BuildingFilterAdapter filterState;

    public BuildingFilterClickListener(Building building, View view, DineFilterFragment2.BuildingFilterAdapter filterState) {
        this.building = building;
        this.view = view;
        this.filterState = filterState;
    }

    @Override
    public final void onClick(View it) {
        List<String> tagList = this.filterState.tags;
        if (!this.building.isCheck()) {
            this.view.setVisibility(View.VISIBLE);
            this.building.setCheck(true);
        } else {
            this.view.setVisibility(View.INVISIBLE);
            this.building.setCheck(false);
        }

        // The check flag has just been flipped, so true here means the building was just selected.
        if (this.building.isCheck()) {
            tagList.add(this.building.getValue());
        } else {
            tagList.remove(this.building.getValue());
        }

        DineFilterFragment2 owner = this.filterState.itemClickListener.getOwner();
        List<String> tagsTemp = this.filterState.tagList;

        List tempBuildingTmp = tagsTemp;
        // The owner now shares the adapter's list object rather than holding a copy.
        owner.buildingTags = tempBuildingTmp;

        MutableLiveData<Boolean> hasFilter;
        // Any building tag raises the flag. Otherwise it is cleared only when categoryTags is also
        // empty, so remaining category tags leave the flag unchanged.
        if (tempBuildingTmp.size() != 0) {
            hasFilter = owner.getViewModel().errorState;
            hasFilter.setValue(true);
        } else {
            if (owner.categoryTags.size() == 0 && owner.buildingTags.size() == 0) {
                hasFilter = owner.getViewModel().errorState;
                hasFilter.setValue(false);
            }
        }

        // The owner is passed to its own applyFilters.
        owner.applyFilters(owner);
    }

}
