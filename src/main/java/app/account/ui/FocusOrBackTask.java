/*
 * Callback that, for kind 0, makes the top bar of a PersonalInfoFragment's form focusable, and for
 * any other kind triggers back-press handling on a ResetPasswordFragment's host activity.
 */
package app.account.ui;

import analytics.Analytics2;
import app.base.BaseFragment;

import app.databinding.FormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FocusOrBackTask implements Function0<Unit> {
  public final int kind;
  public final BaseFragment target;

  public FocusOrBackTask(BaseFragment target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Unit invoke() {
    // The target's real type must match kind, because each branch casts it; a mismatch throws
    // ClassCastException.
    if (this.kind == 0) {
      PersonalInfoFragment fragment = (PersonalInfoFragment)this.target;
      FormBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.topBar.setFocusable(true);
    } else {
      ResetPasswordFragment fragment = (ResetPasswordFragment)this.target;
      Analytics2.AnalyticsPage scene = ResetPasswordFragment.scene;
      fragment.getHostActivity().onBackPressed();
    }

    return Unit.INSTANCE;
  }
}
