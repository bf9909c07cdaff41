package app.event;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import app.shop.scroll.ParallaxHelper;

/**
 * On each scroll of the event detail, the banner follows the new offset.
 */
public final class EventScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final EventDetailFragment owner;

    public EventScrollListener(EventDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ParallaxHelper.applyParallax(this.owner.binding.banner, null, new Point(scrollX, scrollY));
    }
}
