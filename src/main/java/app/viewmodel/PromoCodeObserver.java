/*
 * Observes a promo code check on AlraLorViewModel2.promoCodeResult and unregisters itself after
 * the first success or failure. Success passes a non-null PromoCodeBean to satisfies. Failure
 * sends a broadcast with action verify_promo_code_action and the error text under the extra
 * "message"; setPackage limits delivery to receivers in this app's own package.
 */
package app.viewmodel;

import android.content.Intent;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PromoCodeObserver implements SimpleObserver {
    public final AlraLorViewModel2 viewModel;
    public final Function1<PromoCodeBean, Unit> satisfies;

    public PromoCodeObserver(AlraLorViewModel2 viewModel, Function1<? super PromoCodeBean, Unit> callback) {
        this.viewModel = viewModel;
        this.satisfies = (Function1<PromoCodeBean, Unit>) callback;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String s) {
        // Failure unregisters without calling the callback; the payment screen shows the message
        // (VerifyPromoCodeReceiver).
        AppUtils.getApp().sendBroadcast(new Intent("verify_promo_code_action")
                .setPackage(AppUtils.getApp().getPackageName()).putExtra("message", s));
        viewModel.promoCodeResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object p1) {
        // A null bean skips satisfies but still unregisters, so no later result reaches this
        // observer.
        PromoCodeBean promoCodeBean = (PromoCodeBean)p1;
        if (promoCodeBean != null)
            satisfies.invoke(promoCodeBean);
        viewModel.promoCodeResult.removeObserver(this);
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
