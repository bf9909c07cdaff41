/*
 * Starts a redeem on a RewardDetailFragment by creating a new RewardDetailClick bound to it and
 * calling onRedeemClick, the same step ControlAction takes for kind 0.
 */
package app.reward;

import com.melbelix.app.bean.WalletQrCodeGroupBean;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WalletFetchAction implements Function0<Unit> {
    public final RewardDetailFragment owner;

    public WalletFetchAction(RewardDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        WalletQrCodeGroupBean walletQrCodeGroup = RewardDetailFragment.walletQrCodeGroup;

        RewardDetailFragment fragment = owner;
        RewardDetailFragment.RewardDetailClick proxy = fragment.new RewardDetailClick();
        proxy.onRedeemClick();

        return Unit.INSTANCE;
    }
}
