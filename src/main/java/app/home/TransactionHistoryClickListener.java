/*
 * Opens the pending request detail screen for a tapped transaction row. It passes the transaction
 * id in the fragment's arguments under "id" and starts the screen from the fragment held by the
 * PendingRequestAdapter's listener.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import app.alralor.detail.FragmentRefHolder;
import app.alralor.detail.RequestDetailPendingFragment;

import com.melbelix.baselib.bean.alralor.TransactionHistory;

public final class TransactionHistoryClickListener implements View.OnClickListener {

    public final PendingRequestAdapter parent;
    public final TransactionHistory transaction;

    public TransactionHistoryClickListener(PendingRequestAdapter parent, TransactionHistory transaction) {
        this.parent = parent;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        FragmentRefHolder holder = this.parent.listener;
        TransactionHistory transaction = this.transaction;

        // A row with no transaction ignores the tap instead of opening a detail screen with no id.
        if (transaction == null) {
            return;
        }

        SupportFragment navigator = holder.fragment;
        String id = transaction.getId();

        RequestDetailPendingFragment fragment = new RequestDetailPendingFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        // The arguments are attached before start so that the new fragment can read the id once it
        // is created.
        fragment.setArguments(arguments);
        navigator.start(fragment);
    }
}
