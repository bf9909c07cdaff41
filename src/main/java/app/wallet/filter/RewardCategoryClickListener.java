/*
 * Toggles one reward category in the privilege filter on each click. It flips the category's
 * checked flag and check icon and adds or removes its value in the adapter's selected tags. It
 * then hands that list to WalletPrivilegeFilterFragment and asks the fragment to refresh its
 * filter state.
 */
package app.wallet.filter;

import android.view.View;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;
import app.wallet.filter.WalletPrivilegeFilterFragment.PrivilegeTagAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardCategoryClickListener implements View.OnClickListener {
    public final RewardCategoryBean category;
    public final View checkIcon;
    public final PrivilegeTagAdapter holder;

    public RewardCategoryClickListener(RewardCategoryBean rewardCategoryBean, View view, PrivilegeTagAdapter privilegeTagAdapter) {
        this.category = rewardCategoryBean;
        this.checkIcon = view;
        this.holder = privilegeTagAdapter;
    }

    @Override
    public final void onClick(View view) {
        PrivilegeTagAdapter privilegeTagAdapter = this.holder;
        final List<String> list = privilegeTagAdapter.selectedTags;
        RewardCategoryBean category = this.category;
        // Unchecking hides the icon with INVISIBLE rather than GONE, so the icon keeps its layout
        // space.
        if (category.isCheck()) {
            this.checkIcon.setVisibility(View.INVISIBLE);
            category.setCheck(false);
        } else {
            this.checkIcon.setVisibility(View.VISIBLE);
            category.setCheck(true);
        }
        // Reads the flag just toggled: tapping an unchecked category adds its value once, and
        // tapping again removes that value.
        if (category.isCheck()) {
            list.add(category.getValue());
        } else {
            list.remove(category.getValue());
        }
        Intrinsics.checkNotNullParameter(list, "tagList");
        WalletPrivilegeFilterFragment walletPrivilegeFilterFragment = privilegeTagAdapter.callback.getFragment();
        if (list.size() != 0) {
            // The fragment then shares the adapter's list object, so later taps change its
            // selection directly.
            walletPrivilegeFilterFragment.categorySelectList = list;
        } else {
            walletPrivilegeFilterFragment.categorySelectList.clear();
        }
        walletPrivilegeFilterFragment.refreshFilterState();
    }
}
