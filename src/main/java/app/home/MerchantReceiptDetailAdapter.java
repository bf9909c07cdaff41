/*
 * Shows a read-only list of receipt image URLs, loading each into its cell with Glide. Tapping an
 * image is handled by an ActionClickListener built with kind 0, this adapter and the URL.
 */
package app.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melbelix.app.R;

import java.util.List;

public final class MerchantReceiptDetailAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    public final OnReceiptImageClickListener listener;

    public interface OnReceiptImageClickListener {
        void onImageClick(String url);
    }

    public MerchantReceiptDetailAdapter(List data, OnReceiptImageClickListener listener) {
        super(R.layout.item_merchantreceipt_detail, data);
        this.listener = listener;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, String item) {
        String url = item;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_merchantreceipt);

        // The URL string goes to Glide unchanged; this adapter does no null or blank checks of its
        // own.
        Glide.with(this.mContext).load(url).into(imageView);
        imageView.setOnClickListener(new ActionClickListener(0, this, url));
    }
}
