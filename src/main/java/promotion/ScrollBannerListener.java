/*
 * Scroll listener for the promotion detail screen: on each scroll change of the NestedScrollView
 * it hands the banner, the top bar and the new scroll offset to ParallaxHelper.
 */
package promotion;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import app.databinding.WebDetailBinding;
import app.shop.scroll.ParallaxHelper;

import com.melbelix.baselib.weiget.BannerView;

public final class ScrollBannerListener implements NestedScrollView.OnScrollChangeListener {
    public final PromotionDetailFragment fragment;

    public ScrollBannerListener(PromotionDetailFragment item) {
        this.fragment = item;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebDetailBinding binding = fragment.binding;
        BannerView banner = binding.bannerView;
        WebDetailBinding binding2 = fragment.binding;
        // Old scroll values are ignored; only the current x and y go into the Point.
        ParallaxHelper.applyParallax(banner, binding2.topBar, new Point(scrollX, scrollY));
    }
}
