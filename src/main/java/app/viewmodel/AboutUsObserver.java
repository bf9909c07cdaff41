/*
 * Receives the About Us response for AboutUsViewModel: a non-null bean is passed to the supplied
 * callback, and the view model's loading indicator is hidden after either a success or a failure.
 * onChanged and onFinish keep SimpleObserver's default behaviour, and the observer does not detach
 * itself.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutUsObserver implements SimpleObserver<AboutUsBean> {
    public final Function1<AboutUsBean, Unit> onSuccessCallback;
    public final AboutUsViewModel viewModel;

    public AboutUsObserver(AboutUsViewModel aboutUsViewModel, Function1<? super AboutUsBean, Unit> function1) {
        this.viewModel = aboutUsViewModel;
        this.onSuccessCallback = (Function1<AboutUsBean, Unit>) function1;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<AboutUsBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(AboutUsBean aboutUsBean) {
        // A null bean skips the callback but still falls through to hide loading, so an empty
        // success does not leave the spinner showing.
        if (aboutUsBean != null) {
            this.onSuccessCallback.invoke(aboutUsBean);
        }
        this.viewModel.getUiHelper().hideLoading();
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
        this.viewModel.getUiHelper().hideLoading();
    }
}
