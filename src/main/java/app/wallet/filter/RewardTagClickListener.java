/*
 * Toggles one reward category in the gift filter on each click. It flips the category's checked
 * flag and icon and updates the adapter's selected tags. It then passes them to
 * WalletGiftFilterFragment and calls refreshApplyEnabled on that fragment.
 */
package app.wallet.filter;

import android.view.View;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardTagClickListener implements View.OnClickListener {
    public final RewardCategoryBean category;
    public final View checkIcon;
    public final WalletGiftFilterFragment.RewardFilterTagAdapter holder;

    public RewardTagClickListener(RewardCategoryBean rewardCategoryBean, View view, WalletGiftFilterFragment.RewardFilterTagAdapter rewardFilterTagAdapter) {
        this.category = rewardCategoryBean;
        this.checkIcon = view;
        this.holder = rewardFilterTagAdapter;
    }

    @Override
    public final void onClick(View view) {
        WalletGiftFilterFragment.RewardFilterTagAdapter rewardFilterTagAdapter = this.holder;
        final List<String> list = rewardFilterTagAdapter.selectedTags;
        RewardCategoryBean category = this.category;
        // The flag is flipped before the list is updated, so the add or remove below follows the
        // new state. For example, tapping a checked tag hides its icon and removes its value.
        if (category.isCheck()) {
            this.checkIcon.setVisibility(View.INVISIBLE);
            category.setCheck(false);
        } else {
            this.checkIcon.setVisibility(View.VISIBLE);
            category.setCheck(true);
        }
        if (category.isCheck()) {
            list.add(category.getValue());
        } else {
            list.remove(category.getValue());
        }
        Intrinsics.checkNotNullParameter(list, "tagList");
        WalletGiftFilterFragment walletGiftFilterFragment = rewardFilterTagAdapter.categoryCallback.getFragment();
        if (list.size() != 0) {
            // Sharing the adapter's list means later taps update the fragment's selection in
            // place.
            walletGiftFilterFragment.categorySelectList = list;
        } else {
            List<String> list2 = walletGiftFilterFragment.categorySelectList;
            // Clearing an empty selection requires categorySelectList to be set already; otherwise
            // an UninitializedPropertyAccessException is thrown.
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categorySelectList");
                throw null;
            }
            list2.clear();
        }
        WalletGiftFilterFragment.refreshApplyEnabled(walletGiftFilterFragment);
    }
}
