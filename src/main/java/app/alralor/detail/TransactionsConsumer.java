/*
 * Handles a page of transaction history for the request list and keeps the paging state on the
 * fragment. When refresh is true the page is appended as a load-more; otherwise paging restarts
 * and the list is replaced. The accumulated list feeds a pending-request adapter that is created
 * on first use. The loading flags are then updated and the empty text toggled, and the spending
 * deep-link handler runs last.
 */
package app.alralor.detail;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabbedListBinding;
import app.home.PendingRequestAdapter;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import com.melbelix.baselib.bean.alralor.TransactionsBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionsConsumer implements Function1<Object, Unit> {
    public final RequestListFragment fragment;
    public final boolean refresh;

    public TransactionsConsumer(RequestListFragment requestListFragment, boolean refresh) {
        fragment = requestListFragment;
        this.refresh = refresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        TransactionsBean transactionsBean = (TransactionsBean) obj;
        Intrinsics.checkNotNullParameter(transactionsBean, "it");
        List<TransactionHistory> transactionHistory = transactionsBean.getTransactionHistory();
        RequestListFragment requestListFragment = fragment;
        // transactionHistory keeps only the latest page, while requestList accumulates every page.
        requestListFragment.transactionHistory = transactionHistory;
        int i2 = requestListFragment.pageSize;
        ArrayList arrayList = requestListFragment.requestList;
        if (refresh) {
            // Load-more path: page advances and offset becomes the start of the following page.
            // Example: pageSize 10 and page 2 give page 3 and offset 30.
            requestListFragment.offset = ++requestListFragment.page * i2;
            TabbedListBinding tabbedListBinding = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding);
            tabbedListBinding.refreshLayout.finishLoadMore();
        } else {
            // Reload path: page resets to 0 and the list is emptied, then page becomes 1, so
            // offset equals pageSize.
            requestListFragment.page = 0;
            arrayList.clear();
            requestListFragment.offset = ++requestListFragment.page * i2;
            TabbedListBinding tabbedListBinding2 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding2);
            tabbedListBinding2.refreshLayout.finishRefresh();
        }
        // The append comes after the branch, so after a reload the list holds only the new page.
        arrayList.addAll((Collection) transactionsBean.getTransactionHistory());
        com.chad.library.adapter.base.BaseQuickAdapter requestAdapter = requestListFragment.requestAdapter;
        // The adapter is built once and attached to the third list; later deliveries reuse it with
        // the grown list.
        if (requestAdapter == null) {
            requestListFragment.requestAdapter = new PendingRequestAdapter(arrayList, new FragmentRefHolder(requestListFragment));
            TabbedListBinding tabbedListBinding3 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding3);
            tabbedListBinding3.thirdList.setAdapter(requestListFragment.requestAdapter);
        } else {
            requestAdapter.setNewData(arrayList);
            RecyclerView.Adapter adapter = requestListFragment.requestAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        requestListFragment.getViewModel().loading.setValue(Boolean.FALSE);
        requestListFragment.getViewModel().loaded.setValue(Boolean.TRUE);
        // Emptiness is judged on the accumulated list. An empty load-more page therefore keeps the
        // earlier rows and leaves the empty text hidden.
        if (arrayList.size() == 0) {
            TabbedListBinding tabbedListBinding4 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding4);
            tabbedListBinding4.emptyText.setVisibility(View.VISIBLE);
        } else {
            TabbedListBinding tabbedListBinding5 = requestListFragment.binding;
            Intrinsics.checkNotNull(tabbedListBinding5);
            tabbedListBinding5.emptyText.setVisibility(View.GONE);
        }
        // Deep-link handling runs only after the list and adapter are in place.
        DeeplinkHandler.handleSpendingDeeplink(requestListFragment);
        return Unit.INSTANCE;
    }
}
