/*
 * Click listener that dismisses its GalleryDialogFragment on any click, behaving the same as
 * CloseClickListener.
 */
package app.account.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final GalleryDialogFragment dialog;

    public DismissClickListener(GalleryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
