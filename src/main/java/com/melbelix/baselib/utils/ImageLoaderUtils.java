/*
 * Forwards to ImageLoader.loadImage with both flags false and the fixed value 9, so callers pass
 * only a context, a URL and a view.
 */
package com.melbelix.baselib.utils;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;

public final class ImageLoaderUtils {
    /**
     * 加载网络图片
     */
    public static void loadImage(Context context, String url, ImageView imageView) {

        ImageLoader.loadImage(context,url,false,false,9,imageView);
    }
}
