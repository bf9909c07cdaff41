/*
 * One-shot observer of WalletViewModel2.rewardCatalogItem. On success it hands a non-empty result
 * list to the QR dialog launcher, and on both success and failure it closes the loading dialog and
 * removes itself from that LiveData.
 */
package app.viewmodel;

import app.wallet.filter.RewardQrDialogLauncher;

import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

public final class RewardCatalogItemObserver implements SimpleObserver {
    public final RewardQrDialogLauncher callback;
    public final WalletViewModel2 viewModel;

    public RewardCatalogItemObserver(WalletViewModel2 walletViewModel, RewardQrDialogLauncher rewardQrDialogLauncher) {
        this.viewModel = walletViewModel;
        this.callback = rewardQrDialogLauncher;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String str) {
        WalletViewModel2 walletViewModel = this.viewModel;
        walletViewModel.getUiHelper().dismiss();
        walletViewModel.rewardCatalogItem.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object obj) {
        RewardCatalogsBean rewardCatalogsBean = (RewardCatalogsBean) obj;
        if (rewardCatalogsBean != null) {
            List<RewardsItemBean> result = rewardCatalogsBean.getResult();
            // A null bean, a null list or an empty list launches nothing; a catalog whose result
            // is an empty list, for example, only closes the dialog and detaches.
            if (result != null && !result.isEmpty()) {
                List<RewardsItemBean> result2 = rewardCatalogsBean.getResult();
                this.callback.invoke(result2);
            }
        }
        WalletViewModel2 walletViewModel = this.viewModel;
        walletViewModel.getUiHelper().dismiss();
        // Detaching after the first result stops a later value on rewardCatalogItem from launching
        // the dialog again.
        walletViewModel.rewardCatalogItem.removeObserver(this);
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
