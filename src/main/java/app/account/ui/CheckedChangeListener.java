/*
 * Recomputes whether the consent screen's confirm button is enabled whenever a checkbox changes.
 * The new checked value is not passed on; the change serves only as the trigger.
 */
package app.account.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final PiplConsentFragment fragment;

   public CheckedChangeListener(PiplConsentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int requestCode = PiplConsentFragment.REQUEST_CODE;
      // A null button makes this check throw before the update runs.
      Intrinsics.checkNotNullParameter(button, "<unused var>");
      this.fragment.updateConfirmEnabled();
   }
}
