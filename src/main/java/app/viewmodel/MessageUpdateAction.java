/*
 * Function1 that writes a Message into ShopFilterViewModel.filterData and dismisses the loading
 * UI. It attaches no observer, so only observers already on filterData handle the value.
 */
package app.viewmodel;

import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageUpdateAction implements Function1<Object, Unit> {
    public final ShopFilterViewModel viewModel;

    public MessageUpdateAction(ShopFilterViewModel shopViewModel4) {
        this.viewModel = shopViewModel4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        this.viewModel.filterData.setValue(message);
        this.viewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
