// Stand-in for an unidentified status-bar helper library (R8 package dd: ROM detection, dark status-bar icons): only the members this app calls.
package dd;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Once the decor view is attached, lets the window use the display cutout when there is one. */
public final class c_2 implements View.OnAttachStateChangeListener {
    private final Window window;

    public c_2(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            b_2.a(attributes);
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
