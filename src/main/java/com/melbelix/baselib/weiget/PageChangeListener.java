package com.melbelix.baselib.weiget;

import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.Banner;

import java.util.List;

/**
 * Moves the selected dot on BannerHomeView as pages change. The banner list must be non-empty, and
 * the dot count must match it.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<Banner> banners;

    public final BannerHomeView bannerView;

    public PageChangeListener(List<Banner> list, BannerHomeView bannerHomeView) {
        this.banners = list;
        this.bannerView = bannerHomeView;
    }

    @Override
    public final void onPageSelected(int i) {
        int size = i % this.banners.size();
        int size2 = this.bannerView.currentPosition % this.banners.size();
        this.bannerView.pointsLayout.getChildAt(size).setBackgroundResource(R.drawable.shape_banner_black_point);
        // On the same dot the previous dot is not greyed and currentPosition stays unchanged. With 3
        // banners, going from 4 to 5 makes dot 2 black and dot 1 grey.
        if (size != size2) {
            this.bannerView.pointsLayout.getChildAt(size2).setBackgroundResource(R.drawable.shape_banner_grey_point);
            this.bannerView.currentPosition = i;
        }
    }
}
