/*
 * Kotlin no-argument callback that, when invoked, triggers back-press handling on the host
 * activity of the given AffiliateMemberFragment and returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressTask implements Function0<Unit> {
   public final AffiliateMemberFragment host;

   public BackPressTask(AffiliateMemberFragment affiliateMemberFragment) {
      this.host = affiliateMemberFragment;
   }

   @Override
   public Unit invoke() {
      int defaultValue = AffiliateMemberFragment.DEFAULT_VALUE;
      this.host.getHostActivity().onBackPressed();
      return Unit.INSTANCE;
   }
}
