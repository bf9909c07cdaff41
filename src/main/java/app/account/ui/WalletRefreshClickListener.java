/*
 * On click in StampCardFragment, posts TRUE on the "refreshWalletReward" bus channel and then goes
 * back. Posting first means listeners are told before the screen leaves.
 */
package app.account.ui;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Requests a wallet reward refresh and goes back from StampCardFragment.
 */
public final class WalletRefreshClickListener implements View.OnClickListener {
    public final StampCardFragment fragment;

    public WalletRefreshClickListener(StampCardFragment stampCardFragment) {
        this.fragment = stampCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = StampCardFragment.INIT_MARKER;
        LiveEventBus.get("refreshWalletReward").post(Boolean.TRUE);
        this.fragment.getHostActivity().onBackPressed();
    }

}
