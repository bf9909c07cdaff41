/*
 * Holds the terms title and content text that TncObserver fills from the response.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.baselib.network.repository.RegisterRepository;

public final class TncViewModel extends RvViewModel<RegisterRepository> {
   public final MutableLiveData<String> title = new MutableLiveData();
   public final MutableLiveData<String> content = new MutableLiveData();
}
