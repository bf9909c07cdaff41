package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import promotion.HomeDataHandler;
import kotlin.Unit;

/**
 * Handles the e-ticket result. It stores the message in viewModel.eticket, then observes that
 * LiveData for owner.
 */
public final class EticketResultHandler implements Function1<Object, Unit> {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final HomeDataHandler callback;

    public EticketResultHandler(WalletViewModel2 viewModel, LifecycleOwner owner, HomeDataHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // The value is set before observe so the new EticketObserver gets this message as the
        // current value once owner is started. Observers from earlier calls for owner are removed first.
        viewModel.eticket.setValue(message);
        MutableLiveData<Message<EticketBean>> eticket = viewModel.eticket;
        eticket.removeObservers(owner);
        EticketObserver observer = new EticketObserver(viewModel, callback);
        eticket.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
