/*
 * Runs a stored ActionHandler once an account request succeeds with a non-null AccountBean.
 * Failures are ignored, and both onChanged overloads and onFinish defer to SimpleObserver's
 * default implementations.
 */
package app.viewmodel;

import app.pointhistory.ActionHandler;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class ActionSuccessObserver implements SimpleObserver {
    public final ActionHandler onSuccessAction;

    public ActionSuccessObserver(ActionHandler onSuccessAction) {
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result skips the action, and nothing inside the bean is read.
        if ((AccountBean) result != null) {
            this.onSuccessAction.invoke();
        }
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
