/*
 * Looks up display metrics and scales a Rect in place, letting CameraXFragment map screen
 * coordinates onto bitmap pixels.
 */
package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    /**
     * 获取屏幕信息
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm;
    }

    /**
     * 按传入的比例对矩形的四边进行缩放
     */
    public static void scaleRect(Rect rect, double scale) {
        // Each compound assignment truncates back to int, e.g. 101 * 0.5 gives 50.
        rect.left *= scale;
        rect.top *= scale;
        rect.right *= scale;
        rect.bottom *= scale;
    }
}
