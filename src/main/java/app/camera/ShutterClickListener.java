/*
 * Handles a click on the image preview by passing the image's URI and the current mode to the
 * preview callback's onDelete, then clearing the ImageView and recycling the bitmap. A file-backed
 * image is first inserted into MediaStore, and the URI returned by that insert is passed instead.
 * Clicks within limit milliseconds of the last accepted one are ignored.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.melbelix.baselib.utils.LogUtils;

import java.util.Calendar;

import extensions.ObjectUtils;

public final class ShutterClickListener implements View.OnClickListener {
    public final ImagePreviewFragment host;

    public ShutterClickListener(ImagePreviewFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ImagePreviewFragment imagePreviewFragment = host;

        long timestamp = System.currentTimeMillis();
        int mode = imagePreviewFragment.mode;
        PreviewCallback callback = imagePreviewFragment.callback;
        Bitmap image = imagePreviewFragment.image;

        // The timestamp advances before the work runs, so if limit were 1000, a second click 400
        // ms later is dropped even when the first one returned early.
        if ((timestamp - imagePreviewFragment.timestamp) >= imagePreviewFragment.limit) {
            imagePreviewFragment.timestamp = timestamp;

            Uri uri;
            if (imagePreviewFragment.isFileUri) {
                LogUtils.logDebug("ImagePreview", "Upload uri failed");
                String path = MediaStore.Images.Media.insertImage(imagePreviewFragment.requireActivity().getContentResolver(), image, "IMG" + Calendar.getInstance().getTime(), null);
                // A failed insert returns null; the click then does nothing more, though the
                // timestamp has already advanced.
                if (path == null) {
                    return;
                }
                uri = Uri.parse(path);

                callback.onDelete(uri, mode);
                // The ImageView is cleared before recycle so it never draws a recycled bitmap.
                if (ObjectUtils.isNotEmpty(image) && !image.isRecycled()) {
                    imagePreviewFragment.binding.imageView.setImageBitmap(null);
                    image.recycle();
                }
            } else {
                if (callback != null) {
                    callback.onDelete(imagePreviewFragment.uri, mode);
                }
                if (ObjectUtils.isNotEmpty(image) && !image.isRecycled()) {
                    imagePreviewFragment.binding.imageView.setImageBitmap(null);
                    image.recycle();
                }
            }
        }
    }
}
