/*
 * Binds ClaimItemBean vouchers into rows: a title, an optional expiry line, an image loaded from a
 * URL, and a click handler on the row root. A missing bean, title or image URL falls back to an
 * empty string, so even a null bean binds a row instead of failing. The expiry date is read as
 * yyyy-MM-dd, turned into milliseconds and shown as dd/MM/yyyy inside a localized string template.
 * Row clicks go through a SingleViewClickListener that wraps a ClaimSubmitAction built from the
 * bean and this adapter.
 */
package app.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.HostActivity;
import app.device.AppHelpersKt;
import app.image.ImageLoader;
import yc.SingleViewClickListener;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Arrays;

public final class ParkingVoucherAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public final OnVoucherClickListener listener;
    public final HostActivity context;

    public ParkingVoucherAdapter(HostActivity hostActivity2, List list, OnVoucherClickListener onVoucherClickListener) {
        super(R.layout.item_parking_vouchers, list);
        this.context = hostActivity2;
        this.listener = onVoucherClickListener;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder baseViewHolder, Object claimItemBean) {
        String str;
        String str2;
        ClaimItemBean bean = (ClaimItemBean) claimItemBean;
        // The same str variable is reused later for the image URL, after the title has been set.
        if (bean == null || (str = bean.getTitle()) == null) {
            str = "";
        }
        baseViewHolder.setText(R.id.tv_voucherName, str);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_reward);
        final ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.ctl_root);
        final TextView textView = (TextView) baseViewHolder.getView(R.id.tv_expiryDateCon);
        String expiryDate;
        if (bean != null) {
            expiryDate = bean.getExpiryDate();
        } else {
            expiryDate = null;
        }
        // This step is skipped for a null or empty date, so the parser only ever receives a
        // non-empty string.
        if (expiryDate != null && expiryDate.length() != 0) {
            if (bean == null || (str2 = bean.getExpiryDate()) == null) {
                str2 = "";
            }
            // The date is parsed year first and shown day first; both patterns must match the
            // incoming value and the wanted display order.
            long timeMillis = AppHelpersKt.parseToMillis(str2, "yyyy-MM-dd");
            // The formatted text is only applied when the layout provides the expiry text view.
            if (textView != null) {
                String strB = this.context.getString(R.string.parking_ticket_free_parking_expiry_date);
                Object[] objArr = new Object[1];
                objArr[0] = AppHelpersKt.formatTimestamp(timeMillis, "dd/MM/yyyy");
                // formats the expiry date into the template and sets it on the text view
                textView.setText(String.format(strB, Arrays.copyOf(objArr, 1)));
            }
        }
        if (bean == null || (str = bean.getImgUrl()) == null) {
            str = "";
        }
        final HostActivity hostActivity = this.context;
        final String path = str;
        final boolean z = false;
        final boolean z2 = false;
        ImageLoader.loadImage(hostActivity, path, z, z2, 9, imageView);
        // Throws if the row has no ctl_root view, instead of leaving the row without a click
        // handler.
        Intrinsics.checkNotNull(constraintLayout);
        constraintLayout.setOnClickListener(new SingleViewClickListener(constraintLayout, new ClaimSubmitAction(bean, this)));
    }

    /**
     * Callback that receives the bean of the chosen voucher row.
     */
    public interface OnVoucherClickListener {
        void onVoucherClick(ClaimItemBean claimItemBean);
    }
}
