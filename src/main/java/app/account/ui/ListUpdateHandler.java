/*
 * Shows a new list of claims in an OrderFragment: it records whether the list is empty in the
 * wallet view model, then either builds the claim adapter and attaches it to the claim
 * RecyclerView on first use, or hands the list to the existing adapter and refreshes it.
 */
package app.account.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.DineFilterBinding4;
import app.home.ParkingVoucherAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class ListUpdateHandler implements Function1<Object, Unit> {
    public final OrderFragment fragment;

    public ListUpdateHandler(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        List list = (List)object;
        int n = OrderFragment.DEFAULT_FLAG;
        OrderFragment orderFragment2 = this.fragment;
        // A null list fails here, before any adapter work is done.
        orderFragment2.getWalletViewModel().isEmptyClaims.setValue(((Collection)list).isEmpty());
        BaseQuickAdapter claimAdapter = orderFragment2.claimAdapter;
        // The adapter is created only once, with a ClaimItemCallback bound to the fragment; the
        // fragment's binding is needed only on this first path, later calls reuse the stored
        // adapter.
        if (claimAdapter == null) {
            orderFragment2.claimAdapter = new ParkingVoucherAdapter(orderFragment2.getHostActivity(), list, new ClaimItemCallback(orderFragment2));
            DineFilterBinding4 binding = orderFragment2.binding;
            Intrinsics.checkNotNull(binding);
            binding.claimRecyclerView.setAdapter(orderFragment2.claimAdapter);
        } else {
            claimAdapter.setList(list);
            RecyclerView.Adapter adapter = orderFragment2.claimAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
