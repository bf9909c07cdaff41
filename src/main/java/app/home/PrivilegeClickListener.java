/*
 * Click handler shared by two lists, with the kind choosing the action. Kind 0 takes a
 * PrivilegeEntity and its PrivilegesAdapter, and reports a web-address alternate to the adapter's
 * listener through onError. Any other kind takes a ShopListAdapter and a ShopListBean, and opens
 * that shop's detail screen for a result from the presenter's fragment.
 */
package app.home;

import android.view.View;

import com.melbelix.baselib.bean.ShopListBean;
import com.melbelix.baselib.bean.privileges.PrivilegeEntity;

import app.adapter.ShopListAdapter;
import me.yokeyword.fragmentation.SupportFragment;
import app.shop.filter.FavoriteToggler;
import app.shop.filter.ShopDetailFragment;
import kotlin.text.StringsKt;

public final class PrivilegeClickListener implements View.OnClickListener {

    /**
     * Decides how first and second are cast in onClick. Objects of other types for the chosen kind
     * throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PrivilegeClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                PrivilegeEntity entity = (PrivilegeEntity) first;
                PrivilegesAdapter outer = (PrivilegesAdapter) second;
                String alternate = entity.getAlternate();
                if (StringsKt.startsWith(alternate, "http://", false) ||
                        StringsKt.startsWith(alternate, "https://", false)) {
                    outer.listener.onError(alternate);
                }
                break;
            }
            default: {
                ShopListAdapter outer = (ShopListAdapter) first;
                ShopListBean shopListBean = (ShopListBean) second;
                FavoriteToggler presenter = outer.presenter;
                SupportFragment navigator = presenter.fragment;
                // Started for a result with request code 1003, so the result comes back to the
                // presenter's fragment.
                navigator.startForResult(ShopDetailFragment.Launcher.INSTANCE.newInstance(shopListBean.getShopId()), 1003);
                break;
            }
        }
    }
}
