// Stand-in for an unidentified status-bar helper library (R8 package dd: ROM detection, dark status-bar icons): only the members this app calls.
package dd;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/** Dark status-bar icons, the Flyme way or the Android 6 way. */
public final class d_2 {
    /** The way found to work: 0 not yet known, 1 none needed, 2 Flyme, 3 Android 6. */
    public static int b;

    private d_2() {
    }

    /** Android 6 and later: asks the system for dark status-bar icons. */
    public static boolean a(Window window) {
        if (window == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** Flyme: sets its dark-icon flag on the window; false when the ROM has none. */
    public static boolean b(Window window) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            meizuFlags.setInt(attributes, meizuFlags.getInt(attributes) | darkFlag.getInt(null));
            window.setAttributes(attributes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
