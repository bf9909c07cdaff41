/*
 * Kotlin one-argument callback in which kind decides how owner, payload and argument are cast.
 * Kind 0 treats owner as an order fragment, payload as a string token and the argument as a reward
 * item, then shows bespoke dollars for them on the UI thread. Any other kind treats owner as the
 * home fragment and payload as its rate-error callback. It then reads the account's reward tier
 * and may load claims through the wallet view model.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;

import app.base.BaseFragment;
import app.device.AppHelpersKt;
import app.home2.HomeFragment;
import app.home2.HomeClaimCallback;
import app.viewmodel.WalletViewModel2;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.network.FatApiShopInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsCallback implements Function1<Object, Unit> {

    public final int kind;
    public final BaseFragment owner;
    public final Object payload;

    /**
     * Note that kind is the last constructor argument, although it is the first field.
     */
    public RewardsCallback(BaseFragment owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Unit invoke(Object arg) {
        switch (kind) {
            case 0:
                OrderFragment frag0 = (OrderFragment) owner;
                String redeemToken = (String) payload;
                RewardsItemBean it = (RewardsItemBean) arg;
                int mode = OrderFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(it, "it");
                // runOnUiThread runs the lambda at once when already on the UI thread and posts it
                // otherwise. The token and the item are captured.
                frag0.getHostActivity().runOnUiThread(
                        () -> frag0.showBespokeDollars(redeemToken, it));
                return Unit.INSTANCE;
            default:
                HomeFragment frag1 = (HomeFragment) owner;
                HomeFragment.BespokeRateErrorCallback callback = (HomeFragment.BespokeRateErrorCallback) payload;
                AccountBean accountBean = (AccountBean) arg;
                Intrinsics.checkNotNullParameter(accountBean, "it");

                String tier = accountBean.getProfile().getRewardProfile().getTier();
                // Tiers that isLowTier accepts skip the claims load; Unit is returned either way.
                if (!AppHelpersKt.isLowTier(tier)) {

                    WalletViewModel2 viewModel2 = frag1.walletViewModelLazy.getValue();
                    // getViewLifecycleOwner throws IllegalStateException when the host fragment
                    // has no view.
                    LifecycleOwner lifecycleOwner = frag1.getHostFragment().getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                    String tag2 = "home";
                    FatApiShopInvoker errorCall = new FatApiShopInvoker(1);
                    HomeClaimCallback callback2 = new HomeClaimCallback(callback, frag1);

                    // Loads claims with the flag false and the tag "home". FatApiShopInvoker(1)
                    // receives errors, and HomeClaimCallback, built with the payload callback and
                    // the fragment, receives the results.
                    viewModel2.loadClaims(
                            lifecycleOwner,
                            frag1.getHostActivity(),
                            false,
                            tag2,
                            errorCall,
                            callback2
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
