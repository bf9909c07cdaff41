/*
 * Loads an image from a string source into an ImageView through Glide, with rounded corners whose
 * radius is given in dp. Each call builds fresh options from defaultOptions. It attaches a
 * RoundedBitmapTransform that carries the pixel radius, the two top-corner flags and Glide's
 * bitmap pool, then starts the Glide request.
 */
package app.image;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melbelix.app.R;

public final class ImageLoader {
    /**
     * Created lazily on the first loadImage call. It is volatile so that the double-checked lock
     * in loadImage publishes the fully built object to other threads.
     */
    public static volatile ImageEngine instance;

    public static final class ImageOptions {
        static {
            defaultOptions();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.ic_launcher);
            requestOptions.error(R.drawable.ic_launcher);
            requestOptions.fallback(R.drawable.ic_launcher);
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        public RequestOptions options;

        /**
         * Returns a new wrapper on each call, holding a new RequestOptions whose placeholder,
         * error and fallback resource ids are set to -1.
         */
        public static ImageOptions defaultOptions() {
            ImageOptions imageOptions = new ImageOptions();
            imageOptions.options = new RequestOptions();
            RequestOptions requestOptions = imageOptions.options;
            requestOptions.placeholder(-1);
            requestOptions.error(-1);
            requestOptions.fallback(-1);
            return imageOptions;
        }
    }

    /**
     * radiusDp is converted to pixels with the display density. squareTopLeft and squareTopRight
     * keep those corners square instead of rounded.
     */
    public static void loadImage(Context context, String str, boolean squareTopLeft, boolean squareTopRight, int radiusDp, ImageView imageView) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageEngine();
                }
            }
        }
        ImageEngine instance = ImageLoader.instance;
        ImageOptions options = ImageOptions.defaultOptions();

        // dp to px
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, context.getResources().getDisplayMetrics());

        RoundedBitmapTransform transform = new RoundedBitmapTransform();
        transform.bitmapPool = Glide.get(context).getBitmapPool();
        // With radiusDp 8 on a density of 2.0, the transform gets a radius of 16 pixels; the int
        // cast truncates any fraction.
        transform.radius = applyDimension;
        transform.topLeftSquared = squareTopLeft;
        transform.topRightSquared = squareTopRight;
        // transform returns the updated options, so the result is stored back into the wrapper
        // that is later applied.
        options.options = options.options.transform(transform);

        options.options = options.options.fallback(-1);
        options.options = options.options.error(-1);
        options.options = options.options.placeholder(-1);

        instance.getClass();

        // str goes to Glide unchanged, so it can be any string model Glide accepts, such as a URL
        // or a file path.
        Glide.with(context)
                .load(str)
                .apply(options.options).into(imageView);
    }
}
