/*
 * Reports a memory page size chosen by API level alone: 16384 bytes from API 35 on and 4096
 * before. It rounds sizes and checks addresses against that page size, and each method calls
 * getPageSize afresh.
 */
package com.melbelix.app.utils;

import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class PageSizeUtils {
   public static final PageSizeUtils INSTANCE = new PageSizeUtils();
   private static final String TAG = "PageSizeUtils";

   private PageSizeUtils() {
   }

   public final boolean is16KPageSizeSupported() {
      boolean supported;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   public final int getPageSize() {
      int pageSize;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         pageSize = 16384;
      } else {
         pageSize = 4096;
      }

      return pageSize;
   }

   public final int getAlignedSize(int size) {
      int pageSize = this.getPageSize();
      // Rounds up to the next multiple: 5000 with 4096-byte pages gives 9095 / 4096 = 2, times
      // 4096 = 8192; 0 stays 0.
      return (size + pageSize - 1) / pageSize * pageSize;
   }

   public final boolean isAligned(long address) {
      // Zero counts as aligned; with 16384-byte pages, 8192 does not.
      return address % (long)this.getPageSize() == 0L;
   }

   public final ByteBuffer createAlignedBuffer(int size) {
      int pageSize = this.getPageSize();
      // Same rounding as getAlignedSize; a size within one page of Integer.MAX_VALUE overflows to
      // a negative value, which allocateDirect rejects.
      int alignedSize = (size + pageSize - 1) / pageSize * pageSize;
      Log.d("PageSizeUtils", "Creating aligned buffer: size=" + size + ", pageSize=" + pageSize + ", alignedSize=" + alignedSize);
      ByteBuffer buffer = ByteBuffer.allocateDirect(alignedSize);
      Intrinsics.checkNotNullExpressionValue(buffer, "allocateDirect(...)");
      return buffer;
   }

   public final void logPageSizeInfo() {
      Log.i("PageSizeUtils", "Page size: " + this.getPageSize() + " bytes");
      Log.i("PageSizeUtils", "16KB page size supported: " + this.is16KPageSizeSupported());
      Log.i("PageSizeUtils", "Android API level: " + Build.VERSION.SDK_INT);
   }
}
