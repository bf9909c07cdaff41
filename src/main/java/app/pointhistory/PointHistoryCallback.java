/*
 * Handles one page of point history: it merges the result into the fragment's historyItems list,
 * advances the fragment's page counter, ends the refresh or load-more spinner, and pushes the list
 * into a PointHistoryAdapter. The boolean given at construction decides whether the page is
 * appended or replaces the list.
 */
package app.pointhistory;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.bean.alralor.PointHistoryItem;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.home.PointHistoryAdapter;
import app.viewmodel.AlraLorViewModel;
import app.databinding.RefreshListBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PointHistoryCallback implements Function1<Object, Unit> {
    public final boolean loadMore;
    public final PointHistoryFragment owner;

    public PointHistoryCallback(PointHistoryFragment pointHistoryFragment, boolean z) {
        this.owner = pointHistoryFragment;
        this.loadMore = z;
    }

    @Override
    public final Unit invoke(Object p0) {
        PointHistoryBean it = (PointHistoryBean) p0;
        int i = PointHistoryFragment.DEFAULT_FLAG;
        // A null bean fails the Kotlin parameter null check here.
        Intrinsics.checkNotNullParameter(it, "it");
        PointHistoryFragment pointHistoryFragment = this.owner;
        AlraLorViewModel historyViewModel = pointHistoryFragment.getHistoryViewModel();
        ArrayList<PointHistoryItem> arrayList = pointHistoryFragment.historyItems;
        // loading is first cleared, then set again below to whether the merged list is empty, so
        // its final value is an empty-list flag.
        historyViewModel.loading.setValue(Boolean.FALSE);
        RefreshListBinding2 refreshListBinding2 = pointHistoryFragment.binding;
        Intrinsics.checkNotNull(refreshListBinding2);
        boolean z = false;
        refreshListBinding2.listRecycler.setVisibility(View.VISIBLE);
        // Load-more keeps earlier items and adds one to page_int; refresh clears the list and sets
        // page_int to 2. Example: a refresh followed by two load-mores leaves page_int at 4.
        if (this.loadMore) {
            pointHistoryFragment.page_int++;
            RefreshListBinding2 refreshListBinding22 = pointHistoryFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding22);
            refreshListBinding22.refreshLayout.finishLoadMore();
        } else {
            pointHistoryFragment.page_int = 1;
            arrayList.clear();
            pointHistoryFragment.page_int++;
            RefreshListBinding2 refreshListBinding23 = pointHistoryFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding23);
            refreshListBinding23.refreshLayout.finishRefresh();
        }
        // The new page is added after the clear, so on refresh the list holds only that page.
        arrayList.addAll(it.getResult());
        AlraLorViewModel historyViewModel2 = pointHistoryFragment.getHistoryViewModel();
        if (arrayList.isEmpty()) {
            z = true;
        }
        historyViewModel2.loading.setValue(Boolean.valueOf(z));
        BaseQuickAdapter baseQuickAdapter = pointHistoryFragment.listHelper;
        // The adapter is built once, over the same historyItems list, and attached on the first
        // result; later results call setNewData with that list and reattach it only if the
        // recycler holds a different adapter.
        if (baseQuickAdapter == null) {
            pointHistoryFragment.listHelper = new PointHistoryAdapter(pointHistoryFragment.getHostActivity(), arrayList);
            RefreshListBinding2 refreshListBinding24 = pointHistoryFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding24);
            refreshListBinding24.listRecycler.setAdapter(pointHistoryFragment.listHelper);
        } else {
            baseQuickAdapter.setNewData(arrayList);
            RefreshListBinding2 refreshListBinding25 = pointHistoryFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding25);
            if (refreshListBinding25.listRecycler.getAdapter() != baseQuickAdapter) {
                refreshListBinding25.listRecycler.setAdapter(baseQuickAdapter);
            }
            RecyclerView.Adapter adapter = pointHistoryFragment.listHelper;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
