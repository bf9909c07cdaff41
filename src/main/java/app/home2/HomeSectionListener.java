package app.home2;

import android.os.Bundle;

import app.reward.RewardListFragment;
import homefeed.HomeSectionPresenter;
import kotlin.Pair;

import androidx.core.os.BundleKt;

/**
 * Opens the full list behind a home section's "view all": What's on, Rewards, Style or Taste.
 */
public final class HomeSectionListener implements HomeSectionPresenter {
    public final HomeFragment homeFragment;

    public HomeSectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void openSection(String key) {
        switch (key) {
            case "view_all_whats_on":
                homeFragment.mainFragment.start(new WhatsOnListFragment());
                break;
            case "view_all_rewards":
                Bundle bundle = BundleKt.bundleOf(new Pair("filterValue", ""));
                RewardListFragment fragment = new RewardListFragment();
                fragment.setArguments(bundle);
                homeFragment.mainFragment.start(fragment);
                break;
            case "view_all_style":
                homeFragment.mainFragment.start(new StyleListFragment());
                break;
            case "view_all_taste":
                homeFragment.mainFragment.start(new TasteListFragment());
                break;
            default:
                break;
        }
    }
}
