/*
 * Single-argument callback whose kind picks the action, and each branch casts the target to the
 * fragment type it needs. Kind 0 passes an account status string from the payment fragment to the
 * session helper. Every other kind ends a pull-to-refresh on the parking location tab and redraws
 * its list.
 */
package app.pointhistory;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding.AbstractServerLocationBinding;
import app.device.SessionHelper;
import app.parking.ParkingLocationTabFragment;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCallback implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment target;

    public DispatchCallback(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object p1) {
        int kind = this.kind;
        BaseFragment target = this.target;
        switch (kind) {
            case 0: {
                BaseFragment paymentFragment = (AlraLorPaymentFragment) target;
                String status = (String) p1;
                Intrinsics.checkNotNullParameter(status, "it");
                SessionHelper.handleAccountStatus(paymentFragment.getHostActivity(), status);
                return Unit.INSTANCE;
            }
            default: {
                ParkingLocationTabFragment locationFragment = (ParkingLocationTabFragment) target;
                List locations = (List) p1;
                // The list argument is only checked for null; the adapter is told that its whole
                // data set changed rather than being given this list.
                Intrinsics.checkNotNullParameter(locations, "it");
                AbstractServerLocationBinding binding = locationFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.refreshLayout.finishRefresh();
                RecyclerView.Adapter adapter = locationFragment.adapter;
                // An adapter that was never assigned raises the uninitialized-property error
                // naming serverLocationAdapter; that call always throws, so the throw null after
                // it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverLocationAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
