package app.home2;

import com.melbelix.baselib.bean.Home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the loaded homepage (HomeBannerObserver) and fills the home screen: banners, then the
 * member card for a logged-in member (AccountLoadHandler) or the guest card, then the popup banner.
 * BannerPagerAdapter's pages reach the home screen through outer.
 */
public final class BannerCallback implements Function1<Home, Unit> {
    public final HomeFragment outer;

    public BannerCallback(HomeFragment homeFragment) {
        this.outer = homeFragment;
    }

    @Override
    public Unit invoke(Home home) {
        HomeFragment homeFragment = this.outer;
        if (homeFragment.binding == null) {
            return Unit.INSTANCE;
        }
        homeFragment.homepage = home.getHomepage();
        homeFragment.banners = home.getHomepage().getBanner();
        homeFragment.setupBanners(homeFragment.banners);
        homeFragment.startBannerAutoScroll();
        homeFragment.showPopupBanner();
        homeFragment.loadAccount(Boolean.TRUE);
        homeFragment.sendLoadCompleted();
        return Unit.INSTANCE;
    }
}
