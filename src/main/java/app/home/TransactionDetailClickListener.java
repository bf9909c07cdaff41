/*
 * Opens the request detail page for one transaction row of RequestListAdapter. On click it takes
 * the fragment held by the adapter's navigator and builds a RequestDetailFragment whose arguments
 * carry the transaction id under "id". It then starts that fragment through the Fragmentation
 * library's SupportFragment.start.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import app.alralor.detail.RequestDetailFragment;
import app.alralor.detail.FragmentRefListener;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailClickListener implements View.OnClickListener {
   public final RequestListAdapter adapter;
   public final TransactionHistory transaction;

   public TransactionDetailClickListener(RequestListAdapter adapter, TransactionHistory transaction) {
      super();
      this.adapter = adapter;
      this.transaction = transaction;
   }

   @Override
   public final void onClick(View it) {
      FragmentRefListener listener = this.adapter.navigator;
      TransactionHistory history = this.transaction;

      // Pending requests have no detail page yet
      if (history != null) {
         // The match is exact and case-sensitive, so only "PENDING" is blocked; a null status or
         // any other value opens the page.
         if (!Intrinsics.areEqual(history.getApprovalStatus(), "PENDING")) {
            SupportFragment navigator = listener.fragment;
            String transactionId = history.getId();
            Bundle args = new Bundle();
            args.putString("id", transactionId);
            RequestDetailFragment fragment = new RequestDetailFragment();
            fragment.setArguments(args);
            navigator.start(fragment);
         }
      }

   }
}
