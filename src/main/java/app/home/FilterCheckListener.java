/*
 * Checkbox listener whose mode picks the type of param. Mode 0 handles the bespoke-dollar switch
 * in the dine filter the way DineFilterCheckListener handles the point switch: it stores the flag,
 * sets errorState and re-applies the filters. Any other mode treats param as a
 * RegionalConsentFragment and enables its confirm button only while cb1 is checked.
 */
package app.home;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.dine.DineFilterFragment2;
import com.melbelix.app.adapter.DineFilterAnimationAdapter;
import app.account.ui.RegionalConsentFragment;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final Object param;

   public FilterCheckListener(Object param, int mode) {
      super();
      this.mode = mode;
      this.param = param;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.mode) {
      case 0:
         ((DineFilterAnimationAdapter)this.param).callback.fragment.acceptBespokeDollar = isChecked;
         if (((DineFilterAnimationAdapter)this.param).callback.fragment.acceptBespokeDollar) {
            ((DineFilterAnimationAdapter)this.param).callback.fragment.getViewModel().errorState.setValue(true);
         } else {
            boolean hasFilter;
            // isChecked is false in this branch, so hasFilter follows only the two tag lists: any
            // selected category or building tag keeps errorState true.
            if (!((DineFilterAnimationAdapter)this.param).callback.fragment.categoryTags.isEmpty() || !((DineFilterAnimationAdapter)this.param).callback.fragment.buildingTags.isEmpty() || isChecked) {
               hasFilter = true;
            } else {
               hasFilter = false;
            }

            ((DineFilterAnimationAdapter)this.param).callback.fragment.getViewModel().errorState.setValue(hasFilter);
         }

         ((DineFilterAnimationAdapter)this.param).callback.fragment.applyFilters(((DineFilterAnimationAdapter)this.param).callback.fragment);
         break;
      default:
         TextView confirmButton = ((RegionalConsentFragment)this.param).binding.tvConfirm;
         // Reads cb1 itself rather than the toggled button, so the result is the same whichever
         // checkbox fired.
         confirmButton.setEnabled(((RegionalConsentFragment)this.param).binding.cb1.isChecked());
      }

   }
}
