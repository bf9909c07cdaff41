package app.shop.scroll;

import android.graphics.Point;
import android.view.View;

/**
 * Parallax of a detail page's header while the page scrolls: the header moves up at half the
 * scroll speed. bar is the view that stays over it (top bar, image or scroll view), left as it is.
 */
public final class ParallaxHelper {

    private ParallaxHelper() {
    }

    public static void applyParallax(View header, View bar, Point scroll) {
        if (header == null) {
            return;
        }
        header.setTranslationY(Math.max(0, scroll.y) * 0.5f);
    }
}
