/*
 * SimpleObserver for WalletViewModel.merchantsLiveData. On success it publishes the merchant list
 * to merchantsList, sorts the list by MerchantNameComparator, puts it into the base list LiveData
 * and hands it to the result handler. Success and failure both dismiss the loading UI and detach
 * this observer, so it reacts to a single outcome.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.privilege.MultiResultHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.TypeIntrinsics;

public final class MerchantsObserver implements SimpleObserver {
    public final WalletViewModel viewModel;
    public final MultiResultHandler callback;

    public MerchantsObserver(WalletViewModel walletViewModel, MultiResultHandler multiResultHandler) {
        this.viewModel = walletViewModel;
        this.callback = multiResultHandler;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.merchantsLiveData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        MerchantsBean merchantsBean = (MerchantsBean) obj;
        if (merchantsBean != null) {
            // merchantsList is set before the sort. A null merchants value sets merchantsList to
            // null and skips the sort, the list update and the callback.
            this.viewModel.merchantsList.setValue(TypeIntrinsics.asMutableList(merchantsBean.getMerchants()));
            List merchants = merchantsBean.getMerchants();
            if (merchants != null) {
                MerchantNameComparator comparator = new MerchantNameComparator();
                // An empty list skips the sort, but getList and the callback still receive it
                // unchanged.
                if (!((Collection) merchants).isEmpty()) {
                    Collections.sort(merchants, comparator);
                }
                this.viewModel.getList().setValue(merchants);
                this.callback.invoke(merchants);
            }
        }
        // Runs for a null bean too, so the loading UI closes whenever a success arrives.
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.merchantsLiveData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
