/*
 * Holds the stamp card response as a Message in stampCardMessage; requests and the loading helper
 * come from the RvViewModel base class.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.StampCardRepository;

import app.cache.RvViewModel;

public final class StampCardViewModel extends RvViewModel<StampCardRepository> {
   public final MutableLiveData<Message<StampCardBean>> stampCardMessage = new MutableLiveData<>();
}
