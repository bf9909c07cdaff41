/*
 * Binds each ProduceCategory in the list to a filter tag row, showing its label unchanged and an
 * underline only for checked items. Each row gets a ProduceCategoryClickListener that holds the
 * item, the underline and this adapter. On click, that listener updates selectedTags and reaches
 * the filter fragment by casting the stored listener to ProductFilterAnimationAdapter.TagListener.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.adapter.ProductFilterAnimationAdapter;
import com.melbelix.baselib.bean.product.ProduceCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProduceCategoryFilterAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public final TagClickListener listener;
    public final List<String> tagList;
    public final List<String> selectedTags;
    /** The checked tags: tagList under the name the product filter binding uses. */
    public final List<String> checkedItems;

    public ProduceCategoryFilterAdapter(List list, List tagList, TagClickListener listener) {
        super(R.layout.item_reward_filter_tag, list);
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.tagList = tagList;
        this.listener = listener;
        // selectedTags and checkedItems refer to the tagList object itself, so the click
        // listener's changes to selectedTags show up in all three fields.
        this.selectedTags = tagList;
        this.checkedItems = tagList;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Object produceCategory) {
        ProduceCategory item = (ProduceCategory) produceCategory;
        // A null item fails here with an exception, before any view is bound.
        Intrinsics.checkNotNullParameter(item, "item");
        TextView itemTv = (TextView) baseViewHolder.getView(R.id.tv_filter);
        final View itemVLine = baseViewHolder.getView(R.id.v_filterLine);
        itemTv.setText(item.getLabel());
        // Both branches reset visibility because rows are recycled. INVISIBLE keeps the line's
        // layout space, so toggling does not change the row height.
        if (item.isCheck()) {
            itemVLine.setVisibility(View.VISIBLE);
        } else {
            itemVLine.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on every bind, so a recycled row never acts on the category it
        // showed before.
        itemTv.setOnClickListener(new ProduceCategoryClickListener(item, itemVLine, this));
    }

    /** Told when a tag of the product filter is clicked. */
    public interface TagClickListener {
        void onItemClick(int position);
    }
}
