/*
 * Opens the detail screen for the clicked dine entry. The host fragment is taken from the
 * adapter's favourite handler, and a result is expected back.
 */
package app.dine;

import android.view.View;

import com.melbelix.baselib.bean.DineListBean;

public final class DineDetailClickListener implements View.OnClickListener {

    public final DineListFragment.DineListAdapter listener;

    public final DineListBean dineBean;

    public DineDetailClickListener(DineListFragment.DineListAdapter listener, DineListBean dineBean) {
        this.listener = listener;
        this.dineBean = dineBean;
    }

    @Override
    public final void onClick(View it) {
        DineListFragment.FavoriteToggleHandler favoriteHandler = this.listener.getUpdateFavorite();
        // startForResult is called on this fragment, so the detail result returns to it and not to
        // the adapter.
        me.yokeyword.fragmentation.SupportFragment host = favoriteHandler.fragment;
        // 打开餐厅详情，请求码 2001
        host.startForResult(DineDetailFragment.Creator.newInstance("", this.dineBean.getDineId()), 2001);
    }

}
