/*
 * Follows the same flow as ShopFilterCheckListener, but for the bespoke-dollar switch: the flag is
 * stored on the shop filter fragment, updateSelectionState runs, and then the filters are
 * re-applied through the companion.
 */
package app.home;

import android.widget.CompoundButton;

import shop.ShopFilterFragment;
import com.melbelix.app.adapter.ShopFilterAnimationAdapter;

public final class ShopFilterStateListener implements CompoundButton.OnCheckedChangeListener {
   public final ShopFilterAnimationAdapter adapter;

   public ShopFilterStateListener(ShopFilterAnimationAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.adapter.filterHost.fragment.acceptBespokeDollar = isChecked;
      this.adapter.filterHost.fragment.updateSelectionState();
      ShopFilterFragment.Companion.applyFilters(this.adapter.filterHost.fragment);
   }
}
