/*
 * Drives a parallax effect on the detail screen.
 */
package app.dine;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import app.shop.scroll.ParallaxHelper;

public final class DineScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final DineDetailFragment owner;

    public DineScrollListener(DineDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // On every scroll change, the banner view and bottom layout are passed to ParallaxHelper
        // with the new offsets; the old offsets are ignored.
        ParallaxHelper.applyParallax(this.owner.binding.bannerView, this.owner.binding.layoutBottom, new Point(scrollX, scrollY));
    }

}
