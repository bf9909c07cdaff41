/*
 * Turns a back-key press on the preview fragment's view into its callback's onBack.
 */
package app.camera;

import android.view.KeyEvent;
import android.view.View;

public final class PreviewBackKeyListener implements View.OnKeyListener {
    public final ImagePreviewFragment host;

    public PreviewBackKeyListener(ImagePreviewFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        // Only the back key's ACTION_DOWN is consumed; the matching ACTION_UP and all other keys
        // pass on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (host.callback != null) host.callback.onBack();

                return true;
            }
        }

        return false;
    }
}
