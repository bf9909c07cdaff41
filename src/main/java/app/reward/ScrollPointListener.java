/*
 * Applies a parallax effect on every scroll change of a RewardDetailFragment's NestedScrollView.
 * It passes the banner, the top bar and the new scroll position to ParallaxHelper.
 */
package app.reward;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.baselib.weiget.BannerView;

import app.databinding.BannerLayoutBinding;
import app.shop.scroll.ParallaxHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPointListener implements NestedScrollView.OnScrollChangeListener {
    public final RewardDetailFragment owner;

    public ScrollPointListener(RewardDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WalletQrCodeGroupBean walletBean = RewardDetailFragment.walletQrCodeGroup;

        RewardDetailFragment owner = this.owner;

        // The binding is read and null-checked twice, so a scroll event while the binding is null
        // throws instead of applying the effect.
        BannerLayoutBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        BannerView bannerView = binding.banner;

        BannerLayoutBinding binding1 = owner.binding;
        Intrinsics.checkNotNull(binding1);

        // Only the new offsets are used; oldScrollX and oldScrollY are ignored.
        ParallaxHelper.applyParallax(bannerView, binding1.topBar, new Point(scrollX, scrollY));
    }
}
