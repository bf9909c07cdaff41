/*
 * Handles a click on a product-category tag. It flips the category's checked flag and its
 * underline, then adds the category's value to the adapter's shared selected-tag list or removes
 * it. The list is passed on to the ConciergeFilterFragment reached through the adapter's listener,
 * which must be a ProductFilterAnimationAdapter.TagListener or the cast throws. Last, the
 * fragment's view-model flag is set from whether any category or building selection remains.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.concierge.ConciergeFilterFragment;
import com.melbelix.app.adapter.ProductFilterAnimationAdapter;
import com.melbelix.baselib.bean.product.ProduceCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ProduceCategoryClickListener implements View.OnClickListener {
    public final ProduceCategoryFilterAdapter adapter;
    public final ProduceCategory category;
    public final View checkLine;

    public ProduceCategoryClickListener(ProduceCategory produceCategory, View view, ProduceCategoryFilterAdapter produceCategoryFilterAdapter) {
        this.adapter = produceCategoryFilterAdapter;
        this.category = produceCategory;
        this.checkLine = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // This is the adapter's own tagList object, so the add and remove below change it for
        // every holder of that list.
        List<String> list = this.adapter.selectedTags;
        if (!this.category.isCheck()) {
            this.checkLine.setVisibility(View.VISIBLE);
            this.category.setCheck(true);
        } else {
            this.checkLine.setVisibility(View.INVISIBLE);
            this.category.setCheck(false);
        }
        if (this.category.isCheck()) {
            list.add(this.category.getValue());
        } else {
            // List.remove drops only the first matching entry, so a value present twice stays in
            // the list once.
            list.remove(this.category.getValue());
        }
        ProductFilterAnimationAdapter.TagListener callback = (ProductFilterAnimationAdapter.TagListener) this.adapter.listener;
        Objects.requireNonNull(callback);
        Intrinsics.checkNotNullParameter(list, "tagList");

        ConciergeFilterFragment helper = callback.owner.listener.fragment;

        // When it has items, the fragment takes this same list object, so later tag clicks change
        // the fragment's list directly. When it is empty, the fragment's current list is emptied
        // in place instead of being replaced.
        if (list.size() != 0) {
            helper.categorySelectList = list;
        } else {
            helper.categorySelectList.clear();
        }
        int index = ConciergeFilterFragment.initialIndex;
        // For example, with no categories and one building selected the flag becomes true; it is
        // false only when both lists are null or empty.
        MutableLiveData<Boolean> filterActive = helper.getFilterViewModel().isLoading;
        // the filter is active while any category or building is selected
        filterActive.setValue(!(helper.categorySelectList == null || helper.categorySelectList.isEmpty()) || !(helper.buildingSelectList == null || helper.buildingSelectList.isEmpty()));
    }
}
