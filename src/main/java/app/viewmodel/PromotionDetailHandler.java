/*
 * Callback for a promotion detail request: the Message goes into
 * PromotionViewModel.promotionDetail, then every observer PromotionDetailFragment holds on that
 * LiveData is removed and a new PromotionDetailObserver carrying the HomeDataHandler is attached.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.promotion.PromotionDetailBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import promotion.HomeDataHandler;
import promotion.PromotionDetailFragment;
import kotlin.Unit;

public final class PromotionDetailHandler implements Function1<Object, Unit> {
    public final PromotionViewModel viewModel;
    public final PromotionDetailFragment owner;
    public final HomeDataHandler callback;

    public PromotionDetailHandler(PromotionViewModel viewModel, PromotionDetailFragment owner, HomeDataHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        viewModel.promotionDetail.setValue(message);
        MutableLiveData<Message<PromotionDetailBean>> promotionDetail = viewModel.promotionDetail;
        PromotionDetailObserver observer = new PromotionDetailObserver(viewModel, callback);
        // setValue has already dispatched synchronously, so old active observers of this fragment
        // see the message once before removal; the new observer receives it as the current value.
        promotionDetail.removeObservers(owner);
        promotionDetail.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
