/*
 * Glide transformation that crops the source bitmap to the aspect ratio of the requested size,
 * centred, and paints it with rounded corners. The radius is given in output pixels and is scaled
 * to crop pixels before drawing. The output bitmap comes from the pool when possible and is
 * returned wrapped for that pool, so only the top corners can come out rounded.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class RoundedBitmapTransform implements Transformation<Bitmap> {
    /**
     * Supplies and later takes back the output bitmap. It must be set before transform runs,
     * because it is used without a null check.
     */
    public BitmapPool bitmapPool;
    /**
     * Corner radius in output pixels, not in source pixels.
     */
    public float radius;
    /**
     * When true, the top-left corner is painted square.
     */
    public boolean topLeftSquared;
    /**
     * When true, the top-right corner is painted square.
     */
    public boolean topRightSquared;

    /**
     * The result is cropCount pixels wide and high, not outWidth by outHeight; Glide scales it to
     * the view afterwards.
     */
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> bitmapResource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = this.bitmapPool;
        Bitmap bitmap = bitmapResource.get();
        int cropWidth;
        int cropHeight;
        // Crop the source to the target aspect ratio
        if (outWidth > outHeight) {
            // For a landscape target, the crop uses the full source width and derives the height
            // from it. An output of 200x100 on a 400x300 source gives a 400x200 crop.
            cropWidth = bitmap.getWidth();
            cropHeight = (int) (bitmap.getWidth() * ((float) outHeight / outWidth));
            // If the derived height exceeds the source height, the crop uses the full height
            // instead. A 400x150 source gives a 300x150 crop.
            if (cropHeight > bitmap.getHeight()) {
                cropHeight = bitmap.getHeight();
                cropWidth = (int) (bitmap.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // A portrait target mirrors the landscape case, starting from the full source height.
            cropHeight = bitmap.getHeight();
            cropWidth = (int) (bitmap.getHeight() * ((float) outWidth / outHeight));
            if (cropWidth > bitmap.getWidth()) {
                cropWidth = bitmap.getWidth();
                cropHeight = (int) (bitmap.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // A square target uses the shorter source side for both dimensions.
            cropHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());
            cropWidth = cropHeight;
        }
        // Scales the radius from output pixels to crop pixels into a local value. A
        // 200-pixel crop height, a 100 output height and radius 8 give 16.
        float scaledRadius = ((float) cropHeight / outHeight) * this.radius;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle can stay
        // transparent.
        Bitmap output = bitmapPool.get(cropWidth, cropHeight, config);
        if (output == null) {
            output = Bitmap.createBitmap(cropWidth, cropHeight, config);
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These offsets centre the crop. A 400x300 source cropped to 400x200 gives offsets 0 and
        // 50, so the shader is shifted up by 50 pixels.
        int width = (bitmap.getWidth() - cropWidth) / 2;
        int height = (bitmap.getHeight() - cropHeight) / 2;
        // Center the crop inside the source bitmap
        if (width != 0 || height != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // Fills the whole output with the shaded source and rounds all four corners at the scaled
        // radius.
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        float roundRadius = scaledRadius;
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
        // Square off the flagged top corners and both bottom corners
        if (this.topLeftSquared) {
            float cornerSize = scaledRadius;
            canvas.drawRect(0.0f, 0.0f, cornerSize, cornerSize, paint);
        }
        if (this.topRightSquared) {
            float canvasWidth = canvas.getWidth();
            float cornerSize = scaledRadius;
            canvas.drawRect(canvasWidth - cornerSize, 0.0f, canvasWidth, cornerSize, paint);
        }
        float canvasHeight = canvas.getHeight();
        float cornerSize = scaledRadius;
        // Each square is painted with the same shader, so it fills the corner with the matching
        // source pixels rather than a flat colour.
        canvas.drawRect(0.0f, canvasHeight - cornerSize, cornerSize, canvas.getHeight(), paint);
        canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);
        return BitmapResource.obtain(output, bitmapPool);
    }

    /**
     * Writes nothing to the digest, so instances add no bytes to Glide's cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
