/*
 * Handles two clicks chosen by kind. Kind 0 opens the language dialog on the guide screen with a
 * LanguageSelectListener attached. Any other kind is the back button of an image preview. The back
 * branch uses the same throttle as the add branch in LauncherClickListener and reads and writes
 * the same timestamp field. On one fragment, an add and a back within limit of each other
 * therefore let only the first run.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.melbelix.app.activity.LauncherGuideActivity;
import com.melbelix.baselib.weiget.SelectLangaugeDialog;

import app.camera.ImagePreviewFragment;
import app.camera.PreviewCallback;
import app.databinding.ImagePreviewBinding;
import extensions.ObjectUtils;

public final class LauncherGuideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LauncherGuideClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final LauncherGuideActivity guideActivity = (LauncherGuideActivity) this.target;

                SelectLangaugeDialog dialog = new SelectLangaugeDialog(guideActivity);
                // The listener is set before show, so a choice made in the dialog reaches it.
                dialog.listener = new LanguageSelectListener(guideActivity);
                dialog.show();
                return;

            default:
                final ImagePreviewFragment fragment = (ImagePreviewFragment) this.target;
                long now = System.currentTimeMillis();
                long lastClick = fragment.timestamp;
                Bitmap bitmap = fragment.image;
                long limit = fragment.limit;

                // Same throttle as the add button: with limit 500 and a last click at 1000, only a
                // click at 1500 or later passes.
                if (now - lastClick >= limit) {
                    fragment.timestamp = now;

                    PreviewCallback callback = fragment.callback;
                    if (callback != null) {
                        // onBack runs before the bitmap is released; a null callback skips only
                        // this call.
                        callback.onBack();
                    }

                    if (!ObjectUtils.isNotNull(bitmap) || bitmap.isRecycled()) {
                        return;
                    }

                    ImagePreviewBinding binding = fragment.binding;
                    // Cleared before recycle so the view never draws freed pixels.
                    binding.imageView.setImageBitmap(null);
                    bitmap.recycle();
                    return;
                }

                return;
        }
    }

}
