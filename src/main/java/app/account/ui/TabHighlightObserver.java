/*
 * One observer serves both a home fragment and an order fragment, selected by kind. The owner is
 * cast to match the kind, so a mismatched pair throws ClassCastException.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import app.home2.HomeFragment;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 selects the fourth order tab, any other kind registers the PIPL consent state.
public final class TabHighlightObserver implements Observer {
   public final int kind;
   public final BaseFragment owner;

   public TabHighlightObserver(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      BaseFragment owner = this.owner;
      if (kind != 0) {
         HomeFragment fragment = (HomeFragment)owner;
         Boolean consented = (Boolean)value;
         HomeFragment.Companion companion = HomeFragment.Companion;
         // The value is unboxed directly, so it must not be null.
         if (consented) {
            // A true value gives the arguments (FALSE, true) and a false value gives (TRUE,
            // false), so the two arguments are always opposite.
            fragment.registerChinaPiplConsent(Boolean.FALSE, true);
         } else {
            fragment.registerChinaPiplConsent(Boolean.TRUE, false);
         }
      } else {
         OrderFragment fragment = (OrderFragment)owner;
         Boolean changed = (Boolean)value;
         // skipTabCallback is set to true before the tab is selected, and it is not reset here.
         fragment.skipTabCallback = true;
         DineFilterBinding4 binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // Index 3 is the fourth tab, and only the main tab bar is changed. With fewer than four
         // tabs getTabAt returns null and nothing is selected.
         TabLayout.Tab tab = binding.tabs.getTabAt(3);
         if (tab != null) {
            tab.select();
         }
      }

   }
}
