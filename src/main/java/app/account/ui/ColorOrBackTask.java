/*
 * Callback whose action depends on kind. For 0 it recolors the password underline of an
 * UpdatePasswordFragment; for any other value it sends a back press through the
 * OnBackPressedDispatcher of a DiningPassFragment's host activity.
 */
package app.account.ui;

import android.graphics.Color;

import androidx.activity.OnBackPressedDispatcher;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.PurchaseFormBinding;
import app.home2.DiningPassFragment;

public final class ColorOrBackTask implements Function0<Unit> {
   public final int kind;
   public final BaseFragment target;

   public ColorOrBackTask(BaseFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Unit invoke() {
      // Here target must be an UpdatePasswordFragment with a non-null binding, otherwise the cast
      // or the null check throws.
      if (kind == 0) {
         UpdatePasswordFragment fragment = (UpdatePasswordFragment) target;
         PurchaseFormBinding binding = fragment.getBinding();
         Intrinsics.checkNotNull(binding);
         binding.pwdUnderline.setBackgroundColor(Color.parseColor("#000000"));
      } else {
         DiningPassFragment t = (DiningPassFragment)target;
         int defaultValue = DiningPassFragment.DEFAULT_VALUE;
         OnBackPressedDispatcher dispatcher = t.getHostActivity().getOnBackPressedDispatcher();
         dispatcher.onBackPressed();
      }

      return Unit.INSTANCE;
   }
}
