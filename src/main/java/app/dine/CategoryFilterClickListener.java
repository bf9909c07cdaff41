/*
 * Toggles one category filter on click. It flips the category's check flag and marker visibility,
 * then adds or removes a normalised form of the category value in the adapter's tags list. Next it
 * syncs the list into the owning DineFilterFragment2's categoryTags and sets or clears the view
 * model's errorState flag. Finally it re-runs filtering.
 */
package app.dine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.Category;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class CategoryFilterClickListener implements View.OnClickListener {

    public final Category category;

    public final View view;

    public final DineFilterFragment2.CategoryFilterAdapter filterState;

    public CategoryFilterClickListener(Category category, View view, DineFilterFragment2.CategoryFilterAdapter filterState) {
        this.category = category;
        this.view = view;
        this.filterState = filterState;
    }

    @Override
    public final void onClick(View it) {
        List<String> tagList = this.filterState.tags;
        if (!this.category.isCheck()) {
            this.view.setVisibility(View.VISIBLE);
            this.category.setCheck(true);
        } else {
            this.view.setVisibility(View.INVISIBLE);
            this.category.setCheck(false);
        }

        if (this.category.isCheck()) {
            // The name is normalised by removing spaces and lowercasing with Locale.ROOT. For
            // example, "Fast Food" becomes "fastfood", which keeps the result independent of the
            // device language.
            String replace = StringsKt.replace(this.category.getValue(), " ", "", false);
            Locale locale = Locale.ROOT;
            tagList.add(replace.toLowerCase(locale));
        } else {
            // The same normalisation as on add, so remove() finds the exact string that was
            // stored.
            String replace = StringsKt.replace(this.category.getValue(), " ", "", false);
            Locale locale = Locale.ROOT;
            tagList.remove(replace.toLowerCase(locale));
        }

        DineFilterFragment2 owner = this.filterState.itemClickListener.getOwner();
        MutableLiveData<Boolean> hasFilter;
        // A non-empty list is handed over by reference. An empty one clears the owner's existing
        // list in place instead of replacing it.
        if (tagList.size() != 0) {
            owner.categoryTags = tagList;
        } else {
            owner.categoryTags.clear();
        }

        if (owner.categoryTags.size() != 0) {
            hasFilter = owner.getViewModel().errorState;
            hasFilter.setValue(true);
        } else {
            // When categories are empty, the flag is cleared only if no building tags remain.
            if (owner.categoryTags.size() == 0 && owner.buildingTags.size() == 0) {
                hasFilter = owner.getViewModel().errorState;
                hasFilter.setValue(false);
            }
        }

        owner.applyFilters(owner);
    }

}
