package app.ui.animation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Shows the view, or makes it invisible while keeping its layout space.
public final class ViewVisibilityKt {
    public static void setVisible(View v, boolean isVisible) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        if (isVisible) {
            v.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so neighbouring views never shift when this toggles.
            v.setVisibility(View.INVISIBLE);
        }
    }
}
