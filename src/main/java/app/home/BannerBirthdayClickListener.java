/*
 * Handles two kinds of click, chosen by the kind passed in. Kind 0 is a banner page: host is the
 * banner pager adapter and item the banner. Any other value is a birthday choice in a dialog: host
 * is the dismiss dialog and item the birthday entry. A banner click first sends an analytics
 * event, then routes on the banner's linked content source to the rewards link handler, a web
 * page, a promotion, an event or a reward detail screen, each started through the home fragment's
 * main fragment. A birthday click passes the label and value to the dialog's presenter and closes
 * the dialog.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import analytics.Analytics2;
import kotlin.collections.MapsKt;
import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;
import app.event.EventDetailFragment;
import app.home2.HomeFragment;
import me.yokeyword.fragmentation.SupportFragment;
import promotion.PromotionDetailFragment;
import app.reward.RewardDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import app.account.ui.WebFragment;

import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.baselib.bean.Banner;
import com.melbelix.baselib.bean.BirthdayBean;

public final class BannerBirthdayClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;
    public final Object item;

    /**
     * onClick picks its branch from kind and casts host and item per branch, so the three must
     * match: 0 with a banner pager adapter and a banner, anything else with a dismiss dialog and a
     * birthday entry.
     */
    public BannerBirthdayClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.item = obj2;
    }

    @Override
    public void onClick(View view) {

        switch (kind) {
            case 0 -> {
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.host;
                Banner banner = (Banner) this.item;

                // Maps the banner category to the article type sent with analytics: "rewards"
                // becomes "reward", the other known labels pass through unchanged, and null or
                // unknown labels fall back to "whats_on".
                String categoryLabel = banner.getCategoryLabel();
                String articleType;
                if (categoryLabel != null) {
                    switch (categoryLabel) {
                        case "whats_on":
                            articleType = "whats_on";
                            break;
                        case "rewards":
                            articleType = "reward";
                            break;
                        case "taste":
                            articleType = "taste";
                            break;
                        case "style":
                            articleType = "style";
                            break;
                        case "promotion":
                            articleType = "promotion";
                            break;
                        default:
                            articleType = "whats_on";
                            break;
                    }
                } else {
                    articleType = "whats_on";
                }
                Analytics2.AnalyticsTracker tracker = Analytics2.AnalyticsTracker;
                String bannerId = banner.getBannerId();
                String bannerTitle = banner.getBannerTitle();
                // The event is tracked before any navigation, so it is sent even when a branch
                // below returns without opening anything.
                Analytics2.AnalyticsTracker.track("article_click", MapsKt.mapOf(new Pair<>("s.goal", "recommend|article_click"), new Pair<>("s.article_id", bannerId), new Pair<>("s.article_name", bannerTitle), new Pair<>("s.article_type", articleType), new Pair<>("s.internal_campaign_id", "banner")), true);

                // A null source ends the click after tracking, and an unknown source reaches the
                // default case and does nothing.
                String linkedContentSource = banner.getLinkedContentSource();
                if (linkedContentSource != null) {
                    HomeFragment homeFragment = bannerPagerAdapter.listener.outer;
                    String linkedContentUrl;
                    String linkedContentUrl2;
                    switch (linkedContentSource) {
                        case "webpage_url":
                            linkedContentUrl = banner.getLinkedContentUrl();
                            // A URL starting with "shopperapp" goes to the home fragment's rewards
                            // link handler instead of a web page. The match is case-sensitive
                            // because ignoreCase is false.
                            if (linkedContentUrl != null && StringsKt.startsWith(linkedContentUrl, "shopperapp", false)) {
                                Uri parse = Uri.parse(banner.getLinkedContentUrl());
                                Intrinsics.checkNotNull(parse);
                                homeFragment.handleRewardsLink(parse);
                                return;
                            }

                            SupportFragment navigatorActivity = homeFragment.mainFragment;
                            // mainFragment is a late-set property: reading it before it has been
                            // assigned throws instead of navigating.
                            if (navigatorActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }

                            String type;
                            // Picks the web page type: "rewards" gives "web_whats_on", "taste"
                            // gives "web_taste", "style" gives "web_style", and null or any other
                            // label gives "web_whats_on".
                            String categoryLabel2 = banner.getCategoryLabel();
                            if (categoryLabel2 != null) {
                                switch (categoryLabel2) {
                                    case "rewards":
                                        type = "web_whats_on";
                                        break;
                                    case "taste":
                                        type = "web_taste";
                                        break;
                                    case "style":
                                        type = "web_style";
                                        break;
                                    default:
                                        type = "web_whats_on";
                                }
                            } else {
                                type = "web_whats_on";
                            }

                            linkedContentUrl2 = banner.getLinkedContentUrl();
                            if (linkedContentUrl2 == null) {
                                // A null URL is passed on as an empty string.
                                linkedContentUrl2 = "";
                            }
                            navigatorActivity.start(WebFragment.Factory.create(type, linkedContentUrl2));
                            return;
                        // Both sources share one path. A non-empty linked URL is used as the
                        // promotion id; otherwise the banner id is used, and if both are empty
                        // nothing opens. For example, a promotion banner with an empty URL and
                        // banner id "12" opens promotion "12".
                        case "hkl_mobile_app":
                        case "promotion":
                            linkedContentUrl2 = banner.getLinkedContentUrl();
                            if (linkedContentUrl2 == null || linkedContentUrl2.length() == 0) {
                                String bannerId2 = banner.getBannerId();
                                if (bannerId2 == null || bannerId2.length() == 0) {
                                    return;
                                }

                                SupportFragment navigatorActivity2 = homeFragment.mainFragment;
                                if (navigatorActivity2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                    throw null;
                                }

                                navigatorActivity2.start(PromotionDetailFragment.Factory.newInstance(banner.getBannerId()));
                                return;
                            }

                            SupportFragment navigatorActivity3 = homeFragment.mainFragment;
                            if (navigatorActivity3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }

                            String linkedContentUrl3 = banner.getLinkedContentUrl();
                            // The URL was found non-empty above; this re-reads it and asserts it
                            // again before using it as the id.
                            Intrinsics.checkNotNull(linkedContentUrl3);
                            navigatorActivity3.start(PromotionDetailFragment.Factory.newInstance(linkedContentUrl3));
                            return;
                        case "event":
                            linkedContentUrl = banner.getLinkedContentUrl();
                            // An event banner needs a non-empty URL, which is used as the event
                            // id; otherwise the click stops after tracking.
                            if (linkedContentUrl == null || linkedContentUrl.length() == 0) {
                                return;
                            }

                            SupportFragment navigatorActivity4 = homeFragment.mainFragment;
                            if (navigatorActivity4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }
                            navigatorActivity4.start(EventDetailFragment.Factory.newInstance(linkedContentUrl));
                            return;
                        case "reward":
                            linkedContentUrl = banner.getLinkedContentUrl();
                            // A reward banner uses its URL as the reward id, and a null or empty
                            // URL stops here.
                            if (linkedContentUrl == null || linkedContentUrl.length() == 0) {
                                return;
                            }

                            SupportFragment navigatorActivity5 = homeFragment.mainFragment;
                            if (navigatorActivity5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                                throw null;
                            }

                            WalletQrCodeGroupBean walletQrCodeGroupBean = RewardDetailFragment.walletQrCodeGroup;
                            String xTierRewardId = banner.getLinkedContentUrl();
                            Intrinsics.checkNotNull(xTierRewardId);
                            // Only the reward id and the final true come from the banner; the
                            // other arguments are fixed empty strings and false.
                            RewardDetailFragment newInstance = RewardDetailFragment.Factory.newInstance(xTierRewardId, "", false, "", "", true);
                            navigatorActivity5.start(newInstance);
                            return;
                        default:
                            return;
                    }
                }
            }
            default -> {
                // Every kind other than 0 lands here.
                DismissDialog dismissDialog = (DismissDialog) this.host;
                SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
                // A missing presenter skips the callback, but the dialog is still dismissed.
                if (selectionCallbacks != null) {
                    BirthdayBean birthdayBean = (BirthdayBean) this.item;
                    selectionCallbacks.dispatchSelection(birthdayBean.getLabel(), birthdayBean.getValue());
                }
                dismissDialog.dismiss();
            }
        }
    }
}
