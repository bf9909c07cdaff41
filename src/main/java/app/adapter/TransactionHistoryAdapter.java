/*
 * Binds one TransactionHistory into a request_list_item row. Shop name and invoice number are
 * copied with empty fallbacks, and the approval status sets the status label and the points text
 * and color. A void flag then greys the card and overrides the points, and the submission date is
 * reformatted from yyyy-MM-dd to dd/MM/yyyy. Tapping layout2 hands the record to
 * TransactionHistoryClickListener, which uses the presenter field to open its details. The void
 * block runs after the status switch, so it wins over an approved points value.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.TransactionHistory;

import base.HostActivity;

import java.util.Locale;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.SummaryBinding;
import app.device.AppHelpersKt;
import app.alralor.detail.FragmentRefHolder;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryAdapter extends ItemDelegate<TransactionHistory> {
    /**
     * Its base context supplies the localized status strings.
     */
    public final HostActivity context;
    /**
     * Read only by TransactionHistoryClickListener, for its fragment.
     */
    public final FragmentRefHolder presenter;

    public TransactionHistoryAdapter(HostActivity hostActivity, FragmentRefHolder requestListHolder) {
        this.context = hostActivity;
        this.presenter = requestListHolder;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.request_list_item;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, ItemHolder itemHolder) {
        SummaryBinding summaryBinding = (SummaryBinding) viewDataBinding;
        boolean z = false;
        TransactionHistory transactionHistory = (TransactionHistory) obj;
        Intrinsics.checkNotNullParameter(transactionHistory, "item");
        if (summaryBinding == null) {
            return;
        }
        View view = summaryBinding.textView7;
        TextView shopName = summaryBinding.textView2;
        View layout1=summaryBinding.layout1;
        TextView invoiceNo = summaryBinding.textView3;
        TextView points = summaryBinding.textView6;
        TextView submitDate = summaryBinding.textView1;
        TextView approveStatus = summaryBinding.textView5;
        TextView spendingPoints = summaryBinding.textView4;
        // Attached first, before the status check below that throws on a null status.
        summaryBinding.layout2.setOnClickListener(new TransactionHistoryClickListener(this, transactionHistory));
        String shopNameStr = transactionHistory.getShopName();
        if (shopNameStr == null || shopNameStr.length() == 0) {
            shopName.setText("");
        } else {
            shopName.setText(transactionHistory.getShopName());
        }
        String invoiceNoStr = transactionHistory.getInvoiceNo();
        if (invoiceNoStr == null || invoiceNoStr.length() == 0) {
            invoiceNo.setText("");
        } else {
            invoiceNo.setText(transactionHistory.getInvoiceNo());
        }
        String pointsStr = transactionHistory.getApprovalStatus();
        // A null approval status throws here and stops the bind, so the points, void and date
        // views are not set.
        Intrinsics.checkNotNull(pointsStr);
        // Lowercasing with Locale.ROOT makes the match case-insensitive whatever the device
        // locale, so "APPROVED" and "Approved" both reach the approved case.
        String lowerCase = pointsStr.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Case values are the hashCodes of the strings each case confirms with equals. Any other
        // status, such as pending, keeps the black "-" and empty status set just below.
        spendingPoints.setText("-");
        spendingPoints.setTextColor(Color.parseColor("#000000"));
        approveStatus.setText("");
        switch (lowerCase.hashCode()) {
            //退回被拒絕 rejected
            case -608496514:
                // Rejected repeats the default points text and adds only the status label.
                if (lowerCase.equals("rejected")) {
                    spendingPoints.setText("-");
                    spendingPoints.setTextColor(Color.parseColor("#000000"));
                    approveStatus.setText(this.context.getBaseContext().getString(R.string.requestlist_spending_reg_tab_rejected));
                    break;
                }
                break;
            case 1185244855:
                if (lowerCase.equals("approved")) {
                    // An approved row with points shows "+" and the formatAmount text in #009d73;
                    // with no points it keeps the black "-".
                    if (transactionHistory.getPoints() == null || transactionHistory.getPoints().length() == 0) {
                        spendingPoints.setText("-");
                        spendingPoints.setTextColor(Color.parseColor("#000000"));
                    } else {
                        spendingPoints.setTextColor(Color.parseColor("#009d73"));
                        spendingPoints.setText("+" + AppHelpersKt.formatAmount(transactionHistory.getPoints()));
                    }
                    approveStatus.setText(this.context.getBaseContext().getString(R.string.requestlist_spending_reg_tab_approved));
                }

                break;
            case 1997450227:
                if (lowerCase.equals("appealing")) {
                    spendingPoints.setText("-");
                    spendingPoints.setTextColor(Color.parseColor("#000000"));
                    approveStatus.setText(this.context.getBaseContext().getString(R.string.requestlist_spending_reg_tab_appealing));
                }
                break;
        }

        Boolean bool = transactionHistory.isVoid();
        // Only an explicit true counts as void; null is treated as not void. A void row disables
        // five text views and replaces any points with "-" in #919191, even for approved records.
        if (bool != null && bool.booleanValue()) {
            layout1.setBackgroundResource(R.drawable.card_gray9);
            points.setEnabled(false);
            submitDate.setEnabled(false);
            shopName.setEnabled(false);
            invoiceNo.setEnabled(false);
            approveStatus.setEnabled(false);
            spendingPoints.setText("-");
            spendingPoints.setTextColor(Color.parseColor("#919191"));
            // textView7 shows only on void rows.
            view.setVisibility(View.VISIBLE);

        } else {
            // Non-void rows re-enable each view, restore card_white9 and hide textView7, which
            // undoes a void state left over from a recycled row.
            layout1.setBackgroundResource(R.drawable.card_white9);
            points.setEnabled(true);
            submitDate.setEnabled(true);
            shopName.setEnabled(true);
            invoiceNo.setEnabled(true);
            approveStatus.setEnabled(true);
            view.setVisibility(View.GONE);
        }


        String summaryStr = transactionHistory.getSubmissionDate();
        // z becomes true only for a non-empty date; otherwise the date view is hidden, not left
        // with old text.
        if (summaryStr != null && summaryStr.length() != 0) {
            z = true;
        }
        if (z) {
            submitDate.setVisibility(View.VISIBLE);
            // Parses the yyyy-MM-dd string to millis and formats it again, reordering the parts as
            // day/month/year.
            submitDate.setText(AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(transactionHistory.getSubmissionDate(), "yyyy-MM-dd"), "dd/MM/yyyy"));
        } else {
            submitDate.setVisibility(View.GONE);
        }
    }
}
