/*
 * A view model on RvViewModel with a FaqRepository that exposes the FAQ list request result as a
 * Message in live data.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.FaqListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.FaqRepository;

public final class FaqViewModel extends RvViewModel<FaqRepository> {
    public final MutableLiveData<Message<FaqListBean>> faqList = new MutableLiveData<>();
}
