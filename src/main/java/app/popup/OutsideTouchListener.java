/*
 * Touch listener that consumes a press landing outside the popup's stored width and height, as
 * well as every outside-touch event, so neither reaches further handling; touches inside are
 * passed on.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;

/** Consumes touches that fall outside the popup's bounds. */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final SmartPopupWindow popupWindow;

    public OutsideTouchListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            SmartPopupWindow smartPopupWindow = this.popupWindow;
            // Coordinates are relative to the view, so the inside range runs from 0 inclusive to
            // width and height exclusive; with width 300, x = 300 already counts as outside.
            if (x < 0 || x >= smartPopupWindow.width || y < 0 || y >= smartPopupWindow.height) {
                return true;
            }
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return false;
    }
}
