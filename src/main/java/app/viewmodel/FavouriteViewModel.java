/*
 * A view model on RvViewModel with a FavouriteRepository, and it declares no state of its own.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.baselib.network.repository.FavouriteRepository;

public final class FavouriteViewModel extends RvViewModel<FavouriteRepository> {
    public FavouriteViewModel() {
        // Created but never kept
        new MutableLiveData<>();
    }
}
