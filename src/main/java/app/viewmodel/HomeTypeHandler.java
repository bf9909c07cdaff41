/*
 * Handles a home type result. It requires a non-null Message, stores it in
 * HomeViewModel.homeTypeData, and observes that data for the fragment with a new HomeTypeObserver
 * that wraps the callback.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.HomeTypeBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function1;

public final class HomeTypeHandler implements Function1<Object, Unit> {
    public final HomeViewModel viewModel;
    public final BaseFragment lifecycleOwner;
    public final Function1 callback;

    public HomeTypeHandler(HomeViewModel homeViewModel, BaseFragment baseFragment, Function1 unaryCallback) {
        this.viewModel = homeViewModel;
        this.lifecycleOwner = baseFragment;
        this.callback = unaryCallback;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        MutableLiveData<Message<HomeTypeBean>> mutableLiveData = homeViewModel.homeTypeData;
        Intrinsics.checkNotNull((Message) obj);
        mutableLiveData.setValue((Message<HomeTypeBean>) obj);
        // Earlier observers stay in place, so calling this handler again adds another
        // HomeTypeObserver for the same fragment, and each one receives the stored value.
        homeViewModel.homeTypeData.observe(this.lifecycleOwner, new HomeTypeObserver(homeViewModel, this.callback));
        return Unit.INSTANCE;
    }
}
