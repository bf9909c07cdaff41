/*
 * Passes a favourite change for one dine to the view model.
 */
package app.dine;

import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.DineViewModel;

import com.melbelix.baselib.bean.DineListBean;
import com.melbelix.baselib.bean.favourite.FavoriteEntity;

public final class FavoriteUpdater {

    public final DineListFragment fragment;

    public FavoriteUpdater(DineListFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateFavorite(DineListBean dataBean, boolean isFavorite) {
        DineViewModel viewModel = this.fragment.getViewModel();
        LifecycleOwner viewLifecycleOwner = this.fragment.ownerFragment().getViewLifecycleOwner();
        // The call is bound to ownerFragment's view lifecycle and the host activity. It sends the
        // dine id, the DINE entity value and the new state, plus a FavoriteToggleCallback that
        // refreshes the list and logs analytics.
        viewModel.loadEntity(viewLifecycleOwner, this.fragment.getHostActivity(), dataBean.getDineId(), FavoriteEntity.DINE.getEntityValue(), isFavorite, new FavoriteToggleCallback(this.fragment, dataBean));
    }

}
