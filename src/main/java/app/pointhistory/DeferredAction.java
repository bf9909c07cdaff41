/*
 * Runs one of five deferred actions picked by the integer given at construction, holding its
 * target as a plain Object that is cast in invoke. Type 1 returns the repository built by
 * BaseNetViewModel.createRepository; every other type returns Unit after pressing back or pushing
 * a fragment.
 */
package app.pointhistory;

import android.os.Bundle;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.network.BaseNetViewModel;

import app.account.CheckSureAccountFragment;
import app.account.WithdrawAccountFragment;
import app.account.ui.RegionalConsentFragment;
import app.shop.filter.StyleConciergeDetailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * A raw Function0, so callers get an Object and must cast the type-1 repository themselves.
 */
public final class DeferredAction implements Function0 {
    public final int type;
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AlraLorSubmitFragment alraLorSubmitFragment = (AlraLorSubmitFragment) this.target;
                int i = AlraLorSubmitFragment.INITIAL_CODE;
                alraLorSubmitFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // The cast needs a BaseNetViewModel target; its repository is the only non-Unit
                // result.
                return BaseNetViewModel.createRepository((BaseNetViewModel) this.target);
            case 2:
                StyleConciergeDetailFragment styleConciergeDetailFragment = (StyleConciergeDetailFragment) this.target;
                int i2 = StyleConciergeDetailFragment.pageIndex;
                new StyleConciergeDetailFragment.StyleConciergeDetailClick(styleConciergeDetailFragment);
                // When shouldNotifyCollection is true, productId and isCollection are returned
                // under code 4001 before going back; otherwise back is pressed with no result.
                if (styleConciergeDetailFragment.shouldNotifyCollection) {
                    Bundle bundle = new Bundle();
                    String str = styleConciergeDetailFragment.productId;
                    // A null productId raises UninitializedPropertyAccessException instead of
                    // sending a result.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productId");
                        throw null;
                    }
                    bundle.putString("productId", str);
                    bundle.putBoolean("isCollection", styleConciergeDetailFragment.isCollection);
                    styleConciergeDetailFragment.setResult(4001, bundle);
                    styleConciergeDetailFragment.getHostActivity().onBackPressed();
                } else {
                    styleConciergeDetailFragment.getHostActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                int i3 = RegionalConsentFragment.INIT_MARKER;
                // Type 3 needs a MainActivity rather than a fragment and only presses its back.
                mainActivity.onBackPressed();
                return Unit.INSTANCE;
            default:
                WithdrawAccountFragment withdrawAccountFragment = (WithdrawAccountFragment) this.target;
                int i4 = CheckSureAccountFragment.INITIAL_VALUE;
                // Any type other than 0 to 3 pushes a new CheckSureAccountFragment with an empty
                // argument Bundle on top of the withdraw fragment.
                Bundle bundle2 = new Bundle();
                CheckSureAccountFragment checkSureAccountFragment = new CheckSureAccountFragment();
                checkSureAccountFragment.setArguments(bundle2);
                withdrawAccountFragment.start(checkSureAccountFragment);
                return Unit.INSTANCE;
        }
    }
}
