/*
 * Stores the accept-point switch state on the shop filter fragment, then calls
 * updateSelectionState before re-applying the filters through the fragment's companion, in that
 * order.
 */
package app.home;

import android.widget.CompoundButton;

import shop.ShopFilterFragment;
import com.melbelix.app.adapter.ShopFilterAnimationAdapter;

public final class ShopFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final ShopFilterAnimationAdapter adapter;

   public ShopFilterCheckListener(ShopFilterAnimationAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.adapter.filterHost.fragment.acceptPoint = isChecked;
      this.adapter.filterHost.fragment.updateSelectionState();
      ShopFilterFragment.Companion.applyFilters(this.adapter.filterHost.fragment);
   }
}
