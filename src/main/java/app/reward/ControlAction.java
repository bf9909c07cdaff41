/*
 * Runs one of three fragment actions chosen by kind. Kind 0 starts a redeem on a
 * RewardDetailFragment, kind 1 presses back on a ForgetPwdFragment's host activity, and any other
 * kind clears HomeFragment's isInitialRefresh flag. The target must be the fragment its kind
 * expects, or the cast throws ClassCastException.
 */
package app.reward;

import com.melbelix.app.bean.WalletQrCodeGroupBean;

import app.home2.HomeFragment;
import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.account.ui.ForgetPwdFragment;

public final class ControlAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public ControlAction(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        BaseFragment f;
        int kind1 = kind;

        switch (kind1) {
            // A fresh RewardDetailClick bound to the fragment is made on each call.
            case 0:
                f = target;
                WalletQrCodeGroupBean walletQrCodeGroup = RewardDetailFragment.walletQrCodeGroup;
                ((RewardDetailFragment) f).new RewardDetailClick().onRedeemClick();
                return Unit.INSTANCE;

            case 1:
                f = target;
                int defaultCode = ForgetPwdFragment.DEFAULT_CODE;
                ((ForgetPwdFragment) f).getHostActivity().onBackPressed();
                return Unit.INSTANCE;

            default: {
                f = target;
                HomeFragment g = (HomeFragment) f;
                g.isInitialRefresh = false;
                return Unit.INSTANCE;
            }
        }
    }
}
