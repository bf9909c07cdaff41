/*
 * Dialog action that asks listeners to refresh and then navigates back. It posts TRUE on
 * "refreshParkingVoucher" when the fragment's isParkingVoucher flag is on (RewardDetailBinder sets
 * it for the parking voucher category) and on "refreshWalletReward" otherwise, then calls
 * onBackPressed either way.
 */
package app.reward;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RefreshAndExitAction implements Function0<Unit> {
    public final RewardDetailFragment screen;

    @Override
    public final Unit invoke() {
        RewardDetailFragment rewardDetailFragment = this.screen;
        if (rewardDetailFragment.isParkingVoucher) {
            LiveEventBus.get("refreshParkingVoucher").post(Boolean.TRUE);
            rewardDetailFragment.requireHostActivity().onBackPressed();
        } else {
            LiveEventBus.get("refreshWalletReward").post(Boolean.TRUE);
            rewardDetailFragment.requireHostActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public RefreshAndExitAction(RewardDetailFragment rewardDetailFragment) {
        this.screen = rewardDetailFragment;
    }
}
