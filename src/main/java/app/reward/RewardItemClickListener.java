/*
 * Click handler for one filter tag. It toggles the category's checked flag and its marker view,
 * then adds or removes the category value in the adapter's tag list. The list is then handed to
 * RewardFilterFragment, whose filterActive flag is recomputed before its filters refresh.
 */
package app.reward;

import android.view.View;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardItemClickListener implements View.OnClickListener {

  public final RewardCategoryBean reward;
  public final View view;
  public final RewardFilterFragment.FilterTagAdapter holder;

  public RewardItemClickListener(
      RewardCategoryBean reward, View view, RewardFilterFragment.FilterTagAdapter holder) {
    this.reward = reward;
    this.view = view;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    RewardFilterFragment.FilterTagAdapter adapter = holder;
    List<String> tagList = adapter.tags;
    RewardCategoryBean item = reward;
    View view2 = view;
    // Toggle: an unchecked tag becomes checked with its marker visible, and a checked one the
    // reverse.
    if (!item.isCheck()) {
      view2.setVisibility(View.VISIBLE);
      item.setCheck(true);
    } else {
      view2.setVisibility(View.INVISIBLE);
      item.setCheck(false);
    }
    if (item.isCheck()) {
      tagList.add(item.getValue());
    } else {
      // remove drops only the first equal value from the list.
      tagList.remove(item.getValue());
    }
    // Hand the selected tags to the filter fragment and refresh its filter state
    adapter.categoryClickListener.getClass();
    Intrinsics.checkNotNullParameter(tagList, "tagList");
    RewardFilterFragment fragment = adapter.categoryClickListener.this$0.callback.val$a;
    // A non-empty list is assigned by reference, so the fragment and the adapter then share one
    // list; an empty one clears the fragment's list instead.
    if (tagList.size() != 0) {
      fragment.selectedTags = tagList;
    } else {
      fragment.selectedTags.clear();
    }
    int mode = RewardFilterFragment.mode;
    // Active when any tag, keyword, range bound or sort order is set; for example, no tags with
    // rangeStart "100" gives true.
    fragment.getViewModel().filterActive.setValue(
        !(fragment.selectedTags.size() == 0
            && fragment.keyword.length() <= 0
            && fragment.rangeStart.length() <= 0
            && fragment.rangeEnd.length() <= 0
            && fragment.sortOrder.length() <= 0));
    fragment.refreshFilters();
  }
}
