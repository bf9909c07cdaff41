package app.shop.filter;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.messaging.l0_2;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.melbelix.baselib.weiget.BannerView;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import java.util.concurrent.atomic.AtomicReference;

import analytics.Analytics;
import app.databinding.HomePageBinding;
import app.push.PushActionHandler;
import app.shop.scroll.ParallaxHelper;

import r.h1_2;

/**
 * Listener shared by several callers; the type of {@code target} depends on
 * which of the implemented callbacks the caller uses.
 */
public final class MultiListener implements NestedScrollView.c_2, SFMCSdkReadyListener, m1.b_2.c_2 {
    /**
     * The type of target depends on the callback used: a ShopDetailFragment for scrolling, an
     * AtomicReference for b, an l0_2 for ready. Any other type throws ClassCastException.
     */
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public void a(NestedScrollView nestedScrollView, int scrollX, int scrollY) {
        ShopDetailFragment shopDetailFragment = (ShopDetailFragment) this.target;
        Analytics.Page analyticsPage = ShopDetailFragment.analyticsPage;
        HomePageBinding homePageBinding = shopDetailFragment.binding;
        BannerView banner = homePageBinding.banner;
        HomePageBinding homePageBinding2 = shopDetailFragment.binding;
        ParallaxHelper.applyParallax(banner, homePageBinding2.parallaxImage, new Point(scrollX, scrollY));
    }

    @Override
    public Object b(m1.b_2.a_2 completer) {
        ((AtomicReference) this.target).set(new h1_2(completer));
        return "OnScreenFlashUiApplied";
    }

    @Override
    public void ready(SFMCSdk sdk) {
        l0_2 messaging = (l0_2) this.target;
        int notificationId = MyFirebaseMessagingService.notificationId;
        sdk.mp(new PushActionHandler(messaging));
    }
}
