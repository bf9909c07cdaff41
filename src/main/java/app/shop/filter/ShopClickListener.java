package app.shop.filter;

import android.view.View;

import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;
import app.home.ShopFavoriteHandler;
import hc.ShopListFragment;

import com.melbelix.baselib.bean.GenderBean;
import com.melbelix.baselib.bean.ShopListBean;

// kind 0 toggles a shop's favourite state and reports it (target = the ShopListBean,
// payload = the adapter); any other kind passes the chosen GenderBean to the dialog's
// callback and dismisses the dialog (target = the dialog, payload = the GenderBean).
public final class ShopClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShopClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ShopListBean shopItem = (ShopListBean) target;
                // payload must be a ShopListAdapter here, or this throws ClassCastException. Its
                // listener is read at click time, not when this listener is built.
                ShopFavoriteHandler favoriteHandler = ((ShopListFragment.ShopListAdapter) payload).getListener();
                // The bean's flag is flipped before the handler is called, so the handler always
                // receives a bean already holding the new state.
                if (shopItem.isFavorite()) {
                    shopItem.setFavorite(false);
                    favoriteHandler.setShopFavorite(shopItem, false);
                } else {
                    shopItem.setFavorite(true);
                    favoriteHandler.setShopFavorite(shopItem, true);
                }
                return;
            }
            default: {
                DismissDialog dialog = (DismissDialog) target;
                SelectionCallbacks presenter = dialog.presenter;
                // Without a presenter the chosen value is dropped, but the dialog still closes.
                if (presenter != null) {
                    GenderBean selected = (GenderBean) payload;
                    presenter.dispatchSelection(selected.getLabel(), selected.getValue());
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
