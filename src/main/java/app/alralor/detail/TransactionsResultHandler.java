/*
 * Applies one page of transactions to a RequestListFragment, either appending it when loadMore is
 * true or replacing the list on refresh. It clears the loading and error flags, advances the page
 * offset and stops the matching refresh-layout animation. It then creates or updates the list
 * adapter and toggles the empty text. Last, it checks a deep link stored in shared preferences: if
 * its id query parameter matches a transaction in this page, RequestDetailFragment opens for it
 * unless sub is "pending".
 */
package app.alralor.detail;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import com.melbelix.baselib.bean.alralor.TransactionsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.home.RequestListAdapter;

import app.databinding.TabbedListBinding;

import extensions.ObjectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransactionsResultHandler implements Function1<Object, Unit> {
    public final RequestListFragment fragment;
    public final boolean loadMore;

    public TransactionsResultHandler(RequestListFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final Unit invoke(Object arg) {
        TransactionsBean response = (TransactionsBean) arg;
        int DEFAULT_INDEX = RequestListFragment.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(response, "it");

        final List<TransactionHistory> transactionHistory = response.getTransactionHistory();
        // The latest page alone is kept on the fragment; the accumulated list is items.
        fragment.transactionHistory = transactionHistory;

        int pageSize = fragment.pageSize;
        ArrayList<TransactionHistory> items = fragment.items;

        fragment.getViewModel().loading.setValue(false);
        fragment.getViewModel().hasError.setValue(false);

        if (loadMore) {
            // pageIndex is incremented before multiplying: with pageSize 20 and pageIndex 1,
            // pageIndex becomes 2 and the next offset is 40.
            fragment.offset = ++fragment.pageIndex * pageSize;
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.refreshLayout.finishLoadMore();
        } else {
            fragment.pageIndex = 0;
            items.clear();
            // After a reset to 0 and the increment, the offset is exactly one pageSize, the start
            // of the second page.
            fragment.offset = ++fragment.pageIndex * pageSize;
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.refreshLayout.finishRefresh();
        }

        // On refresh, items was cleared just above; on load-more, this page is appended to earlier
        // ones.
        items.addAll(response.getTransactionHistory());
        BaseQuickAdapter adapter = fragment.rAdapter;

        if (adapter == null) {
            // The first result creates the adapter over the fragment's items list and attaches it
            // to fourthList; later results reuse that adapter.
            fragment.rAdapter = new RequestListAdapter(fragment.getHostActivity(), items, new FragmentRefListener(fragment));
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.fourthList.setAdapter(fragment.rAdapter);
        } else {
            BaseQuickAdapter adapterR = adapter;
            adapterR.setNewData(items);
            RecyclerView.Adapter recyclerAdapter = fragment.rAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }

        // The empty text is shown only when no item has accumulated, judged after this page is
        // added.
        if (items.size() == 0) {
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            TabbedListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyText.setVisibility(View.GONE);
        }

        List<String> mainTabPaths = DeeplinkHandler.mainTabPaths;
        List<TransactionHistory> list = response.getTransactionHistory();
        Intrinsics.checkNotNullParameter(list, "list");

        // A stored deep link whose "id" matches a loaded transaction opens that request's details once
        String deepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        // Only a non-empty stored string is parsed; the reads below fetch the same preference key
        // again.
        if (ObjectUtils.isNotNull(deepLink != null && deepLink.length() != 0 ? Uri.parse(deepLink) : null)) {
            String deepLinkForId = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            Uri idUri = (deepLinkForId == null || deepLinkForId.length() == 0) ? null : Uri.parse(deepLinkForId);
            String requestId = idUri != null ? idUri.getQueryParameter("id") : null;
            if (requestId == null || requestId.length() == 0) {
                // A stored link without an id is discarded without opening anything.
                SharedPrefsHelper.saveValue("", "deep_link_string");
            } else {
                ArrayList<TransactionHistory> filtered = new ArrayList<>();
                for (TransactionHistory item : list) {
                    // Only this page's transactions are searched, not the accumulated items.
                    if (Intrinsics.areEqual(item.getId(), requestId)) {
                        filtered.add(item);
                    }
                }
                if (!filtered.isEmpty()) {
                    String deepLinkForSub = SharedPrefsHelper.prefs.getString("deep_link_string", "");
                    Uri subUri = (deepLinkForSub == null || deepLinkForSub.length() == 0) ? null : Uri.parse(deepLinkForSub);
                    String sub = subUri != null ? subUri.getQueryParameter("sub") : null;
                    // The detail screen opens when sub is absent or anything other than "pending";
                    // with sub=pending it does not open.
                    if (!Intrinsics.areEqual(sub, "pending") || sub == null) {
                        String id = filtered.get(0).getId();
                        Intrinsics.checkNotNullParameter(id, "id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        RequestDetailFragment detailFragment = new RequestDetailFragment();
                        detailFragment.setArguments(bundle);
                        fragment.start(detailFragment);
                    }
                }
                // The stored link is cleared once an id exists, whether or not a match opened a
                // screen, so it acts at most once.
                SharedPrefsHelper.saveValue("", "deep_link_string");
            }
        }

        return Unit.INSTANCE;
    }
}
