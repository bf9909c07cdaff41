package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

import app.cache.RvViewModel;

/**
 * Register screen state. The activity field starts null, and tokenMessage carries the token
 * response.
 */
public final class RegisterViewModel7 extends RvViewModel<RegisterRepository> {
   public MainActivity activity;
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
   public final MutableLiveData<Message<BaseResponse<DataToken>>> tokenMessage = new MutableLiveData<>();

   public RegisterViewModel7() {
      // Set in the constructor so that first observers see false rather than null.
      this.isLoading.setValue(Boolean.FALSE);
   }
}
