/*
 * Runs with a claim list response: wraps the claims in a new ParkingVoucherAdapter whose QR code
 * taps go to ClaimQrCodeCallback, puts it on rlvHistoryBar, and sets tvVoucherBarTitle from
 * whether any claims came back.
 */
package bh;

import android.view.View;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;

import java.util.Collection;

import app.home.ParkingVoucherAdapter;
import app.parking.ParkingVouchersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reward claims of ParkingVouchersFragment.showRewards: fills the second list with the claims
 * and shows the empty text when there are none.
 */
public final class RewardHistoryCallback implements Function1<Object, Unit> {
    public final ParkingVouchersFragment fragment;
    public final int kind;

    public RewardHistoryCallback(ParkingVouchersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        ClaimListBean bean = (ClaimListBean) obj;
        Intrinsics.checkNotNullParameter(bean, "it");
        // Kept in the fragment's claimAdapter field, replacing any earlier one.
        fragment.claimAdapter = new ParkingVoucherAdapter(fragment.getHostActivity(), bean.getResult(),
                new ParkingVouchersFragment.ClaimQrCodeCallback(fragment));
        // Fails here when the fragment's view binding is null, before any view is touched.
        Intrinsics.checkNotNull(fragment.binding);
        fragment.binding.rlvHistoryBar.setAdapter(fragment.claimAdapter);
        Collection<ClaimItemBean> claims = bean.getResult();
        // A null or empty result shows the empty text (VISIBLE), while two claims hide it (GONE).
        fragment.binding.tvVoucherBarTitle.setVisibility(claims != null && !claims.isEmpty() ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
