/*
 * The constructor only rejects a null context; nothing is stored.
 */
package com.melbelix.app.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {
   public AdInfo(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
