/*
 * Converts a value in a TypedValue unit, such as dip or sp, to pixels using the system display
 * metrics.
 */
package app.home;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

   public static float toPixels(float value, int unit) {
      return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
   }
}
