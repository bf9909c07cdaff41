/*
 * Click listener whose kind selects one of three behaviours, and each branch casts owner and item
 * to the types it needs. Kind 0 removes a promo code from the payment fragment's list and redraws
 * the list. Kind 1 opens the detail page for a tapped shop. Any other kind passes a chosen age
 * range to the dialog's callbacks and closes the dialog.
 */
package app.pointhistory;

import android.view.View;

import app.device.SelectionCallbacks;
import app.dialog.DismissDialog;
import app.home.ShopFavoriteHandler;
import me.yokeyword.fragmentation.SupportFragment;
import hc.ShopListFragment.CuratedItemClickListener;
import app.shop.filter.ShopDetailFragment;
import hc.ShopListFragment;

import com.melbelix.app.bean.PromoCodeItem;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.baselib.bean.AgeRangeBean;
import com.melbelix.baselib.bean.ShopListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickHandler(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                AlraLorPaymentFragment.PromoCodeAdapter adapter = (AlraLorPaymentFragment.PromoCodeAdapter) owner;
                PromoCodeItem promoCodeItem = (PromoCodeItem) item;
                AlraLorPaymentFragment paymentFragment = adapter.fragment;
                ArrayList<PromoCodeItem> removeList = paymentFragment.promoCodes;
                // ArrayList.remove drops only the first element equal to the item, and the list is
                // redrawn afterwards so the screen matches it.
                removeList.remove(promoCodeItem);
                paymentFragment.refreshPromoCodeList();
                return;
            }
            case 1: {
                ShopListFragment.ShopListAdapter shopAdapter = (ShopListFragment.ShopListAdapter) owner;
                ShopListBean bean = (ShopListBean) item;
                ShopFavoriteHandler handler = shopAdapter.handler;
                // getClass() here and below throws a NullPointerException if the handler or the
                // listener is null, before any navigation starts.
                handler.getClass();
                Intrinsics.checkNotNullParameter(bean, "shopListBean");
                CuratedItemClickListener listener = handler.parent.listener;
                listener.getClass();
                SupportFragment navigator = listener.fragment;
                // Opens the shop detail page with request code 1003
                navigator.startForResult(ShopDetailFragment.Companion.newInstance(bean.getShopId()), 1003);
                return;
            }
            default: {
                DismissDialog dialog = (DismissDialog) owner;
                SelectionCallbacks callbacks = dialog.presenter;
                // The selection is reported only when callbacks are set, but the dialog is
                // dismissed in both cases.
                if (callbacks != null) {
                    AgeRangeBean bean = (AgeRangeBean) item;
                    callbacks.onSelected(bean.getLabel(), bean.getValue());
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
