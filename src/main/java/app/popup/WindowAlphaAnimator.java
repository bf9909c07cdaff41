/*
 * Animator update listener that writes each animated float into the window alpha of the activity
 * held as the popup's context. It does nothing when that context is not an Activity.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;

/** Applies the animated value as the alpha of the hosting activity's window. */
public final class WindowAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final SmartPopupWindow popupWindow;

    public WindowAlphaAnimator(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Context context = this.popupWindow.context;
        // A null or non-Activity context has no window to change, so the update is skipped.
        if (context != null && (context instanceof Activity)) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = floatValue;
            // The changed attributes must be set back on the window before the new alpha takes
            // effect.
            window.setAttributes(attributes);
        }
    }
}
