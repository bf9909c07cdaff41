/*
 * Scroll listener that passes the fragment's cover image, its top bar and the new scroll offset to
 * ParallaxHelper.applyParallax on every scroll change. The fragment's binding is read fresh on
 * each call and must be non-null, or the checks throw.
 */
package app.about;

import android.graphics.Point;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.databinding.ScrollTopBarBaseBinding;
import app.shop.scroll.ParallaxHelper;

import kotlin.jvm.internal.Intrinsics;

/** Moves the cover image and top bar along with the scroll position. */
public final class ScrollParallaxListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Fragment whose current binding supplies the views on each callback.
     */
    public final AboutBespokeFragment fragment;

    public ScrollParallaxListener(AboutBespokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AboutBespokeFragment aboutBespokeFragment = this.fragment;
        ScrollTopBarBaseBinding scrollTopBarBaseBinding = aboutBespokeFragment.binding;
        Intrinsics.checkNotNull(scrollTopBarBaseBinding);
        ImageView imageView = scrollTopBarBaseBinding.coverImage;
        ScrollTopBarBaseBinding scrollTopBarBaseBinding2 = aboutBespokeFragment.binding;
        Intrinsics.checkNotNull(scrollTopBarBaseBinding2);
        // Only the new scroll position goes into the Point; the old offsets are ignored.
        ParallaxHelper.applyParallax(imageView, scrollTopBarBaseBinding2.topBar, new Point(scrollX, scrollY));
    }
}
