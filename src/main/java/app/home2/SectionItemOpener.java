package app.home2;

import android.net.Uri;

import app.account.ui.WebFragment;
import app.device.AppHelpersKt;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Opens what a home section's item links to, from the home screen's MainFragment: links into the
 * app ("shopperapp…") as deep links, other web links in a WebFragment of the given kind.
 */
public final class SectionItemOpener {
    private SectionItemOpener() {
    }

    public static void start(HomeSectionFragment fragment, ISupportFragment target) {
        ((HomeFragment) fragment.requireParentFragment()).mainFragment.start(target);
    }

    public static void openLink(HomeSectionFragment fragment, String webKind, String url) {
        String link = url == null ? "" : url;
        if (link.startsWith("shopperapp")) {
            AppHelpersKt.handleRewardDeepLink(Uri.parse(link), (HomeFragment) fragment.requireParentFragment());
        } else {
            start(fragment, WebFragment.Factory.create(webKind, link));
        }
    }
}
