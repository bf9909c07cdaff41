/*
 * Builds a Dialog that, when created with only a context, drops the title bar and gives the window
 * a transparent background at full opacity. It also asks for a centred window sized to its
 * content.
 */
package com.melbelix.baselib.weiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {
   public WindowManager.LayoutParams windowParams;

   public BaseDialog( Context context) {
      super(context);
      this.initWindow();
   }

   public final void initWindow() {
      // Window features must be requested before content is set,
      // which is why this runs from the constructor.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      Window window = this.getWindow();
      this.windowParams = window.getAttributes();
      WindowManager.LayoutParams params = this.windowParams;
      params.alpha = 1.0F;

      window.setAttributes(this.windowParams);
      params = this.windowParams;
      if (params != null) {
         params.width = WindowManager.LayoutParams.WRAP_CONTENT;
         params.height = WindowManager.LayoutParams.WRAP_CONTENT;
         params.gravity = Gravity.CENTER;
      }

   }

   /**
    * Skips initWindow, so a dialog built with a theme keeps the theme's title and window
    * background.
    */
   public BaseDialog( Context context,  int themeResId) {
     super(context, themeResId);

   }
}
