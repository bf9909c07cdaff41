/*
 * Opens a RequestDetailFragment for a tapped transaction. It passes the record's id in the
 * arguments Bundle under "id" and starts the fragment from the one held by the adapter's
 * FragmentRefHolder.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.alralor.detail.RequestDetailFragment;
import app.alralor.detail.RequestListFragment;
import app.alralor.detail.FragmentRefHolder;
import me.yokeyword.fragmentation.SupportFragment;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryClickListener implements View.OnClickListener {
    public final TransactionHistoryAdapter holder;
    public final TransactionHistory history;

    public TransactionHistoryClickListener(TransactionHistoryAdapter transactionHistoryAdapter, TransactionHistory transactionHistory) {
        this.holder = transactionHistoryAdapter;
        this.history = transactionHistory;
    }

    @Override
    public final void onClick(View view) {
        FragmentRefHolder presenter = this.holder.presenter;
        TransactionHistory dataBean = this.history;
        Intrinsics.checkNotNullParameter(dataBean, "dataBean");
        // The comparison is exact and case-sensitive, so only "PENDING" in upper case blocks the
        // tap; "pending" would open details, unlike the adapter's lowercased status match.
        if (!Intrinsics.areEqual(dataBean.getApprovalStatus(), "PENDING")) {
            SupportFragment navigator = presenter.fragment;
            String id = dataBean.getId();
            // A null id throws here, before any fragment is built.
            Intrinsics.checkNotNullParameter(id, "id");
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            RequestDetailFragment detailFragment = new RequestDetailFragment();
            detailFragment.setArguments(bundle);
            navigator.start(detailFragment);
        }
    }
}
