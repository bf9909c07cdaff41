/*
 * Handles a result delivered to one of two fragments, chosen by kind. Kind 0 takes a BaseResponse
 * for a request appeal fragment; on success it posts to refreshAlraLorRejected and then opens a
 * done screen. Any other kind takes an eticket bean for a car parking fragment. That branch shows
 * either the ticket grid or the alternative layout, depending on whether the bean has a parking
 * id, and replaces the fragment's ticket list with that one bean. The ticket adapter is created
 * and attached on first use and refreshed in place on later calls.
 */
package app.alralor.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.network.BaseResponse;

import app.databinding.ListScreenBinding;
import app.home.EticketAdapter;
import app.parking.CarParkingFragment;
import me.yokeyword.fragmentation.SupportFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import app.base.BaseFragment;

import java.util.ArrayList;

public final class ResponseHandler implements Function1<Object, Unit> {
    /**
     * 0 selects the appeal branch; every other value selects the parking branch, which casts
     * target to CarParkingFragment.
     */
    public final int kind;
    public final BaseFragment target;

    public ResponseHandler(BaseFragment component, int i) {
        this.kind = i;
        this.target = component;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        BaseFragment component = this.target;
        switch (i) {
            case 0:
                {
                    SupportFragment navigator = (RequestAppealFragment) component;
                    BaseResponse response = (BaseResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // A failed response does nothing. On success, refreshAlraLorRejected is
                    // posted before the success screen opens.
                    if (response.isSuccess()) {
                        LiveEventBus.get("refreshAlraLorRejected").post(Boolean.TRUE);
                        Bundle bundle = new Bundle();
                        RequestDoneFragment successFragment = new RequestDoneFragment();
                        // The done screen gets an empty argument bundle.
                        successFragment.setArguments(bundle);
                        navigator.start(successFragment);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CarParkingFragment fragment = (CarParkingFragment) component;
                    EticketBean bean = (EticketBean) obj;
                    Intrinsics.checkNotNullParameter(bean, "it");
                    String parkingId = bean.getParkingId();
                    // A null or empty parking id shows ll and hides the grid; a non-empty id does
                    // the reverse.
                    if (parkingId != null && parkingId.length() != 0) {
                        ListScreenBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.gridView.setVisibility(View.VISIBLE);
                        ListScreenBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.ll.setVisibility(View.GONE);
                    } else {
                        ListScreenBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.ll.setVisibility(View.VISIBLE);
                        ListScreenBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.gridView.setVisibility(View.GONE);
                    }
                    // The shared eticketList is cleared and refilled, so after each call it holds
                    // only this bean.
                    ArrayList tickets = fragment.eticketList;
                    tickets.clear();
                    tickets.add(bean);
                    BaseQuickAdapter adapter = fragment.eticketAdapter;
                    // On the first call, builds the adapter with a click listener bound to this
                    // fragment and sets it on the grid; later calls reuse that adapter.
                    if (adapter == null) {
                        fragment.eticketAdapter = new EticketAdapter(fragment.requireActivity(), tickets,
                                new app.parking.EticketClickListener(fragment));
                        ListScreenBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.gridView.setAdapter(fragment.eticketAdapter);
                    } else {
                        adapter.setNewData(tickets);
                        // After the data swap the adapter is told explicitly to redraw.
                        RecyclerView.Adapter recyclerAdapter = fragment.eticketAdapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
