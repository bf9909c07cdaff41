/*
 * Callbacks for the preview's add, delete, back and confirm actions.
 */
package app.camera;

import android.net.Uri;

public interface PreviewCallback {
    void onAdd();

    void onDelete(Uri uri, int mode);

    void onBack();

    void onConfirm(Uri uri, int mode);
}
