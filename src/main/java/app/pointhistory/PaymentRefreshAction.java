/*
 * Acts as a no-argument action bound to one fragment and a type. invoke casts the fragment to the
 * class its branch needs, so the fragment and type passed to the constructor must agree.
 */
package app.pointhistory;

import android.view.View;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.databinding.HomePageBinding;
import app.shop.filter.ShopDetailFragment;
import app.shop.filter.StoreListRefresher;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics2;
import kotlin.Unit;
import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 submits the promo codes of a AlraLorPaymentFragment. Any other type filters the product
 * list of a ShopDetailFragment again.
 */
public final class PaymentRefreshAction implements Function0<Unit> {
    public final int type;
    public final BaseFragment handler;

    public PaymentRefreshAction(BaseFragment fragment, int type) {
        this.type = type;
        this.handler = fragment;
    }
    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                // point reg payment flow
                AlraLorPaymentFragment paymentHandler = (AlraLorPaymentFragment) this.handler;
                int i = AlraLorPaymentFragment.ZERO;
                // The call goes straight to submitPromoCodes; this class adds no checks before it.
                paymentHandler.submitPromoCodes();
                return Unit.INSTANCE;
            default:
                ShopDetailFragment fragment = (ShopDetailFragment) this.handler;
                Analytics2.AnalyticsPage pageInfo = ShopDetailFragment.analyticsStyle;
                // filterProducts gets an empty query, the fragment's tab flags, its product list
                // and a StoreListRefresher. An empty result shows textTwelfth, and any other
                // result hides it.
                if (fragment.getViewModel().filterProducts("", fragment.isAllTab, fragment.isCurated, fragment.isFavouriteTab, fragment.productList, new StoreListRefresher(fragment)).isEmpty()) {
                    HomePageBinding view = fragment.binding;
                    // Both branches need the fragment's binding; checkNotNull throws otherwise, so
                    // this must run while the view is alive.
                    Intrinsics.checkNotNull(view);
                    view.textTwelfth.setVisibility(View.VISIBLE);
                } else {
                    HomePageBinding view = fragment.binding;
                    Intrinsics.checkNotNull(view);
                    view.textTwelfth.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
