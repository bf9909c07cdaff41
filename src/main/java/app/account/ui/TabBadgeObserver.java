/*
 * One observer serves both an order fragment and a home fragment, selected by kind. The owner is
 * cast to match the kind, and the observed value is read as a Boolean.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import app.home2.HomeFragment;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 selects the third order tab in both tab bars, any other kind reloads the home page.
public final class TabBadgeObserver implements Observer {
   public final int kind;
   public final BaseFragment owner;

   public TabBadgeObserver(BaseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      boolean shouldLoad = false;
      BaseFragment owner = this.owner;
      if (kind != 0) {
         HomeFragment fragment = (HomeFragment)owner;
         Boolean changed = (Boolean)value;
         HomeFragment.Companion companion = HomeFragment.Companion;
         // A null value counts as false, so the home page reloads only for an explicit true.
         if (changed != null) {
            shouldLoad = changed;
         }

         if (shouldLoad) {
            fragment.loadHomepageData(Boolean.TRUE);
         }
      } else {
         // In this branch the observed value is ignored. Any emission, including false, selects
         // index 2, which is the third tab.
         OrderFragment fragment = (OrderFragment)owner;
         Boolean changed = (Boolean)value;
         DineFilterBinding4 binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         TabLayout.Tab tab = binding.tabs.getTabAt(2);
         // getTabAt returns null when a bar has fewer than three tabs, and then nothing is
         // selected in that bar.
         if (tab != null) {
            tab.select();
         }

         // The binding is read and checked again before the second tab bar is updated.
         binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         tab = binding.tabsAlt.getTabAt(2);
         if (tab != null) {
            tab.select();
         }
      }

   }
}
