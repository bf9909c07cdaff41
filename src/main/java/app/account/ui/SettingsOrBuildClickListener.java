/*
 * One click handler serves two fragments, selected by kind. The owner is cast to match the kind,
 * so a mismatched pair throws ClassCastException.
 */
package app.account.ui;

import android.view.View;

import app.base.BaseFragment;
import com.melbelix.app.R;
import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import me.yokeyword.fragmentation.SupportFragment;

// Kind 0 opens the account settings, any other kind collapses the build filter and clears it.
public final class SettingsOrBuildClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseFragment owner;

   public SettingsOrBuildClickListener(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseFragment owner = this.owner;
      if (kind != 0) {
         DineFilterFragment fragment = (DineFilterFragment)owner;
         ViewDataBinding binding = fragment.binding;
         // The expandable view is found by id under the binding's root. If no view has that id,
         // findViewById returns null and the collapse call throws. The build section is toggled
         // only after the collapse.
         Intrinsics.checkNotNull(binding);
         ((ExpandableLayout)binding.getRoot().findViewById(R.id.expandable_build)).collapse();
         (fragment.new DineFilterActions()).toggleBuildSection();
      } else {
         // Here the owner is used only as a navigator that pushes a new account settings screen.
         SupportFragment navigator = (LoginRegisterFragment)owner;
         LoginRegisterFragment.Factory companion = LoginRegisterFragment.Factory;
         navigator.start(new AccountSettingsFragment());
      }

   }
}
