/*
 * Callback for a reward catalog item request: it stores the Message in
 * WalletViewModel2.rewardCatalogItem and observes that LiveData for owner with a
 * RewardCatalogItemObserver holding the RewardQrDialogLauncher.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import app.wallet.filter.RewardQrDialogLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Stores the reward catalog item message, then observes it for owner. Every invoke adds another
 * RewardCatalogItemObserver to the same LiveData.
 */
public final class RewardCatalogHandler implements Function1<Object, Unit> {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final RewardQrDialogLauncher callback;

    public RewardCatalogHandler(WalletViewModel2 viewModel, LifecycleOwner owner, RewardQrDialogLauncher callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // Setting the value first means the new observer gets this message as its initial value
        // once owner is started, and observers already active get it immediately.
        viewModel.rewardCatalogItem.setValue(message);
        LiveData rewardCatalogItem = viewModel.rewardCatalogItem;
        RewardCatalogItemObserver observer = new RewardCatalogItemObserver(viewModel, callback);
        rewardCatalogItem.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
