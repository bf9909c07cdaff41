/*
 * Reacts to the accept-point switch in the dine filter list. It stores the switch state on the
 * filter fragment, updates the view model's errorState and re-runs the fragment's filters.
 */
package app.home;

import android.widget.CompoundButton;

import app.dine.DineFilterFragment2;
import com.melbelix.app.adapter.DineFilterAnimationAdapter;

public final class DineFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final DineFilterAnimationAdapter adapter;

   public DineFilterCheckListener(DineFilterAnimationAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.adapter.callback.fragment.acceptPoint = isChecked;
      if (this.adapter.callback.fragment.acceptPoint) {
         this.adapter.callback.fragment.getViewModel().errorState.setValue(true);
      } else {
         // Here isChecked is false, so errorState becomes true only when a category or building
         // tag is selected; with both lists empty it becomes false.
         if (!(!adapter.callback.fragment.categoryTags.isEmpty() || !adapter.callback.fragment.buildingTags.isEmpty() || isChecked)) {
            adapter.callback.fragment.getViewModel().errorState.setValue(false);
         } else {
            adapter.callback.fragment.getViewModel().errorState.setValue(true);
         }
      }

     // Runs on every change, after errorState has been updated.
     adapter.callback.fragment.applyFilters(adapter.callback.fragment);

   }
}
