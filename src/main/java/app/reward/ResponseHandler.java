/*
 * One-argument callback chosen by kind. Kind 0 reacts to an account status string on
 * RewardListFragment. It shows a suspension or withdrawal dialog, and logs out and restarts for
 * any other status. Any other kind takes a claim list for ParkingVouchersFragment. It builds a new
 * voucher adapter, attaches it, and then shows or hides the title view according to the result.
 */
package app.reward;

import android.view.View;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;

import java.util.Collection;
import java.util.List;

import app.databinding.TopBarListBinding;

import app.parking.ParkingVouchersFragment;

import app.home.ParkingVoucherAdapter;

import analytics.Analytics2;
import app.device.SessionHelper;
import app.dialog.ConfirmDialog2;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler implements Function1<Object, Unit> {

  public final int kind;
  public final BaseFragment owner;

  public ResponseHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          RewardListFragment fragment = (RewardListFragment) owner;
          String it = (String) obj;
          Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
          // A null status throws NullPointerException before any dialog or logout.
          Intrinsics.checkNotNullParameter(it, "it");
          // The comparison is case-sensitive, so "Frozen" falls through to logout.
          if (it.equals("frozen")) {
            HostActivity activity = fragment.getHostActivity();
            String string2 =
                fragment.getHostActivity().getString(R.string.error_suspended);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Frozen uses DialogCallback, while withdrawn below uses RetryCallback.
            RewardListFragment.DialogCallback callback =
                new RewardListFragment.DialogCallback(fragment);
            new ConfirmDialog2(activity, string2, callback, null, null, 56).show();
          } else if (it.equals("withdrawn")) {
            HostActivity activity = fragment.getHostActivity();
            String string =
                fragment.getHostActivity().getString(R.string.error_withdraw);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            RewardListFragment.RetryCallback callback =
                new RewardListFragment.RetryCallback(fragment);
            new ConfirmDialog2(activity, string, callback, null, null, 56).show();
          } else {
            // Every other status, including an empty string, logs the user out and restarts the
            // app.
            SessionHelper.logoutAndRestart(fragment.getHostActivity());
          }
          return Unit.INSTANCE;
        }
      default:
        {
          ParkingVouchersFragment fragment2 = (ParkingVouchersFragment) owner;
          ClaimListBean bean = (ClaimListBean) obj;
          Intrinsics.checkNotNullParameter(bean, "it");
          HostActivity activity = fragment2.getHostActivity();
          List<ClaimItemBean> result = bean.getResult();
          ParkingVouchersFragment.ClaimQrCodeCallback callback =
              new ParkingVouchersFragment.ClaimQrCodeCallback(fragment2);
          // Unlike the claim branch of ListResponseHandler, a new adapter is created on every call
          // and replaces the previous one.
          fragment2.privilegeAdapter = new ParkingVoucherAdapter(activity, result, callback);
          TopBarListBinding binding = fragment2.binding;
          Intrinsics.checkNotNull(binding);
          binding.rlvVoucherBar.setAdapter(fragment2.privilegeAdapter);
          Collection<ClaimItemBean> claims = bean.getResult();
          // A null or empty result shows the title view; any claim hides it.
          if (claims != null && !claims.isEmpty()) {
            TopBarListBinding binding2 = fragment2.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.tvVoucherBarTitle.setVisibility(View.GONE);
          } else {
            TopBarListBinding binding2 = fragment2.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.tvVoucherBarTitle.setVisibility(View.VISIBLE);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
