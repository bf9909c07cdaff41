/*
 * Handles a home page response once. When the Home carries a non-empty banner list, it publishes
 * the homepage on homepageData and passes the Home to the banner callback. On success and on
 * failure alike, it closes the loading dialog and detaches itself from homeData.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.Banner;
import com.melbelix.baselib.bean.Home;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.Collection;

import app.home2.BannerCallback;

public final class HomeBannerObserver implements SimpleObserver {
    public final HomeViewModel viewModel;
    public final BannerCallback onBanners;

    public HomeBannerObserver(HomeViewModel viewModel, BannerCallback bannerCallback) {
        this.viewModel = viewModel;
        onBanners = bannerCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String reason) {
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.getUiHelper().dismiss();
        // Removing itself keeps a later value on homeData from reaching this observer, so a new
        // observer has to be attached for the next load.
        homeViewModel.homeData.removeObserver(this);
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object o) {
        Home home = (Home) o;
        HomeViewModel homeViewModel = this.viewModel;
        if (home != null) {
            Collection<Banner> banner = (Collection) home.getHomepage().getBanner();
            // A null or empty banner list skips both the publish and the callback, so the homepage
            // is then not stored at all.
            if (banner != null && !banner.isEmpty()) {
                homeViewModel.homepageData.setValue(home.getHomepage());
                this.onBanners.invoke(home);
            }
        }
        homeViewModel.getUiHelper().dismiss();
        // Detaching happens whether or not banners were found, so an empty result also ends this
        // observer's work.
        homeViewModel.homeData.removeObserver(this);
    }

    @Override
    public final void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
