/*
 * Binds shopping mall entries into item_select_list rows: the label goes into tv_msg, and a click
 * on the root view goes to a ShoppingMallOrCarParkClickListener built with 0, this adapter and the
 * entry.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.ShoppingMalls;

import app.dialog.RecordingCallback;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class ShoppingMallAdapter extends BaseQuickAdapter {
    public final RecordingCallback listener;

    public ShoppingMallAdapter(List list, RecordingCallback recordingCallback) {
        super(R.layout.item_select_list, list);
        this.listener = recordingCallback;
    }

    @Override // BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String label;
        ShoppingMalls shoppingMalls = (ShoppingMalls) obj;
        // A null entry or null label shows an empty string.
        if (shoppingMalls == null || (label = shoppingMalls.getLabel()) == null) {
            label = "";
        }
        baseViewHolder.setText(R.id.tv_msg, label);
        View rootView = (ConstraintLayout) baseViewHolder.getView(R.id.root);
        // A new listener is attached on each bind, so a reused row always points at its current
        // entry; a missing root view gets none.
        if (rootView != null) {
            rootView.setOnClickListener(new ShoppingMallOrCarParkClickListener(0, this, shoppingMalls));
        }
    }
}
