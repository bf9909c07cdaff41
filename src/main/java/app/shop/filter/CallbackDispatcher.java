/*
 * Single-argument callback shared by three screens, with the branch picked by the kind passed to
 * the constructor. The result object is cast to what that branch expects: a list for kinds 0 and
 * 2, a TucBean otherwise. A mismatched target or argument fails with ClassCastException before any
 * view is touched.
 */
package app.shop.filter;

import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.TucBean;

import java.util.List;

import app.databinding.ParkingReportBinding;
import app.parking.InspectionReportFragment;
import app.parking.ParkingVoucherListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;

/**
 * Kind 0 refreshes the shop list, kind 2 the parking voucher list, any other kind shows terms text; the target must be of the
 * matching fragment type.
 */
public final class CallbackDispatcher implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment target;

    public CallbackDispatcher(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        int n = this.kind;
        BaseFragment baseFragment = this.target;
        switch (n) {
            case 0: {
                ShopDetailFragment shopDetailFragment = (ShopDetailFragment) baseFragment;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "it");
                // Only the adapter is notified; the list argument is checked for null, but its
                // items are not handed over here.
                RecyclerView.Adapter adapter = shopDetailFragment.rAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                // The voucher list fetched for ParkingVoucherListFragment: shown in its adapter,
                // with the "none" text only while the list is empty.
                ParkingVoucherListFragment voucherFragment = (ParkingVoucherListFragment) baseFragment;
                List vouchers = (List) object;
                Intrinsics.checkNotNullParameter(vouchers, "it");
                // The items are set before notifyDataSetChanged, so the redraw reads the new list.
                voucherFragment.getRAdapter().setItems(vouchers);
                voucherFragment.getRAdapter().notifyDataSetChanged();
                // A null binding only skips the empty-state text; the adapter has already been
                // updated by then.
                if (voucherFragment.getBinding() != null) {
                    voucherFragment.getBinding().textView.setVisibility(vouchers.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                return Unit.INSTANCE;
            }
            default: {
                InspectionReportFragment fragment = (InspectionReportFragment) baseFragment;
                TucBean tucBean = (TucBean) object;
                Intrinsics.checkNotNullParameter(tucBean, "it");
                ParkingReportBinding binding = fragment.binding;
                // Unlike the voucher branch, a null binding here throws NullPointerException
                // instead of being skipped.
                Intrinsics.checkNotNull(binding);
                // The terms content is parsed as HTML, so its tags become styled text;
                // Html.fromHtml with a mode flag needs API level 24 or later.
                binding.tncText.setText(Html.fromHtml(tucBean.getTncContent(), Html.FROM_HTML_MODE_LEGACY));
                return Unit.INSTANCE;
            }
        }
    }
}
