/*
 * Closes the capture screen whether the dialog is answered with a button or dismissed by
 * cancelling.
 */
package app.scan;

import android.content.DialogInterface;

import com.syvavel.zxing.android.CaptureActivity;

/**
 * Finishes the capture activity when a dialog is clicked or cancelled.
 */
public final class FinishListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    public final CaptureActivity activity;

    public FinishListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button finishes the activity.
        activity.finish();
    }

}
