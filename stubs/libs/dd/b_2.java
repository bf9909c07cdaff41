// Stand-in for an unidentified status-bar helper library (R8 package dd: ROM detection, dark status-bar icons): only the members this app calls.
package dd;

import android.os.Build;
import android.view.WindowManager;

/** Lets a window's content reach into the display cutout at the short edges. */
public final class b_2 {
    private b_2() {
    }

    public static void a(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
