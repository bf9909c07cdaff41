package app.home2;

/**
 * What the popup banner dialog opens its links from: the home screen.
 */
public final class PopupBannerPresenter {
    public final HomeFragment homeFragment;

    public PopupBannerPresenter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
