/*
 * Resets the HomeFragment's per-banner shown flags whenever its ViewPager receives a
 * BannerPagerAdapter.
 */
package app.home2;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melbelix.baselib.bean.Banner;

import app.home.BannerPagerAdapter;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PageChangeListener implements ViewPager.OnAdapterChangeListener {
    public final HomeFragment fragment;

    public PageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        // Any other adapter, including null, leaves bannerShownFlags unchanged.
        if (newAdapter instanceof BannerPagerAdapter) {
            Iterable<Banner> banners = (Iterable) ((BannerPagerAdapter) newAdapter).banners;
            // Sized to the banner count when banners is a Collection, otherwise to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));
            for (Banner banner : banners) {
                arrayList.add(Boolean.FALSE);
            }
            // Replaces the flags with a mutable list holding one FALSE per banner in adapter
            // order. For example, three banners give [false, false, false].
            this.fragment.bannerShownFlags = CollectionsKt.toMutableList(arrayList);
        }
    }
}
