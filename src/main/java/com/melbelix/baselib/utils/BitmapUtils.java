/*
 * Turns images into bitmaps kept small in both pixels and bytes, and maps a Uri to a File.
 * decodeSampledBitmap reads the image twice through the activity's content resolver, first for its
 * size and then to decode it scaled down to fit the screen less fixed margins. It passes the
 * result to compressBitmap, which lowers JPEG quality until the encoding is at most 500 KB or
 * quality 10 is reached. getFileFromUri stands apart from the other two and returns null for any
 * scheme other than content or file.
 */
package com.melbelix.baselib.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import kotlin.text.StringsKt;

/**
 * 图片工具类：压缩、按屏幕尺寸采样解码、由 Uri 获取文件
 */
public final class BitmapUtils {
    public static Bitmap compressBitmap(Bitmap bitmap){
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first encode at quality 100 only measures the size; if that is already small enough,
        // these bytes are decoded and returned without another pass.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

        // 超过 500KB 时逐步降低质量重新压缩
        int quality = 90;
        // Size is counted in whole kilobytes, so 513023 bytes counts as 500 and stops the loop.
        // The qualities tried are 90, 80 and so on down to 10; after the encode at 10 the loop
        // breaks even if the bytes still exceed 500 KB.
        while(output.toByteArray().length / 1024 > 500){
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            if(quality <= 10){
                break;
            }
            quality -= 10;
        }

        // The result is a new bitmap decoded from the JPEG bytes, so it carries the compression
        // loss while the input bitmap is left as it is; a failed decode throws at the null check.
        Bitmap bitmap2 = BitmapFactory.decodeStream(new ByteArrayInputStream(output.toByteArray()), null, null);
        Intrinsics.checkNotNull(bitmap2);
        return bitmap2;
    }

    public static Bitmap decodeSampledBitmap(FragmentActivity activity, Uri uri){
        try{
            // The bounds-only decode consumes this stream, so it is closed and a second stream is
            // opened below for the real decode.
            InputStream imageStream = activity.getContentResolver().openInputStream(uri);

            // 先只读取尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
            // are filled in.
            BitmapFactory.decodeStream(imageStream, null ,options);
            if(imageStream != null){
                imageStream.close();
            }

            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            // BitmapFactory leaves both dimensions at -1 when it cannot read the image header, so
            // an unreadable image returns null without a second read.
            if(originalWidth == -1 || originalHeight == -1){
                return null;

            }else{
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The target box is the display height less 150 pixels and the ScreenUtils width
                // less 100 pixels.
                int yReal = displayMetrics.heightPixels - 150;
                int xReal = ScreenUtils.getScreenWidth(activity) - 100;

                int sampleSize;

                // Square images use the width. For example, width 3000 with target 980 gives 3 by
                // integer division, and the decoder may round that down to a power of two.
                if(originalWidth >= originalHeight && originalWidth > xReal){
                    sampleSize = originalWidth / xReal;

                }else if(originalWidth < originalHeight && originalHeight > yReal){
                    sampleSize = originalHeight / yReal;

                }else{
                    sampleSize = 1;
                }

                // This is only reached when a target is negative, which makes the division give 0
                // or less. A zero target instead makes the division throw, and the catch turns
                // that into null.
                if(sampleSize <= 0){
                    sampleSize = 1;
                }

                BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                sampledOptions.inSampleSize = sampleSize;
                sampledOptions.inDither = true;
                sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                imageStream = activity.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null ,sampledOptions);
                if(imageStream != null){
                    imageStream.close();
                }

                // A decode that returns null throws here. Like any exception in this block,
                // including one from compressBitmap, it ends in the catch, and the method returns
                // null.
                Intrinsics.checkNotNull(bitmap);
                bitmap = compressBitmap(bitmap);
                return bitmap;
            }
        }catch(Exception exception){
            // 读取失败时返回 null
        }

        return null;
    }

    public static File getFileFromUri(FragmentActivity activity, Uri uri){

        Intrinsics.checkNotNullParameter(uri,"uri");
        File returnFile;
        String scheme = String.valueOf(uri.getScheme());

        // A null scheme becomes the text "null" through String.valueOf, so it matches neither
        // branch and the result is null.
        if(scheme.compareTo("content") == 0){
            Cursor cursor = null;
            ContentResolver contentResolver = activity.getContentResolver();

            if(contentResolver != null){
                cursor = contentResolver.query(uri,null,null,null,null);
            }

            if(cursor != null){
                try{
                    // Only the first row is read. A cursor with no rows, or one without a _data
                    // column, gives null rather than throwing, and the finally closes the cursor
                    // on every path.
                    int column_data = cursor.moveToFirst() ? cursor.getColumnIndex("_data") : -1;
                    String file_path = column_data >= 0 ? cursor.getString(column_data) : null;
                    returnFile = file_path != null ? new File(file_path) : null;
                }finally{
                    cursor.close();
                }

            }else{
                returnFile = null;
            }

        }else if(String.valueOf(uri.getScheme()).compareTo("file") == 0){
            String uri_file_path = Uri.decode(uri.toString());
            Intrinsics.checkNotNullExpressionValue(uri_file_path, "toString(...)");
            final String strippedPath = StringsKt.replace(uri_file_path,"file://","",false);
            String file_path = strippedPath;

            File file = new File(file_path);

            returnFile = file;
        }else{
            returnFile = null;

        }

        return returnFile;
    }
}
