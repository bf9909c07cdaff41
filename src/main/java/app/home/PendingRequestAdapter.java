/*
 * Binds transaction history entries into pending-request rows. Each bind parses the submission
 * date and writes it as dd/MM/yyyy into both tv_time and tv_timeAli. It then hides cn_content and
 * vBottom and shows cn_contentAli and vBottomAli, so every row uses the Ali layout. Tapping
 * cn_contentAli goes to a TransactionHistoryClickListener holding this adapter and the entry.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.TransactionHistory;

import app.device.AppHelpersKt;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.alralor.detail.FragmentRefHolder;

public final class PendingRequestAdapter extends BaseQuickAdapter {
    public final FragmentRefHolder listener;

    public PendingRequestAdapter(ArrayList arrayList, FragmentRefHolder fragmentRefHolder) {
        super(R.layout.item_request_pending_list, arrayList);
        this.listener = fragmentRefHolder;
    }

    @Override // BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        Long parsedTime;
        String submissionDate;
        String timeAliText = null;
        TransactionHistory transactionHistory = (TransactionHistory) obj;
        Long time = null;
        // submissionDate is read as yyyy-MM-dd and the same day is written back with its parts
        // reordered to dd/MM/yyyy; a null entry or date leaves both time texts null.
        if (transactionHistory == null || (submissionDate = transactionHistory.getSubmissionDate()) == null) {
            parsedTime = null;
        } else {
            parsedTime = AppHelpersKt.parseToMillis(submissionDate, "yyyy-MM-dd");
        }
        if (parsedTime != null) {
            time = parsedTime;
        }
        baseViewHolder.setText(R.id.tv_time, time != null ? AppHelpersKt.formatTimestamp(time.longValue(), "dd/MM/yyyy") : null);
        if (time != null) {
            timeAliText = AppHelpersKt.formatTimestamp(time.longValue(), "dd/MM/yyyy");
        }
        baseViewHolder.setText(R.id.tv_timeAli, timeAliText);
        ConstraintLayout contentLayout = (ConstraintLayout) baseViewHolder.getView(R.id.cn_content);
        ConstraintLayout contentAliLayout = (ConstraintLayout) baseViewHolder.getView(R.id.cn_contentAli);
        View bottomView = baseViewHolder.getView(R.id.vBottom);
        View bottomAliView = baseViewHolder.getView(R.id.vBottomAli);
        // Visibilities are set on every bind so a reused holder always ends in the same state;
        // views that are not found are skipped.
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }
        if (contentAliLayout != null) {
            contentAliLayout.setVisibility(View.VISIBLE);
        }
        if (bottomAliView != null) {
            bottomAliView.setVisibility(View.VISIBLE);
        }
        if (contentAliLayout != null) {
            // The listener captures the entry as bound, which is null when the item was null.
            contentAliLayout.setOnClickListener(new TransactionHistoryClickListener(this, transactionHistory));
        }
    }
}
