/*
 * Toggles one gift category tag on a tap: flips its check flag and check mark, adds or removes its
 * value in the adapter's selected tags, then hands the whole selection to the adapter's filter
 * callback.
 */
package app.wallet.filter;

import android.view.View;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;
import app.wallet.filter.WalletGiftFilterFragment2.GiftTagAdapter;

public final class GiftTagClickListener implements View.OnClickListener {
    public final RewardCategoryBean category;
    public final View checkView;
    public final GiftTagAdapter holder;

    public GiftTagClickListener(RewardCategoryBean category, View checkView, GiftTagAdapter holder) {
        this.category = category;
        this.checkView = checkView;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's own collection, so each tag listener changes the same selection.
        final var selectedCategories = holder.selectedTags;
        final var clickedCategory = this.category;
        final var checkView = this.checkView;
        if (!clickedCategory.isCheck()) {
            checkView.setVisibility(View.VISIBLE);
            clickedCategory.setCheck(true);
        } else {
            checkView.setVisibility(View.INVISIBLE);
            clickedCategory.setCheck(false);
        }

        // Reads the flag just flipped: a newly checked tag adds its value and an unchecked one
        // removes it.
        if (clickedCategory.isCheck()) {
            selectedCategories.add(clickedCategory.getValue());
        } else {
            selectedCategories.remove(clickedCategory.getValue());
        }

        // 处理选中标签变化
        holder.callback.onFilterComplete(selectedCategories);
    }
}
