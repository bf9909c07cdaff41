package app.account.ui;

import android.view.View;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

/**
 * The stamp card's "upload receipts" link: opens the spending registration (receipt upload) screen.
 */
public final class ReceiptUploadClickListener implements View.OnClickListener {
    public final StampCardFragment fragment;

    public ReceiptUploadClickListener(StampCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.start(new AlraLorPaymentFragment());
    }
}
