/*
 * Click listener for a dine list row. It opens the detail screen for the row's dine ID through the
 * fragment held by the delegate's FavoriteUpdater, and starts that screen for a result.
 */
package app.adapter;

import android.view.View;

import com.melbelix.baselib.bean.DineListBean;

import app.dine.DineDetailFragment;
import app.dine.FavoriteUpdater;

public final class DineItemClickListener implements View.OnClickListener {

    public final DineListBean bean;
    public final DineListItemDelegate delegate;

    public DineItemClickListener(DineListItemDelegate delegate, DineListBean bean) {
        this.delegate = delegate;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        FavoriteUpdater vm = delegate.viewModel;
        DineListBean dataBean = bean;
        vm.fragment.startForResult(DineDetailFragment.Creator.newInstance("", dataBean.getDineId()), 2001);
    }
}
