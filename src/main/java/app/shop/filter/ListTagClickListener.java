/*
 * Click handler for a tag cell. It flips the Building's checked flag and the mark view's
 * visibility, and adds or removes the building value in the adapter's displayTags. It then reaches
 * the list fragment through itemClickListener.owner.filterHost. There it sets the building tag
 * list, updates the selection state and reruns the filters, in that order, so the filter pass sees
 * the new tags.
 */
package app.shop.filter;

import android.view.View;

import com.melbelix.baselib.bean.Building;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import shop.ShopFilterFragment;

/**
 * Toggles one tag in ShopFilterFragment and passes the updated list through the tag holder.
 */
public final class ListTagClickListener
implements View.OnClickListener {
    public final Building building;
    public final View view;
    public final ShopFilterFragment.TagAdapter holder;

    public ListTagClickListener(Building building, View view, ShopFilterFragment.TagAdapter tagAdapter) {
        this.building = building;
        this.view = view;
        this.holder = tagAdapter;
    }

    @Override
    public final void onClick(View clickedView) {
        ShopFilterFragment.TagAdapter tagAdapter = this.holder;
        List<String> list = tagAdapter.displayTags;
        Building building = this.building;
        boolean check = building.isCheck();
        View view = this.view;
        // INVISIBLE keeps the tag's layout space when the mark is hidden.
        if (!check) {
            view.setVisibility(View.VISIBLE);
            building.setCheck(true);
        } else {
            view.setVisibility(View.INVISIBLE);
            building.setCheck(false);
        }
        // The flag is read again after the toggle, so the list follows what the mark now shows;
        // remove deletes only the first matching value.
        if (building.isCheck()) {
            list.add(building.getValue());
        } else {
            list.remove(building.getValue());
        }
        ShopFilterFragment.ItemClickListener itemClickListener = tagAdapter.itemClickListener;
        // getClass() works as a null check: a null itemClickListener, or filterHolder below,
        // throws NullPointerException before the fragment is changed.
        itemClickListener.getClass();
        Intrinsics.checkNotNullParameter(list, "tagList");
        ShopFilterHolder filterHolder = itemClickListener.owner.filterHost;
        filterHolder.getClass();
        ShopFilterFragment listFragment = filterHolder.listFragment;
        List tags = TypeIntrinsics.asMutableList(list);
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        listFragment.setBuildingTag(tags);
        listFragment.updateSelectionState();
        ShopFilterFragment.Companion.applyFilters(listFragment);
    }
}
