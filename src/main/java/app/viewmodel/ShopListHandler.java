/*
 * Handles a shop list result. It requires a non-null Message, stores it in
 * ShopViewModel5.shopList, and re-observes that data for the fragment with a single
 * ShopListObserver that carries the append flag and the callback.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ShopList;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function1;

public final class ShopListHandler implements Function1<Object, Unit> {
    public final ShopViewModel5 viewModel;
    public final BaseFragment lifecycleOwner;
    /**
     * Passed unchanged to ShopListObserver; this handler does not read it.
     */
    public final boolean append;
    public final Function1 callback;

    public ShopListHandler(ShopViewModel5 shopViewModel, BaseFragment shopFragment, boolean z, Function1 unaryCallback) {
        this.viewModel = shopViewModel;
        this.lifecycleOwner = shopFragment;
        this.append = z;
        this.callback = unaryCallback;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        ShopViewModel5 shopViewModel = this.viewModel;
        Message<ShopList> message = (Message) obj;
        Intrinsics.checkNotNull(message);
        // The value is stored before the observer swap, so the replacing observer receives it when
        // it is added while the fragment is started.
        shopViewModel.shopList.setValue(message);
        // Observers from earlier calls are removed before the new one is added.
        shopViewModel.shopList.removeObservers(this.lifecycleOwner);
        shopViewModel.shopList.observe(this.lifecycleOwner, new ShopListObserver(shopViewModel, this.append, this.callback));
        return Unit.INSTANCE;
    }
}
