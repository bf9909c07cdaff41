/*
 * Turns a section key into the list screen to open, and starts a new fragment for it on the home
 * fragment's mainFragment. Four keys are fixed literals. The remaining keys are compared with
 * localized title strings, so those keys follow the app's current language. A key that matches
 * nothing opens nothing.
 */
package app.home2;

import android.os.Bundle;

import app.concierge.StyleConciergeFragment;
import app.event.EventListFragment;
import app.reward.RewardListFragment;
import com.melbelix.app.R;
import promotion.PromotionListFragment;
import homefeed.HomeSectionPresenter;
import kotlin.Pair;

import androidx.core.os.BundleKt;

/**
 * Opens the full list behind a home section's "view all": What's on, Rewards, Style, Taste, Events,
 * Promotions or Style Concierge.
 */
public final class HomeSectionListener implements HomeSectionPresenter {
    /**
     * Every branch navigates through this fragment's mainFragment.
     */
    public final HomeFragment homeFragment;

    public HomeSectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void openSection(String key) {
        // The key must not be null, since a switch on a null String throws NullPointerException.
        switch (key) {
            case "view_all_whats_on":
                homeFragment.mainFragment.start(new WhatsOnListFragment());
                break;
            case "view_all_rewards":
                // The reward list is the only target given arguments, with "filterValue" set to an
                // empty string.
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
                // The sections named by their title: Events, Promotions and Style Concierge.
                if (key.equals(homeFragment.getString(R.string.homepage_quickaccess_events))) {
                    homeFragment.mainFragment.start(new EventListFragment());
                } else if (key.equals(homeFragment.getString(R.string.homepage_quickaccess_promotions))) {
                    homeFragment.mainFragment.start(new PromotionListFragment());
                } else if (key.equals(homeFragment.getString(R.string.shops_section_style_concierge))) {
                    homeFragment.mainFragment.start(new StyleConciergeFragment());
                }
                break;
        }
    }
}
