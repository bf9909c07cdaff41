/*
 * Checked-change listener for the shop filter that follows the same rule as kind 0 of
 * FilterCheckListener, except that the unchecked case consults checkBox2 instead of checkBox1.
 * Checking sets filterLoading true, and unchecking recomputes it. applyFilters runs after either
 * case.
 */
package app.shop.filter;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.shop.ShopFilterFragment;

import java.util.List;
import java.util.Map;

import app.databinding.ShopFilterBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ShopFilterCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final ShopFilterFragment fragment;

    public ShopFilterCheckListener(ShopFilterFragment shopFilterFragment) {
        this.fragment = shopFilterFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        ShopFilterFragment fragment = this.fragment;
        if (bl) {
            fragment.getViewModel().filterLoading.setValue(Boolean.TRUE);
        } else {
            MutableLiveData<Boolean> allSelected = fragment.getViewModel().filterLoading;
            boolean selected;
            // The flag is false only when buildingList is empty, categoryFilter is non-null and
            // empty, and checkBox2 is off; every other case, including a null categoryFilter,
            // gives true.
            if (fragment.buildingList.size() == 0) {
                Map<String, List<String>> categoryFilter = fragment.categoryFilter;
                if (categoryFilter != null && categoryFilter.size() == 0) {
                    ShopFilterBinding2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (!binding.checkBox2.isChecked()) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                } else {
                    selected = true;
                }
            } else {
                selected = true;
            }
            allSelected.setValue(selected);
        }
        fragment.applyFilters();
    }
}
