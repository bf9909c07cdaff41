/*
 * Stores an app-version Message in PickListViewModel.appVersionLiveData, then attaches an
 * AppVersionObserver scoped to MainActivity, so the result is handled by that observer rather than
 * here.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseHandler;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionCallback implements Function1<Message<AppversionBean>, Unit> {
    public final MainActivity mainActivity;
    public final ResponseHandler observerFactory;
    public final PickListViewModel viewModel;

    public AppVersionCallback(final PickListViewModel viewModel, final MainActivity mainActivity, final ResponseHandler observerFactory) {
        this.observerFactory = observerFactory;
        this.viewModel = viewModel;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Unit invoke(final Message<AppversionBean> into) {
        MutableLiveData<Message<AppversionBean>> liveData = this.viewModel.appVersionLiveData;
        // A null message throws NullPointerException here, before the LiveData is touched.
        Intrinsics.checkNotNull(into);
        liveData.setValue(into);
        // Observing after setValue means the new observer receives this value once the activity is
        // active; nothing is removed first, so each call adds another observer.
        liveData.observe(this.mainActivity, new AppVersionObserver(this.viewModel, this.observerFactory));
        return Unit.INSTANCE;
    }
}
