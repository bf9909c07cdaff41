/*
 * Scrolls a root view so an EditText sits above the soft keyboard, once per keyboard appearance,
 * and scrolls back when the keyboard hides.
 */
package com.melbelix.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View rootView;
   public final EditText editText;

   public KeyboardScrollListener(View rootView, EditText editText) {
      this.rootView = rootView;
      this.editText = editText;
   }

   @Override
   public final void onGlobalLayout() {
      Rect r = new Rect();
      this.rootView.getWindowVisibleDisplayFrame(r);
      int screenHeight = this.rootView.getRootView().getHeight();
      int keypadHeight = screenHeight - (r.bottom - r.top);
      // Keyboard height is root height minus visible frame height, and more than a quarter of the
      // root counts as shown: a 2000 root with a frame from 0 to 1200 gives 800 > 500.
      boolean isKeyboardVisible = keypadHeight > screenHeight / 4;
      if (!KeyboardLayoutState.keyboardShown && isKeyboardVisible) {
         KeyboardLayoutState.keyboardShown = true;
         int[] location = new int[2];
         this.editText.getLocationInWindow(location);
         // Distance the field's bottom lies below the visible frame: top 1300, height 100 and
         // frame bottom 1200 give 200.
         int scrollY = location[1] + this.editText.getHeight() - r.bottom;
         if (scrollY < 0) {
            // The field is already visible, so the flag is cleared and a later layout checks
            // again.
            KeyboardLayoutState.keyboardShown = false;
            scrollY = 0;
         }

         this.rootView.scrollTo(0, scrollY);
      } else if (!isKeyboardVisible) {
         KeyboardLayoutState.keyboardShown = false;
         this.rootView.scrollTo(0, 0);
      }

   }
}
