/*
 * Runs a deferred action as a Kotlin Function0 callback, with the action code choosing the work.
 * Code 0 refreshes the shop curation list adapter of a ShopListFragment, and any other code starts
 * a car plates load through the CarPlatesFragment's view model.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.CarPlatesFragment;
import app.account.ui.PlatesCallback;
import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.viewmodel.CardPlateViewModel;
import hc.ShopListFragment;

public final class ShopCurateRefreshAction implements Function0<Unit> {

    public final int action;

    public final BaseFragment fragment;



    /**
     * The fragment must be the type that the action code expects, since invoke casts without
     * checking.
     */
    public ShopCurateRefreshAction(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                RecyclerView.Adapter adapter = ((ShopListFragment) this.fragment).shopCurateAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                } else {
                    // Mirrors Kotlin's lateinit check: the invocation fails if the adapter has not
                    // been set yet.
                    Intrinsics.throwUninitializedPropertyAccessException("shopCurateAdapter");
                    throw null;
                }
            default:
                CarPlatesFragment carPlatesFragment = (CarPlatesFragment) this.fragment;
                // The PlatesCallback built with code 0 is handed to launchUi along with the
                // fragment.
                carPlatesFragment.getViewModel().launchUi(carPlatesFragment, new PlatesCallback(carPlatesFragment, 0));
                break;
        }
        // The callback returns Unit as Function0 requires, whichever branch ran.
        return Unit.INSTANCE;
    }
}
