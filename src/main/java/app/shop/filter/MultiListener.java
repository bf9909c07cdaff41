package app.shop.filter;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.messaging.RemoteMessage;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.melbelix.baselib.weiget.BannerView;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import analytics.Analytics2;
import app.databinding.HomePageBinding;
import app.push.PushActionHandler;
import app.shop.scroll.ParallaxHelper;


/**
 * Listener shared by several callers; the type of {@code target} depends on
 * which of the implemented callbacks the caller uses.
 */
public final class MultiListener implements NestedScrollView.OnScrollChangeListener, SFMCSdkReadyListener {
    /**
     * The type of target depends on the callback used: a ShopDetailFragment for scrolling, a
     * RemoteMessage for ready. Any other type throws ClassCastException.
     */
    public final Object target;

    public MultiListener(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ShopDetailFragment shopDetailFragment = (ShopDetailFragment) this.target;
        Analytics2.AnalyticsPage analyticsPage = ShopDetailFragment.analyticsStyle;
        HomePageBinding homePageBinding = shopDetailFragment.binding;
        BannerView banner = homePageBinding.bannerView;
        HomePageBinding homePageBinding2 = shopDetailFragment.binding;
        ParallaxHelper.applyParallax(banner, homePageBinding2.topBar, new Point(scrollX, scrollY));
    }

    @Override
    public void ready(SFMCSdk sdk) {
        RemoteMessage messaging = (RemoteMessage) this.target;
        int notificationId = MyFirebaseMessagingService.$stable;
        sdk.mp(new PushActionHandler(messaging));
    }
}
