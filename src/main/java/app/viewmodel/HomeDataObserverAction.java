/*
 * Function1 that stores a Home Message in homeData and observes it with a HomeBannerObserver bound
 * to the fragment and its banner callback. Because the value is set first, the observer receives
 * it when the fragment is active. Earlier observers are not removed, so each call adds one more.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.home2.HomeFragment;
import app.home2.BannerCallback;
import com.melbelix.baselib.bean.Home;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataObserverAction implements Function1<Object, Unit> {
    public final HomeViewModel viewModel;
    public final LifecycleOwner owner;
    public final BannerCallback callback;

    public HomeDataObserverAction(HomeViewModel homeViewModel, HomeFragment homeFragment, BannerCallback homeResultCallback) {
        this.viewModel = homeViewModel;
        this.owner = homeFragment;
        this.callback = homeResultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        MutableLiveData<Message<Home>> mutableLiveData = this.viewModel.homeData;
        // Throws on a null message and leaves homeData unchanged.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        this.viewModel.homeData.observe(this.owner, new HomeBannerObserver(this.viewModel, this.callback));
        return Unit.INSTANCE;
    }
}
