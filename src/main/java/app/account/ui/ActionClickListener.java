/*
 * One click handler serves two fragments. The kind given at construction decides which type the
 * owner is cast to. A caller must pair kind 0 with a login/register fragment and any other kind
 * with a dine filter fragment, or the cast throws ClassCastException.
 */
package app.account.ui;

import android.view.View;

import app.databinding.DineFilterBinding2;
import app.base.BaseFragment;
import com.melbelix.app.fragment.dine.DineFilterFragment;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 goes back, any other kind collapses the dine filter and refreshes it.
public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseFragment owner;

   public ActionClickListener(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseFragment owner = this.owner;
      if (kind != 0) {
         DineFilterFragment fragment = (DineFilterFragment)owner;
         DineFilterBinding2 binding = fragment.binding;
         // The binding must still exist, meaning the view is still created, or the check throws
         // before anything collapses.
         Intrinsics.checkNotNull(binding);
         // The expandable layout is collapsed first. Then a fresh DineFilterActions instance bound
         // to this fragment toggles the category section.
         binding.expandableLayout.collapse();
         (fragment.new DineFilterActions()).toggleCategorySection();
      } else {
         BaseFragment fragment = (LoginRegisterFragment)owner;
         LoginRegisterFragment.Factory companion = LoginRegisterFragment.Factory;
         fragment.getHostActivity().onBackPressed();
      }

   }
}
