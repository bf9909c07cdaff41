/*
 * Binds a points balance row by writing the formatted points amount and a reformatted expiry date
 * into two text views. Each field is set only when both the value and its view are present.
 */
package app.home;

import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.PointBalance;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.device.AppHelpersKt;

import java.util.List;

public final class PointBalanceAdapter extends BaseQuickAdapter {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PointBalance pointBalance = (PointBalance) obj;
        // Either view may be missing from the row layout, so both are null-checked before use.
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_pointsCon);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_expiryDateCon);
        if (pointBalance != null) {
            String points = pointBalance.getPoints();
            if (!(points == null || textView == null)) {
                textView.setText(AppHelpersKt.formatAmount(points));
            }
        }
        if (pointBalance != null) {
            String expiryDate = pointBalance.getExpiryDate();
            // A null or empty expiry string is skipped, so parseToMillis never sees blank input.
            if (expiryDate != null && expiryDate.length() > 0) {
                // The yyyy-MM-dd text becomes epoch millis and is then rendered back in dd/MM/yyyy
                // order.
                long parseToMillis = AppHelpersKt.parseToMillis(expiryDate, "yyyy-MM-dd");
                if (textView2 != null) {
                    textView2.setText(AppHelpersKt.formatTimestamp(parseToMillis, "dd/MM/yyyy"));
                }
            }
        }
    }

    /**
     * The layout resource id and the backing list are passed to BaseQuickAdapter unchanged.
     */
    public PointBalanceAdapter(int i3, List list) {
        super(i3, list);
    }
}
