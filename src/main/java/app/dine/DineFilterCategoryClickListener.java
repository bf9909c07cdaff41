/*
 * Toggles one category filter in DineFilterFragment. It flips the check flag and marker view, then
 * adds or removes the normalised category value in the adapter's allTags list. It reports the
 * whole updated list to the adapter's tagListener instead of changing the fragment itself.
 */
package app.dine;

import android.view.View;

import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.bean.Category;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DineFilterCategoryClickListener implements View.OnClickListener {

    public final Category category;

    public final View view;

    public final DineFilterFragment.CategoryFilterAdapter filterState;

    public DineFilterCategoryClickListener(Category category, View view, DineFilterFragment.CategoryFilterAdapter filterState) {
        this.category = category;
        this.view = view;
        this.filterState = filterState;
    }

    @Override
    public final void onClick(View it) {
        List<String> tagList = this.filterState.allTags;
        if (!this.category.isCheck()) {
            this.view.setVisibility(View.VISIBLE);
            this.category.setCheck(true);
        } else {
            this.view.setVisibility(View.INVISIBLE);
            this.category.setCheck(false);
        }

        if (this.category.isCheck()) {
            // Spaces are stripped and the text lowercased with Locale.ROOT. For example, "Dim Sum"
            // is stored as "dimsum".
            String replace = StringsKt.replace(this.category.getValue(), " ", "", false);
            Locale locale = Locale.ROOT;
            tagList.add(replace.toLowerCase(locale));
        } else {
            // Removal uses the same normalisation, so it matches the stored entry.
            String replace = StringsKt.replace(this.category.getValue(), " ", "", false);
            Locale locale = Locale.ROOT;
            tagList.remove(replace.toLowerCase(locale));
        }

        // The full list is passed on every click, including when it has just become empty.
        this.filterState.tagListener.onTagsChanged(tagList);
    }

}
