/*
 * Stores a dine list Message on DineViewModel. It then re-attaches a DineListObserver, carrying
 * the forceRefresh flag and the next callback, to the dineList live data for the owning fragment.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseFragment;
import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.network.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DineListHandler implements Function1<Object, Unit> {
    public final DineViewModel viewModel;
    public final BaseFragment owner;
    public final boolean forceRefresh;
    public final Function1 nextCallback;

    public DineListHandler(DineViewModel viewModel, BaseFragment owner, boolean forceRefresh, Function1 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.forceRefresh = forceRefresh;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Unit invoke(Object result) {
        Message message = (Message) result;
        DineViewModel viewModel = this.viewModel;
        MutableLiveData<Message<DineList>> dineList = viewModel.dineList;
        // A null message throws NullPointerException here, before dineList changes.
        Intrinsics.checkNotNull(message);
        dineList.setValue(message);
        LiveData observed = viewModel.dineList;
        DineListObserver observer = new DineListObserver(viewModel, this.forceRefresh, this.nextCallback);
        // Every observer this fragment holds on dineList is removed first. Repeated calls
        // therefore leave only the newest DineListObserver, which LiveData then hands the value
        // just set.
        observed.removeObservers(this.owner);
        observed.observe(this.owner, observer);

        return Unit.INSTANCE;
    }
}
