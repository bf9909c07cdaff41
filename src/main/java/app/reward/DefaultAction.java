/*
 * No-argument callback that only reads RewardListFragment's analytics page and returns Unit, with
 * no other effect.
 */
package app.reward;

import analytics.Analytics2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAction implements Function0<Unit> {

  @Override
  public final Unit invoke() {
    Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
    return Unit.INSTANCE;
  }
}
