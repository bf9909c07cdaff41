/*
 * Writes a terms-and-conditions message into the Tnc view model's tucBean LiveData. It then
 * observes that LiveData with a new TncObserver on the fragment's lifecycle, which forwards to the
 * multi-result handler.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.melbelix.baselib.network.Message;

import app.account.ui.TermsConditionsFragment;
import app.privilege.MultiResultHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TucBeanCallback implements Function1<Object, Unit> {

    public final TncViewModel viewModel;
    public final TermsConditionsFragment repository;
    public final MultiResultHandler callback;

    public TucBeanCallback(TncViewModel viewModel2, TermsConditionsFragment termsConditionsFragment, MultiResultHandler multiResultHandler) {
        this.viewModel = viewModel2;
        repository = termsConditionsFragment;
        callback = multiResultHandler;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        TncViewModel tncViewModel = this.viewModel;
        // There is no null check here, so a null message is stored as is and is delivered to
        // TncObserver.
        tncViewModel.getTucBean().setValue(message);

        LiveData tucBean = tncViewModel.getTucBean();
        TncObserver tncObserver = new TncObserver(tncViewModel, callback);
        // Each invoke registers one more observer.
        tucBean.observe(repository, tncObserver);
        return Unit.INSTANCE;
    }
}
