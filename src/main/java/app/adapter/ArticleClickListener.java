/*
 * Turns a tap on a promotion article into navigation: onClick reads the article's linked content
 * source and starts a detail fragment on the fragment held by the adapter's PresenterHolder. Web
 * links open in a web page, unless they carry the in-app prefix; then only a reward path with an
 * id query parameter opens the reward detail. Reward sources pass the linked URL as the reward id,
 * and the promotion-style sources pass the promotion id. A null or unrecognised source does
 * nothing.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.baselib.bean.promotion.ArticleItem;

import promotion.PresenterHolder;

import promotion.PromotionDetailFragment;

import app.reward.RewardDetailFragment;

import app.account.ui.WebFragment;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArticleClickListener implements View.OnClickListener {

    public final PromotionItemAdapter adapter;
    public final ArticleItem item;

    public ArticleClickListener(PromotionItemAdapter adapter, ArticleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PresenterHolder holder = adapter.listener;
        ArticleItem articleItem = item;
        String linkedContentSource = articleItem.getLinkedContentSource();
        // A null source opens nothing; without this check the switch would throw
        // NullPointerException on a null string.
        if (linkedContentSource != null) {
            SupportFragment navigator = holder.fragment;
            String empty = "";
            switch (linkedContentSource) {
                case "webpage_url": {
                    String linkedContentUrl = articleItem.getLinkedContentUrl();
                    // in-app links to a reward open the reward detail directly
                    if (linkedContentUrl != null && StringsKt.startsWith(linkedContentUrl, "shopperapp", false)) {
                        Uri uri = Uri.parse(articleItem.getLinkedContentUrl());
                        // Both /home/reward and /home/rewards are accepted. Any other path under
                        // the in-app prefix breaks out without opening anything, so it never falls
                        // through to the web view. For example, an in-app link with path
                        // /home/rewards and query id=42 starts the reward detail with id 42.
                        if (!Intrinsics.areEqual(uri.getPath(), "/home/reward") && !Intrinsics.areEqual(uri.getPath(), "/home/rewards")) {
                            break;
                        }
                        String queryParameter = uri.getQueryParameter("id");
                        if (queryParameter != null) {
                            WalletQrCodeGroupBean walletGroup = RewardDetailFragment.walletQrCodeGroup;
                            navigator.start(RewardDetailFragment.Factory.newInstance(queryParameter, "", false, "", "", true));
                            return;
                        }
                        // A reward path with no id parameter also opens nothing.
                        break;
                    }
                    int flag = WebFragment.FLAG_NONE;
                    String linkedContentUrl1 = articleItem.getLinkedContentUrl();
                    // Every other link opens in the web fragment under the web_promotion tag, and
                    // a null URL becomes an empty string.
                    navigator.start(WebFragment.Factory.create("web_promotion", linkedContentUrl1 != null ? linkedContentUrl1 : empty));
                    break;
                }
                case "reward": {
                    WalletQrCodeGroupBean walletGroup = RewardDetailFragment.walletQrCodeGroup;
                    String linkedContentUrl = articleItem.getLinkedContentUrl();
                    // Here the linked URL field carries the reward id itself rather than a link,
                    // and null becomes an empty id.
                    navigator.start(RewardDetailFragment.Factory.newInstance(linkedContentUrl == null ? "" : linkedContentUrl, "", false, "", "", true));
                    return;
                }
                case "promotion": {
                    int flag = PromotionDetailFragment.DEFAULT_MODE;
                    String promotionId = articleItem.getPromotionId();
                    navigator.start(PromotionDetailFragment.Factory.newInstance(promotionId != null ? promotionId : empty));
                    return;
                }
                // This source opens the promotion detail exactly as the promotion case does.
                case "hkl_mobile_app": {
                    int flag = PromotionDetailFragment.DEFAULT_MODE;
                    String promotionId = articleItem.getPromotionId();
                    navigator.start(PromotionDetailFragment.Factory.newInstance(promotionId != null ? promotionId : empty));
                    return;
                }
                default:
                    break;
            }
        }
    }
}
