/*
 * Puts the shop detail screen into the favourited state: both favourite icons switch to the filled
 * image, and the fragment's isFavorite and shopLoaded flags are set. It then sends a
 * SHOP_MEMBER_FAVOURITE button event to the analytics tracker. The event map holds the goal, the
 * shop id and the building from shopDetail. Each of those values falls back to "" when the detail
 * or the field is null, so the event is always sent with all three keys.
 */
package app.shop.filter;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.ShopDetailBean;

import java.util.HashMap;

import app.databinding.HomePageBinding;
import analytics.Analytics2;
import analytics.Analytics2.AnalyticsButtonEvent;
import analytics.Analytics2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FavouriteAction implements Function0<Unit> {
    public final ShopDetailFragment fragment;

    public FavouriteAction(ShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public final Unit invoke() {
        ShopDetailFragment shopDetailFragment = this.fragment;
        HomePageBinding homePageBinding = shopDetailFragment.binding;
        // A null binding throws NullPointerException before any flag is set or any event is sent.
        Intrinsics.checkNotNull(homePageBinding);
        homePageBinding.iconThird.setImageResource(R.drawable.icon_coll_yellow_all);
        HomePageBinding homePageBinding2 = shopDetailFragment.binding;
        Intrinsics.checkNotNull(homePageBinding2);
        homePageBinding2.iconFourth.setImageResource(R.drawable.icon_coll_yellow_all);
        shopDetailFragment.isFavorite = true;
        shopDetailFragment.shopLoaded = true;
        HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "shop|favorite"));
        ShopDetailBean shopDetail = shopDetailFragment.shopDetail;
        String building = "";
        String shopId;
        // Example: shopDetail present but with a null shopId gives s.shop_id = "", and the event
        // still goes out.
        if (shopDetail == null || (shopId = shopDetail.getShopId()) == null) {
            shopId = "";
        }
        map.put("s.shop_id", shopId);
        ShopDetailBean shopDetail2 = shopDetailFragment.shopDetail;
        // s.building comes from the shop's location field; building starts as "", so a null detail
        // or location still yields the key.
        if (shopDetail2 != null) {
            String location = shopDetail2.getLocation();
            if (location != null) {
                building = location;
            }
        }
        map.put("s.building", building);
        Analytics2.AnalyticsTracker tracker = Analytics2.AnalyticsTracker;
        AnalyticsButtonEvent event = AnalyticsButtonEvent.SHOP_MEMBER_FAVOURITE;
        tracker.getClass();
        Analytics2.AnalyticsTracker.track(event, map);
        return Unit.INSTANCE;
    }
}
