/*
 * Handles a point-history response for AlraLorViewModel. Success fills the view model's list with
 * the result entries and runs the success callback, failure runs the failure action, and both hide
 * the loading UI.
 */
package app.viewmodel;

import app.pointhistory.FilterAction;
import app.pointhistory.PointHistoryCallback;

import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class PointHistoryObserver implements SimpleObserver<PointHistoryBean> {
   public final AlraLorViewModel viewModel;
   public final PointHistoryCallback onSuccess;
   public final FilterAction onFailure;

   public PointHistoryObserver(AlraLorViewModel viewModel, PointHistoryCallback onSuccess, FilterAction onFailure) {
      this.viewModel = viewModel;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   public final void onChanged(Message<PointHistoryBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * The failure action runs before the observer detaches from pointHistory.
    */
   public final void onFail(int msgId, String msg) {
      AlraLorViewModel viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      this.onFailure.invoke();
      viewModel.pointHistory.removeObserver(this);
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   /**
    * The list is set before the callback, so the callback already sees the new entries. The
    * observer detaches only when data is non-null; a null payload just dismisses and leaves it on
    * pointHistory.
    */
   public final void onSuccess(PointHistoryBean data) {
      AlraLorViewModel viewModel = this.viewModel;
      if (data != null) {
         viewModel.getList().setValue((java.util.List) data.getResult());
         this.onSuccess.invoke(data);
         viewModel.pointHistory.removeObserver(this);
      }

      viewModel.getUiHelper().dismiss();
   }
}
