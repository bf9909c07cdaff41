/*
 * Key listener that dismisses its SmartPopupWindow on the back key and consumes that key.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;

/** Dismisses the popup when the back key is pressed. */
public final class DismissKeyListener implements View.OnKeyListener {

    public final SmartPopupWindow popupWindow;

    public DismissKeyListener(SmartPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Other keys return false so normal handling still sees them; the key action is not
        // checked, so both the down and the up events of a back press call dismiss.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        this.popupWindow.dismiss();
        return true;
    }
}
