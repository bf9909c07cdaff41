/*
 * Animator update listener that copies each animated float into the window alpha of the popup's
 * context, when that context is an Activity.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;

/** Applies the animated value as the alpha of the hosting activity's window. */
public final class WindowAlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SmartPopupWindow popupWindow;

    public WindowAlphaAnimatorUpdater(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's values must be Floats; any other value type makes this cast throw.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Context context = this.popupWindow.context;
        // A context that is null or not an Activity has no window to change, so the update is
        // skipped.
        if (context != null && (context instanceof Activity)) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = floatValue;
            // Assigning the field alone does nothing; the alpha applies once the attributes are
            // set back on the window.
            window.setAttributes(attributes);
        }
    }
}
