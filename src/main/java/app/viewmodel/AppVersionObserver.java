/*
 * Handles the app-version response held in appVersionLiveData. On success with a non-null bean, it
 * stores the version's QR code refresh time in shared preferences under qrCodeRefreshTime and
 * passes the bean to onLoaded. On success or failure it closes the loading dialog and detaches
 * itself from the LiveData, so it reacts to one response only.
 */
package app.viewmodel;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.callback.ResponseHandler;

public final class AppVersionObserver implements SimpleObserver {
   public final PickListViewModel viewModel;
   public final ResponseHandler onLoaded;

   public AppVersionObserver(PickListViewModel viewModel, ResponseHandler onLoaded) {
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   public void onSuccess(Object data) {
      AppversionBean appVersion = (AppversionBean)data;
      if (appVersion != null) {
         // The preference is saved before the handler runs, so it is already current when onLoaded
         // is called.
         SharedPrefsHelper.saveValue(appVersion.getVersion().getQrCodeRefreshTime(),"qrCodeRefreshTime");
         onLoaded.invoke(appVersion);
      }
      PickListViewModel model = viewModel;
      model.getUiHelper().dismissLoading();
      model.appVersionLiveData.removeObserver(this);
   }

   public void onFail(int code, String msg) {
      PickListViewModel model = viewModel;
      model.getUiHelper().dismissLoading();
      model.appVersionLiveData.removeObserver(this);
   }

   public void onChanged(Message message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }

   public void onChanged(Object message) {
      onChanged((Message) message);
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }
}
