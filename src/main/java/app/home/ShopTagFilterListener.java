/*
 * Handles a tag selection in the merchant filter list by updating the hosting fragment's
 * category-to-tags map, recomputing the view model's filter-active flag and then reapplying the
 * filter. The fragment is reached through the category adapter's select listener.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.weiget.ShopFilterListView;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.filter.MerchantFilterFragment;
import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter;

import java.util.List;
import java.util.Map;

public final class ShopTagFilterListener implements ShopFilterListView.FilterSelectListener {

    public final CategoryFilterAdapter categoryFilterAdapter;


    public ShopTagFilterListener(CategoryFilterAdapter categoryFilterAdapter) {
        this.categoryFilterAdapter = categoryFilterAdapter;
    }

    @Override
    public final void onFilterSelected(String label, List<String> tagList) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        CategoryFilterAdapter categoryFilterAdapter = this.categoryFilterAdapter;
        // Nothing happens, not even applyFilter, until the adapter has a selectedValues
        // collection.
        if (categoryFilterAdapter.selectedValues != null) {
            // The hosting fragment is reached through the enclosing instances of the listener chain
            MerchantFilterFragment.MerchantFilterCallback merchantFilterCallback = ((ParticipatMerchantFilterAnimationAdapter.ShopSelectionListener) categoryFilterAdapter.selectListener).outer.filterOwner;
            MerchantFilterFragment fragment = merchantFilterCallback.getFragment();
            if (fragment.categoryMap != null) {
                // An empty tag list removes the label, so the map holds only labels with at least
                // one tag. For example, selecting nothing under a label clears that label's entry.
                if (!tagList.isEmpty()) {
                    Map<String, List<String>> map = fragment.categoryMap;
                    Intrinsics.checkNotNull(map);
                    map.put(label, tagList);
                } else {
                    Map<String, List<String>> map2 = fragment.categoryMap;
                    Intrinsics.checkNotNull(map2);
                    map2.remove(label);
                }
                Map<String, List<String>> map3 = fragment.categoryMap;
                Intrinsics.checkNotNull(map3);
                if (!map3.isEmpty()) {
                    Map<String, List<String>> map4 = fragment.categoryMap;
                    Intrinsics.checkNotNull(map4);
                    // Each entry overwrites the flag, so the value left is that of the last entry
                    // iterated: false only if its list is non-null and empty, otherwise true.
                    for (Map.Entry<String, List<String>> next : map4.entrySet()) {
                        MutableLiveData<Boolean> mutableLiveData = fragment.getFilterViewModel().filterActive;
                        List<String> value = next.getValue();
                        boolean z10 = false;
                        if (value != null && value.size() == 0) {
                            z10 = true;
                        }
                        mutableLiveData.setValue(Boolean.valueOf(!z10));
                    }
                } else {
                    Map<String, List<String>> map5 = fragment.categoryMap;
                    Intrinsics.checkNotNull(map5);
                    // With no category tags left, the flag is cleared only when no category names
                    // or building names are selected either.
                    if (map5.isEmpty() && fragment.categoryNames.size() == 0 && fragment.buildingNames.size() == 0) {
                        fragment.getFilterViewModel().filterActive.setValue(Boolean.FALSE);
                    }
                }
            }
            // The filter is reapplied even when categoryMap is null.
            fragment.applyFilter();
        }
    }
}
