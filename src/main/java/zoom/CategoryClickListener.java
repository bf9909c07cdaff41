package zoom;

import android.view.View;

import com.melbelix.app.weiget.ShopFilterListView;
import com.melbelix.baselib.bean.SubCategory;

import java.util.List;

/**
 * Toggles one subcategory of a ShopFilterListView: the underline shows only while it is checked,
 * its value is kept in the adapter's selected items, and the view's listener gets the category's
 * value with the whole selection.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final SubCategory item;
    public final View viewLine;
    public final ShopFilterListView.SubCategoryAdapter adapter;

    public CategoryClickListener(SubCategory item, View viewLine, ShopFilterListView.SubCategoryAdapter adapter) {
        this.item = item;
        this.viewLine = viewLine;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        List<String> selectedItems = adapter.selectedItems;
        if (!item.isCheck()) {
            viewLine.setVisibility(View.VISIBLE);
            item.setCheck(true);
            selectedItems.add(item.getValue());
        } else {
            viewLine.setVisibility(View.INVISIBLE);
            item.setCheck(false);
            selectedItems.remove(item.getValue());
        }
        adapter.callback.listView.getListener().onFilterSelected(adapter.callback.category.getValue(), selectedItems);
    }
}
