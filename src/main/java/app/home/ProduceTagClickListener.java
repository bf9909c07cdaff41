/*
 * Click handler for one building tag in a building filter list. It flips the tag's checked flag
 * and its marker view and keeps the adapter's selectedTags list in step. It then copies that
 * selection into the ConciergeFilterFragment reached through the adapter's listener chain. Finally
 * it sets the fragment's filter view model isLoading to whether any category or building is
 * selected.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.product.ProduceBuilding;

import app.concierge.ConciergeFilterFragment;
import com.melbelix.app.adapter.ProductFilterAnimationAdapter;

import java.util.Collection;
import java.util.List;

public final class ProduceTagClickListener implements View.OnClickListener {
    public final BuildingFilterAdapter holder;
    public final ProduceBuilding item;
    public final View view;

    public ProduceTagClickListener(ProduceBuilding produceBuilding, View view, BuildingFilterAdapter buildingFilterAdapter) {
        this.item = produceBuilding;
        this.view = view;
        this.holder = buildingFilterAdapter;
    }

    @Override
    public final void onClick(View view) {
        BuildingFilterAdapter buildingFilterAdapter = this.holder;
        List<String> selectedTags = buildingFilterAdapter.selectedTags;
        ProduceBuilding produceBuilding = this.item;
        boolean zIsCheck = produceBuilding.isCheck();
        boolean hasFilter = true;
        View view2 = this.view;
        if (zIsCheck) {
            // INVISIBLE hides the marker but keeps its space, so the row layout does not shift.
            view2.setVisibility(View.INVISIBLE);
            produceBuilding.setCheck(false);
        } else {
            view2.setVisibility(View.VISIBLE);
            produceBuilding.setCheck(true);
        }
        // Re-reads the flag just set: a checked tag's value is appended, even if already present,
        // and an unchecked one removes its first occurrence.
        if (produceBuilding.isCheck()) {
            selectedTags.add(produceBuilding.getValue());
        } else {
            selectedTags.remove(produceBuilding.getValue());
        }
        // The adapter's listener must be a ProductFilterAnimationAdapter.TagListener or this cast
        // throws.
        ConciergeFilterFragment conciergeFilterFragment = ((ProductFilterAnimationAdapter.TagListener) buildingFilterAdapter.listener).owner.listener.fragment;
        if (!selectedTags.isEmpty()) {
            // Assigns the adapter's list object itself, so the fragment and adapter then share one
            // list; when it is empty the fragment's own list is cleared instead, which may be that
            // same list.
            conciergeFilterFragment.buildingSelectList = selectedTags;
        } else {
            conciergeFilterFragment.buildingSelectList.clear();
        }
        int filterMode = ConciergeFilterFragment.initialIndex;
        MutableLiveData<Boolean> filterActive = conciergeFilterFragment.getFilterViewModel().isLoading;
        Collection<String> categories = conciergeFilterFragment.categorySelectList;
        // hasFilter stays true unless both the category and building lists are null or empty.
        if (categories == null || categories.isEmpty()) {
            Collection<String> tags = conciergeFilterFragment.buildingSelectList;
            if (tags == null || tags.isEmpty()) {
                hasFilter = false;
            }
        }
        filterActive.setValue(hasFilter);
    }
}
