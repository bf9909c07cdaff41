package app.viewmodel;

import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.utils.ToastUtils;

import app.account.ui.ClearSessionAction;
import analytics.Analytics2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Records update-password analytics. On a successful response it shows the server message and runs
 * the callback; a refusal's message shows on the screen.
 */
public final class UpdatePasswordObserver implements SimpleObserver {
    public final UpdatePasswordViewModel viewModel;
    public final ClearSessionAction callback;

    public UpdatePasswordObserver(UpdatePasswordViewModel profileCodeViewModel3, ClearSessionAction clearSessionAction) {
        this.viewModel = profileCodeViewModel3;
        this.callback = clearSessionAction;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        // A failure is tracked and its message shows on the screen's message line (as the
        // screen's own checks show theirs); the callback is not run.
        Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
        Analytics2.AnalyticsButtonEvent analyticsButtonEvent = Analytics2.AnalyticsButtonEvent.MEMBER_UPDATE_PASSWORD;
        // getClass() throws if tracker is null. The static call that follows does not otherwise
        // use the instance.
        analyticsTracker.getClass();
        Analytics2.AnalyticsTracker.trackButtonEvent(analyticsButtonEvent, MapsKt.mutableMapOf(new Pair("s.goal", "update_password_failed")));
        if (str != null) {
            viewModel.message.setValue(str);
            viewModel.loading.setValue(Boolean.TRUE);
        }
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
        Analytics2.AnalyticsButtonEvent analyticsButtonEvent = Analytics2.AnalyticsButtonEvent.MEMBER_UPDATE_PASSWORD;
        analyticsTracker.getClass();
        // A non-null body with isSuccess false is tracked as a failure.
        String goal = baseResponse != null && !baseResponse.isSuccess() ? "update_password_failed" : "update_password_success";
        Analytics2.AnalyticsTracker.trackButtonEvent(analyticsButtonEvent, MapsKt.mutableMapOf(new Pair("s.goal", goal)));
        // The toast and callback fire only for a non-null body whose isSuccess is true.
        if (baseResponse != null && baseResponse.isSuccess()) {
            ToastUtils.show(this.viewModel.activity, baseResponse.msg());
            this.callback.invoke();
        } else if (baseResponse != null) {
            this.viewModel.message.setValue(baseResponse.msg());
            this.viewModel.loading.setValue(Boolean.TRUE);
        }
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
