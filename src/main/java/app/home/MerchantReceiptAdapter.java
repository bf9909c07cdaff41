/*
 * Binds receipt image beans into item_merchantreceipt cells, each with an image and a delete
 * button. A list holds at most 4 entries, or 6 when the type is "merchant". Below that limit, an
 * entry without a URL shows an add icon; at the limit, such entries are hidden. Taps go to
 * ReceiptClickListener and ReceiptDeleteClickListener, built with kind 0, which report add, open
 * or delete to OnReceiptImageActionListener.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melbelix.app.R;
import com.melbelix.app.bean.MerchantreceiptImageBean;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class MerchantReceiptAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MerchantreceiptImageBean, com.chad.library.adapter.base.BaseViewHolder> {

    public final String type;
    public final OnReceiptImageActionListener listener;

    public interface OnReceiptImageActionListener {
        void onDelete(MerchantreceiptImageBean image);

        void onImageClick(MerchantreceiptImageBean image);

        void onAdd(MerchantreceiptImageBean image);
    }

    public MerchantReceiptAdapter(ArrayList data, String type, OnReceiptImageActionListener listener) {
        super(R.layout.item_merchantreceipt, data);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, MerchantreceiptImageBean item) {
        MerchantreceiptImageBean data = item;

        ImageView imageView = (ImageView) holder.getView(R.id.iv_merchantreceipt);
        ImageView deleteButton = (ImageView) holder.getView(R.id.iv_delete);

        // For example, type "merchant" with 5 entries is below its limit of 6, so the add cell
        // still shows. With 6 entries the add cell is hidden.
        int maxImages = 4;
        if ("merchant".equals(this.type)) {
            maxImages = 6;
        }

        // At the limit, the delete button follows only the URL, not showDelete or added.
        // ReceiptDeleteClickListener still ignores taps on entries not marked added.
        if (getData().size() >= maxImages) {
            String loadUrl = data.getLoadUrl();
            if (loadUrl != null && !StringsKt.isBlank(loadUrl)) {
                imageView.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);

            if (data.getShowDelete()) {
                deleteButton.setVisibility(data.getAdded() ? View.VISIBLE : View.GONE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
        }

        String loadUrl = data.getLoadUrl();
        // A blank URL counts as missing, the same as null, so it gets the add icon or is hidden.
        if (loadUrl != null && !StringsKt.isBlank(loadUrl)) {
            Glide.with(this.mContext).load(data.getLoadUrl()).into(imageView);
        } else {
            if (getData().size() >= maxImages) {
                imageView.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            } else {
                Glide.with(this.mContext).load(Integer.valueOf(R.drawable.icon_appeal_add)).into(imageView);
            }
        }

        imageView.setOnClickListener(new ReceiptClickListener(0, data, this));
        deleteButton.setOnClickListener(new ReceiptDeleteClickListener(0, data, this));
    }
}
