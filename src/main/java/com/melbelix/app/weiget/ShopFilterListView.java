/*
 * A collapsible filter group for one shop category: a header shows the category label, and below
 * it the subcategories appear as tags in a non-scrolling flexbox list. The constructor wires the
 * layout manager and the header's click handler once; each bindCategory call then replaces the
 * label, the top line and the adapter. The adapter marks checked tags with a visible line and
 * hands clicks to CategoryClickListener, while clearSelection unchecks every tag and empties the
 * shared selection list. A FilterSelectListener must be set before getListener is read.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.Category;
import com.melbelix.baselib.bean.SubCategory;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

import app.home.VisibilityToggleClickListener;

import base.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import zoom.CategoryClickListener;

import extensions.ObjectUtils;

public final class ShopFilterListView extends ConstraintLayout {
    /**
     * The index for which bindCategory shows the top line; only index 0 shows it.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    public ShopFilterListView.FilterSelectListener listener;
    /**
     * Replaced on each bindCategory call and null until the first bind, which clearSelection
     * checks for.
     */
    public ShopFilterListView.SubCategoryAdapter adapter;

    public final void clearSelection() {
        ShopFilterListView.SubCategoryAdapter adapter;
        if (ObjectUtils.isNotEmpty(this.adapter) && (adapter = this.adapter) != null) {
            // selectedItems is the same list object as checkedItems and as the pre list given to
            // bindCategory, so all three empty at once.
            adapter.selectedItems.clear();
            for (Object element : adapter.getData()) {
                SubCategory it = (SubCategory) element;
                it.setCheck(false);
            }
            // Reloading the same data and notifying redraws every tag with isCheck false, which
            // hides each tag's line.
            adapter.setNewData(adapter.getData());
            adapter.notifyDataSetChanged();
        }
    }

    // Binds the category; the index becomes 0 when bit 4 of the mask is set.
    public static void bindCategoryDefault(ShopFilterListView view, HostActivity activity, Category category, Integer index, int mask) {
        // A mask of 6 contains 4, so the index becomes 0; a mask of 2 keeps the given index.
        if ((mask & 4) != 0) {
            index = 0;
        }
        view.bindCategory(activity, category, index, new ArrayList<>());
    }


    /** Binds with the default index 0 and no pre-selected values, as bindCategoryDefault does. */
    public final void bindCategory(Context context, Category category) {
        bindCategory(context, category, DEFAULT_TAB_INDEX, new ArrayList<>());
    }

    /** Binds with no pre-selected values. */
    public final void bindCategory(Context context, Category category, Integer index) {
        bindCategory(context, category, index, new ArrayList<>());
    }

    /** Binds with a copy of the given pre-selected values. */
    public final void bindCategory(Context context, Category category, Integer index, List<String> pre) {
        // new ArrayList<>(pre) has the static type ArrayList, so this call resolves to the
        // ArrayList overload instead of calling itself; unlike that overload, this one copies the
        // caller's list.
        bindCategory(context, category, index, new ArrayList<>(pre));
    }

    public final void bindCategory(Context context, Category category, Integer index, ArrayList<String> pre) {
        ExpandableLayout expandableLayout = findViewById(R.id.expandable_categoryShop);
        TextView mTxt = expandableLayout.getParentLayout().findViewById(R.id.tv_forHim);
        mTxt.setText(category.getLabel());
        // A null index counts as not 0, so the top line becomes INVISIBLE and still takes up its
        // space.
        if (index != null && index == 0) {
            expandableLayout.getParentLayout().findViewById(R.id.vlineTop).setVisibility(View.VISIBLE);
        } else {
            expandableLayout.getParentLayout().findViewById(R.id.vlineTop).setVisibility(View.INVISIBLE);
        }
        // The adapter keeps the pre list without copying it, so clearSelection also empties the
        // list the caller passed in.
        adapter = new ShopFilterListView.SubCategoryAdapter(category.getSubCategory(), pre, new ShopFilterCategory(this,category));
        RecyclerView rv = expandableLayout.getSecondLayout().findViewById(R.id.tagV_forHim);
        rv.setAdapter(adapter);
    }

    /**
     * Throws if no listener has been set; both setFilterSelectListener and setListener store it.
     */
    public final ShopFilterListView.FilterSelectListener getListener() {
        ShopFilterListView.FilterSelectListener listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        return listener;
    }

    public final void setFilterSelectListener(ShopFilterListView.FilterSelectListener listener) {
        setListener(listener);
    }

    public final void setListener(ShopFilterListView.FilterSelectListener listener) {
        this.listener = listener;
    }

    public static final class SubCategoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

        public final ShopFilterCategory callback;
        public final ArrayList<String> checkedItems;
        public final ArrayList<String> selectedItems;

        public SubCategoryAdapter(List<SubCategory> data, ArrayList<String> preChecked, ShopFilterCategory callback) {
            super(R.layout.item_reward_filter_tag, data);
            // Both lists point at preChecked; no copy is made.
            this.selectedItems = preChecked;
            this.callback = callback;
            this.checkedItems = preChecked;
        }

        @Override
        public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object o) {
            SubCategory item = (SubCategory) o;
            TextView vCategory = (TextView) holder.getView(R.id.tv_filter);
            View viewLine = holder.getView(R.id.v_filterLine);
            vCategory.setText(item.getLabel());
            // INVISIBLE rather than GONE keeps each tag the same height whether it is checked or
            // not.
            if (item.isCheck()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.INVISIBLE);
            }
            // A new click listener is made on every bind; it receives the item, the item's line
            // view and this adapter.
            CategoryClickListener categoryClickListener = new CategoryClickListener(item, viewLine, this);
            vCategory.setOnClickListener(categoryClickListener);
        }
    }

    public interface FilterSelectListener {
        void onFilterSelected(String label, List<String> selectedValues);

    }

    /**
     * The filter listener in the form the shop category adapter writes it: a selection in a group
     * arrives as onSelect with the group's code.
     */
    public interface ShopFilterSelectListener extends FilterSelectListener {
        void open();

        void lastSelect(String group_code, List<String> select);

        void onSelect(String group_code, List<String> select);

        @Override
        default void onFilterSelected(String label, List<String> selectedValues) {
            onSelect(label, selectedValues);
        }
    }


    public ShopFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Direction 0 is flexbox's ROW, so the tags run left to right and wrap onto new lines.
        ShopFilterListView$manager$1 manager = new ShopFilterListView$manager$1(getContext(), 0);

        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_shop_filter_list_animation, this, true);

        ExpandableLayout expandableLayout = this.findViewById(R.id.expandable_categoryShop);
        RecyclerView tagView = (RecyclerView) expandableLayout.getSecondLayout().findViewById(R.id.tagV_forHim);
        tagView.setLayoutManager(manager);

        View vLine = expandableLayout.getParentLayout().findViewById(R.id.vCategoryLine);
        // The whole header row is the click target; the toggle listener receives the expandable
        // layout and the category line.
        VisibilityToggleClickListener clickListener = new VisibilityToggleClickListener(expandableLayout, vLine, 1);

        expandableLayout.getParentLayout().setOnClickListener(clickListener);
    }

    public ShopFilterListView(Context context) {
        this(context, null);
    }
}
