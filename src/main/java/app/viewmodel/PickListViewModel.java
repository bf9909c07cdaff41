/*
 * Holds LiveData for pick lists, tier pick lists, rejection reasons, app version and maintenance
 * responses, and starts the fetch. Holders typed with Message carry wrapped responses, while
 * pickListResult and tierPickListResult hold the unwrapped lists.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import base.HostActivity;

import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.bean.MaintananceBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.bean.RejectionReasonBean;
import com.melbelix.baselib.bean.TierPickList;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.MainRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickListViewModel extends RvViewModel<MainRepository> {
   /**
    * Starts as false, and nothing in this class changes it.
    */
   public boolean isBusy = false;
   public final MutableLiveData<Message<PickList>> pickListLiveData = new MutableLiveData();
   public final MutableLiveData<PickList> pickListResult = new MutableLiveData();
   public final MutableLiveData<Message<TierPickList>> tierPickListLiveData = new MutableLiveData();
   public final MutableLiveData<Message<RejectionReasonBean>> rejectionReasonLiveData = new MutableLiveData();
   public final MutableLiveData<Message<AppversionBean>> appVersionLiveData = new MutableLiveData();
   public final MutableLiveData<Message<MaintananceBean>> maintenanceLiveData = new MutableLiveData();
   public final MutableLiveData<TierPickList> tierPickListResult = new MutableLiveData();

   /**
    * The loading dialog is shown on the host before the request, so it covers the whole call.
    * MaintenanceFetch is passed as the request. MaintenanceAttachLambda, given this view model,
    * the owner and both callbacks, is passed as the response handler.
    */
   public final void fetchPickLists(LifecycleOwner owner, HostActivity dialog, Function0 onFailure, Function2 onSuccess) {
      LoadingDialogHelper.show(this.getUiHelper(), dialog);
      sendBaseResponseRequest(new MaintenanceFetch(this), new MaintenanceAttachLambda(this, owner, onSuccess, onFailure));
   }
}
