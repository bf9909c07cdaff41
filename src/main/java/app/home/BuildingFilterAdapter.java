/*
 * Binds each ProduceBuilding in the list to a filter tag row. The label is shown in upper case,
 * and an underline is shown only when the building is checked. Each row gets a
 * ProduceTagClickListener built from the item, its underline and this adapter, so the click
 * handling can change both the row and the adapter's tag list.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.adapter.ProductFilterAnimationAdapter;
import com.melbelix.baselib.bean.product.ProduceBuilding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class BuildingFilterAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public final List<String> tagList;
    public final ProduceCategoryFilterAdapter.TagClickListener listener;
    public final List<String> selectedTags;
    /** The checked tags: tagList under the name the product filter binding uses. */
    public final List<String> checkedItems;

    public BuildingFilterAdapter(List list, List tagList, ProduceCategoryFilterAdapter.TagClickListener listener) {
        super(R.layout.item_reward_filter_tag, list);
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.tagList = tagList;
        this.listener = listener;
        // selectedTags and checkedItems point at the same list object as tagList, not at copies,
        // so a change made through any one of them is seen through the other two.
        this.selectedTags = tagList;
        this.checkedItems = tagList;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Object produceBuilding) {
        ProduceBuilding item = (ProduceBuilding) produceBuilding;
        // Fails with an exception at once if a null item reaches the binding, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(item, "item");
        TextView itemTv = (TextView) baseViewHolder.getView(R.id.tv_filter);
        final View itemVLine = baseViewHolder.getView(R.id.v_filterLine);
        String label = item.getLabel();
        // The root locale keeps the case mapping the same whatever the device language is; under a
        // Turkish default, for example, "i" would not become a plain "I".
        Locale locale = Locale.ROOT;
        // upper-cases the label with the root locale
        itemTv.setText(label.toUpperCase(locale));
        // Both branches are needed because row views are recycled, and a row last used for a
        // checked item would otherwise keep its underline. INVISIBLE rather than GONE keeps the
        // line's space, so the row height does not change when the item is toggled.
        if (item.isCheck()) {
            itemVLine.setVisibility(View.VISIBLE);
        } else {
            itemVLine.setVisibility(View.INVISIBLE);
        }
        // Each bind sets a new listener, which replaces the one from the row's previous item, so a
        // click always acts on the item now shown.
        itemTv.setOnClickListener(new ProduceTagClickListener(item, itemVLine, this));
    }
}
