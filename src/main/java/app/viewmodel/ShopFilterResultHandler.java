/*
 * Receives a shop-filter Message, stores it (even when null) in ShopViewModel.shopFilter for its
 * observers, and closes the loading dialog that requestShopFilter opened.
 */
package app.viewmodel;

import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShopFilterResultHandler implements Function1<Object, Unit> {
    public final ShopViewModel viewModel;

    public ShopFilterResultHandler( ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message)p0;
        ShopViewModel viewModel = this.viewModel;
        viewModel.shopFilter.setValue(message);
        viewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
