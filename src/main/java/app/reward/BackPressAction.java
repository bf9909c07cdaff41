/*
 * Kotlin no-argument callback that presses back on the owning fragment's host activity. The kind
 * value picks the cast: 0 expects a RewardListFragment, and any other value expects a
 * ParkingVouchersFragment.
 */
package app.reward;

import analytics.Analytics2;
import app.parking.ParkingVouchersFragment;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0<Unit> {

  public final int kind;
  public final BaseFragment owner;

  public BackPressAction(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        {
          // The cast throws ClassCastException when the owner does not match the kind given to the
          // constructor.
          BaseFragment fragment = (RewardListFragment) owner;
          Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
          fragment.getHostActivity().onBackPressed();
          return Unit.INSTANCE;
        }
      default:
        {
          BaseFragment fragment2 = (ParkingVouchersFragment) owner;
          fragment2.getHostActivity().onBackPressed();
          return Unit.INSTANCE;
        }
    }
  }
}
