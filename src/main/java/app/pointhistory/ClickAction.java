/*
 * Runs one of six no-argument fragment actions, chosen by the integer given at construction, and
 * returns Unit for each of them. Types 0 and 4 only press back, type 1 may set a result and then
 * presses back, type 2 changes the search page's close button and divider, type 3 starts an
 * account fetch, and any other type marks a dine item as favourite and logs it. The target is held
 * as a BaseFragment and cast in invoke, so type and fragment class must agree or a
 * ClassCastException follows.
 */
package app.pointhistory;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.DineDetail;

import java.util.HashMap;

import analytics.Analytics2;

import app.account.ui.AccountResultHandler;
import app.account.ui.AccountSettingsFragment;
import app.databinding.BannerTagBaseBinding;
import app.databinding.SearchPageBinding;
import app.dine.DineDetailFragment;
import app.parking.InspectionReportFragment;
import app.shop.filter.ShopDetailFragment;
import app.viewmodel.ProfileCodeViewModel;
import app.wallet.filter.ParticipatingMerchantsFragment;

import app.base.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClickAction implements Function0<Unit> {
    public final int type;
    public final BaseFragment target;

    public ClickAction(BaseFragment baseFragment, int i) {
        this.type = i;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                PointHistoryFragment pointHistoryFragment = (PointHistoryFragment) this.target;
                int i = PointHistoryFragment.DEFAULT_FLAG;
                pointHistoryFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // Back from a shop page: a result is set only when shopLoaded is true; otherwise
                // back is pressed with no result.
                ShopDetailFragment shopDetailFragment = (ShopDetailFragment) this.target;
                Analytics2.AnalyticsPage analyticsPage = ShopDetailFragment.analyticsStyle;
                shopDetailFragment.new ShopDetailActions();
                if (shopDetailFragment.shopLoaded) {
                    Bundle bundle = new Bundle();
                    String str = shopDetailFragment.shopId;
                    // A null shopId raises Kotlin's UninitializedPropertyAccessException; the
                    // throw null after it is never reached.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shopId");
                        throw null;
                    }
                    bundle.putString("shopId", str);
                    bundle.putBoolean("isFavorite", shopDetailFragment.isFavorite);
                    String str2 = shopDetailFragment.favouriteState;
                    // A non-empty favouriteState sends code 1003 with shopId and isFavorite in the
                    // bundle; a null or empty one sends 1004 with no bundle.
                    if (str2 != null && str2.length() != 0) {
                        shopDetailFragment.setResult(1003, bundle);
                    } else {
                        shopDetailFragment.setResult(1004, null);
                    }
                    shopDetailFragment.getHostActivity().onBackPressed();
                } else {
                    shopDetailFragment.getHostActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            case 2:
                // Both edits act on the search page binding and throw if it is null.
                ParticipatingMerchantsFragment participatingMerchantsFragment = (ParticipatingMerchantsFragment) this.target;
                SearchPageBinding searchPageBinding = participatingMerchantsFragment.binding;
                Intrinsics.checkNotNull(searchPageBinding);
                // Disables clicks on the close button and tints the divider a translucent black
                // whose alpha byte is 0x12.
                searchPageBinding.mCloseButton.setClickable(false);
                SearchPageBinding searchPageBinding2 = participatingMerchantsFragment.binding;
                Intrinsics.checkNotNull(searchPageBinding2);
                searchPageBinding2.mDivider.setBackgroundColor(Color.parseColor("#12000000"));
                return Unit.INSTANCE;
            case 3:
                AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.target;
                int i2 = AccountSettingsFragment.DEFAULT_MODE;
                ProfileCodeViewModel accountViewModel = accountSettingsFragment.getAccountViewModel();
                LifecycleOwner viewLifecycleOwner = accountSettingsFragment.getFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // fetchAccount runs against the view lifecycle owner and host activity, with a new
                // AccountResultHandler and a PromoCodeHandler of type 1 as its two callbacks.
                accountViewModel.fetchAccount(viewLifecycleOwner, accountSettingsFragment.getHostActivity(), new AccountResultHandler(), new PromoCodeHandler(1));
                return Unit.INSTANCE;
            case 4:
                InspectionReportFragment inspectionReportFragment = (InspectionReportFragment) this.target;
                int i3 = InspectionReportFragment.INITIAL_VALUE;
                inspectionReportFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                DineDetailFragment dineDetailFragment = (DineDetailFragment) this.target;
                BannerTagBaseBinding bannerTagBaseBinding = dineDetailFragment.binding;
                Intrinsics.checkNotNull(bannerTagBaseBinding);
                // Both favourite icons switch to the yellow drawable before the flags and
                // analytics update, so the icons change even if the later dineDetail check throws.
                bannerTagBaseBinding.imageView3.setImageResource(com.melbelix.app.R.drawable.icon_coll_yellow_all);
                BannerTagBaseBinding bannerTagBaseBinding2 = dineDetailFragment.binding;
                Intrinsics.checkNotNull(bannerTagBaseBinding2);
                bannerTagBaseBinding2.imageView4.setImageResource(com.melbelix.app.R.drawable.icon_coll_yellow_all);
                // This path only sets isCollection and resultPending to true, never back to false.
                dineDetailFragment.isCollection = true;
                dineDetailFragment.resultPending = true;
                // The analytics map starts with the goal key and then gets restaurant name, dine
                // id and building from dineDetail; each read rechecks dineDetail and throws
                // UninitializedPropertyAccessException if it is null.
                HashMap m = MapsKt.hashMapOf(new Pair("s.goal", "dine|favorite"));
                DineDetail dineDetail = dineDetailFragment.dineDetail;
                if (dineDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dineDetailBean");
                    throw null;
                }
                m.put("s.restaurant_name", dineDetail.getDineDetail().getName());
                DineDetail dineDetail2 = dineDetailFragment.dineDetail;
                if (dineDetail2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dineDetailBean");
                    throw null;
                }
                m.put("s.dine_id", dineDetail2.getDineDetail().getDineId());
                DineDetail dineDetail3 = dineDetailFragment.dineDetail;
                if (dineDetail3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dineDetailBean");
                    throw null;
                }
                m.put("s.building", dineDetail3.getDineDetail().getLocation());
                // getClass only forces a null check on AnalyticsTracker before the event is
                // tracked as DINE_MEMBER_FAVOURITE with the map.
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsButtonEvent.DINE_MEMBER_FAVOURITE, m);
                return Unit.INSTANCE;
        }
    }
}
