/*
 * Opens the detail page that matches a favourite's source when its row is tapped. It uses the
 * fragment held by the adapter's FavouriteToggler and calls startForResult, so each result comes
 * back tagged with a source-specific request code. Reward favourites also look up the signed-in
 * member's current points to pass to the reward detail.
 */
package app.adapter;

import android.view.View;

import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import io.realm.Realm;

import app.reward.RewardDetailFragment;

import app.dine.DineDetailFragment;

import app.shop.filter.ShopDetailFragment;

import app.shop.filter.StyleConciergeDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

import analytics.Analytics2;

public final class FavouriteRewardClickListener implements View.OnClickListener {

    public final FavouriteListAdapter adapter;
    public final FavouriteItemBean item;

    public FavouriteRewardClickListener(FavouriteItemBean item, FavouriteListAdapter adapter) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
        SupportFragment navigator = adapter.listener.fragment;
        FavouriteItemBean item2 = item;
        // A null source throws NullPointerException in the switch, and an unknown source opens
        // nothing. The request codes are 1003 for shop, 2001 for dine, 4001 for style and 2003 for
        // reward.
        switch (item2.getFrom()) {
            case "shop":
                Analytics2.AnalyticsPage analyticsStyle = ShopDetailFragment.analyticsStyle;
                navigator.startForResult(ShopDetailFragment.Launcher.INSTANCE.newInstance(item2.getId()), 1003);
                break;
            case "dine":
                int DEFAULT_FLAG = DineDetailFragment.DEFAULT_FLAG;
                // The dine detail is opened with an empty type and the favourite id.
                navigator.startForResult(DineDetailFragment.Creator.newInstance("", item2.getId()), 2001);
                break;
            case "style":
                int ZERO = StyleConciergeDetailFragment.pageIndex;
                navigator.startForResult(StyleConciergeDetailFragment.Factory.newInstance(item2.getId()), 4001);
                break;
            case "reward":
                // Requires a stored user_info account with a profile; if either is missing,
                // reading the member id throws NullPointerException.
                AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
                UserRealm userRealm = UserRealm.Companion.queryByMemberId(accountBean.getProfile().getMemberId(), Realm.getDefaultInstance());

                WalletQrCodeGroupBean walletGroup = RewardDetailFragment.walletQrCodeGroup;
                // Points fall back to an empty string when the member, profile, reward profile or
                // points value is absent.
                navigator.startForResult(RewardDetailFragment.Factory.newWalletInstance(item2.getId(), userRealm != null && userRealm.getProfile() != null && userRealm.getProfile().getRewardProfile() != null && userRealm.getProfile().getRewardProfile().getPoints() != null ? userRealm.getProfile().getRewardProfile().getPoints() : "", "", false), 2003);
                break;
        }
    }
}
