/*
 * Handles a tap on the preview's add button: it hands the image to the fragment's callback and
 * then frees the preview bitmap. For a file URI it decodes the file, turns it upright by its EXIF
 * orientation, inserts it into MediaStore with a time-based title and confirms the new content
 * URI. If any step throws, it inserts the in-memory preview bitmap instead. Any other URI is
 * confirmed unchanged. Every value comes from the fragment's fields, and binding is read, so it
 * must run while the fragment's view exists.
 */
package app.camera;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.databinding.ImagePreviewBinding;
import androidx.exifinterface.media.ExifInterface;
import extensions.ObjectUtils;
import com.melbelix.baselib.utils.BitmapUtils;
import com.melbelix.baselib.utils.LogUtils;

public final class SaveClickListener implements View.OnClickListener {
    public final ImagePreviewFragment fragment;

    public SaveClickListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImagePreviewFragment imagePreviewFragment = this.fragment;
        boolean isFileUri = imagePreviewFragment.isFileUri;
        Uri uri = imagePreviewFragment.uri;
        int mode = imagePreviewFragment.mode;
        PreviewCallback callback = imagePreviewFragment.callback;
        Bitmap image = imagePreviewFragment.image;
        if (isFileUri) {
            try {
                FragmentActivity fileActivity = imagePreviewFragment.requireActivity();
                // A null file leaves absolutePath null below, so no ExifInterface is built.
                File file = BitmapUtils.getFileFromUri(fileActivity, uri);
                FragmentActivity bitmapActivity = imagePreviewFragment.requireActivity();
                Uri fromFile = Uri.fromFile(file);
                Bitmap source = BitmapUtils.decodeSampledBitmap(bitmapActivity, fromFile);
                String absolutePath = file != null ? file.getAbsolutePath() : null;
                int i = 0;
                try {
                    ExifInterface exif = null;
                    if (absolutePath != null) {
                        exif = new ExifInterface(absolutePath);
                    }
                    // A missing tag reads as 1, the normal EXIF orientation, which leaves the
                    // rotation at 0.
                    Integer orientation = exif != null ? exif.getAttributeInt("Orientation", 1) : null;
                    int intValue = orientation.intValue();
                    // EXIF orientation to rotation in degrees
                    if (intValue == 3) {
                        i = 180;
                    } else if (intValue == 6) {
                        i = 90;
                    } else if (intValue == 8) {
                        i = 270;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = null;
                if (source != null) {
                    Matrix matrix = new Matrix();
                    // A positive angle turns clockwise on screen: EXIF 6 gives 90, so a 4000x3000
                    // bitmap comes out 3000x4000; the true flag below filters while resampling.
                    matrix.postRotate((float) i);
                    try {
                        bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                    } catch (OutOfMemoryError ignored) {
                    }
                    // On OutOfMemoryError the unrotated source is kept rather than failing the
                    // save.
                    if (bitmap == null) {
                        bitmap = source;
                    }
                    // createBitmap may return source itself, so it is recycled only when a
                    // distinct rotated copy was made; otherwise the bitmap about to be saved would
                    // be freed.
                    if (!source.equals(bitmap)) {
                        source.recycle();
                    }
                    source = bitmap;
                }
                ContentResolver contentResolver = imagePreviewFragment.requireActivity().getContentResolver();
                StringBuilder sb = new StringBuilder("IMG");
                Calendar instance = Calendar.getInstance();
                sb.append(instance != null ? instance.getTime() : null);
                // The title is "IMG" followed by Date.toString(). insertImage returns the new
                // row's URI as a string, or null if the insert failed.
                String insertImage = MediaStore.Images.Media.insertImage(contentResolver, source, sb.toString(), (String) null);
                // Uri.parse throws on null, so a failed insert sends control to the fallback
                // below.
                Uri parse = Uri.parse(insertImage);
                callback.onConfirm(parse, mode);
                // The ImageView is cleared first so it never draws a recycled bitmap.
                if (ObjectUtils.isNotNull(image) && !image.isRecycled()) {
                    ImagePreviewBinding binding = imagePreviewFragment.binding;
                    binding.previewImageImage.setImageBitmap((Bitmap) null);
                    image.recycle();
                }
            } catch (Exception e) {
                LogUtils.logDebug("ImagePreview", "Upload uri failed");
                ContentResolver contentResolver2 = imagePreviewFragment.requireActivity().getContentResolver();
                StringBuilder sb2 = new StringBuilder("IMG");
                Calendar instance2 = Calendar.getInstance();
                sb2.append(instance2 != null ? instance2.getTime() : null);
                String insertImage2 = MediaStore.Images.Media.insertImage(contentResolver2, image, sb2.toString(), (String) null);
                // If this insert also fails, nothing is confirmed and the preview bitmap is kept.
                if (insertImage2 == null) {
                    return;
                }
                Uri parse2 = Uri.parse(insertImage2);
                callback.onConfirm(parse2, mode);
                if (ObjectUtils.isNotNull(image) && !image.isRecycled()) {
                    ImagePreviewBinding binding2 = imagePreviewFragment.binding;
                    binding2.previewImageImage.setImageBitmap((Bitmap) null);
                    image.recycle();
                }
            }
        } else {
            // A non-file URI is confirmed as is, with nothing written to MediaStore.
            callback.onConfirm(uri, mode);
            if (ObjectUtils.isNotNull(image) && !image.isRecycled()) {
                ImagePreviewBinding binding3 = imagePreviewFragment.binding;
                binding3.previewImageImage.setImageBitmap((Bitmap) null);
                image.recycle();
            }
        }
    }
}
