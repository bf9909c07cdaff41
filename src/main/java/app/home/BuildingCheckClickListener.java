/*
 * Toggles one building in the building filter. The click flips the building's check flag and the
 * marker view's visibility, adds or removes the building's value in the adapter's shared selected
 * list, then passes the whole list to the adapter's listener.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.BuildingFilterAdapter;
import com.melbelix.baselib.bean.Building;

import java.util.ArrayList;

public final class BuildingCheckClickListener implements View.OnClickListener {

    public final Building building;
    public final View view;
    public final BuildingFilterAdapter adapter;

    public BuildingCheckClickListener(Building building, View view, BuildingFilterAdapter buildingFilterAdapter) {
        this.building = building;
        this.view = view;
        this.adapter = buildingFilterAdapter;
    }

    @Override
    public void onClick(View view) {
        ArrayList selectedBuildings = adapter.selectedBuildings;
        Building building = this.building;
        View view2 = this.view;
        if (!building.isCheck()) {
            // INVISIBLE keeps the marker's layout space.
            view2.setVisibility(View.VISIBLE);
            building.setCheck(true);
        } else {
            view2.setVisibility(View.INVISIBLE);
            building.setCheck(false);
        }

        // The list update follows the flag that was just set: a checked building's value is added
        // and an unchecked one's removed. ArrayList.add does not reject duplicates.
        if (building.isCheck()) {
            selectedBuildings.add(building.getValue());
        } else {
            selectedBuildings.remove(building.getValue());
        }

        adapter.listener.onSelected(selectedBuildings);
    }
}
