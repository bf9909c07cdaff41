package com.melbelix.baselib.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size and dp conversion.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to whole pixels at the context's density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
