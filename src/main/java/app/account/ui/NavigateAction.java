/*
 * One callback serves two fragments, selected by kind. The owner is cast to match the kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.account.ui;

import android.content.Intent;

import app.databinding.FormBinding2;
import app.base.BaseFragment;
import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

// Kind 0 leaves the login screen, any other kind resets the birthday divider colour.
public final class NavigateAction implements Function0<Unit> {
   public final int kind;
   public final BaseFragment owner;

   public NavigateAction(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      if (kind != 0) {
         RegisterThreeFragment fragment = (RegisterThreeFragment)this.owner;
         FormBinding2 binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // Resets the divider under the birthday field to the grey colour resource, resolved
         // through the fragment.
         binding.divider4.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, fragment));
      } else {
         LoginFragment fragment = (LoginFragment)this.owner;
         // After a password update, the host activity is finished and a new MainActivity is
         // started. Otherwise an ordinary back press returns to the previous screen.
         if (fragment.updatePassword) {
            fragment.getHostActivity().finish();
            Intent intent = new Intent(fragment.getHostActivity(), MainActivity.class);
            fragment.startActivity(intent);
         } else {
            HostActivity activity = fragment.getHostActivity();
            activity.onBackPressed();
         }
      }

      return Unit.INSTANCE;
   }
}
