/*
 * Runs one of two deferred actions picked by kind, with first and second as untyped arguments.
 * Kind 0 opens a style concierge detail screen for a URI's id query parameter, and any other kind
 * reports a camera device as disconnected.
 */
package com.melbelix.app.utils;

import android.hardware.camera2.CameraDevice;
import android.net.Uri;

import app.account.ui.MainFragment;
import me.yokeyword.fragmentation.SupportFragment;
import app.shop.filter.StyleConciergeDetailFragment;

public final class UriOrCameraRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Uri uri = (Uri)this.first;
            SupportFragment navigator = (MainFragment)this.second;
            // With no id parameter nothing happens; a URI ending in ?id=7 opens the detail for
            // "7".
            String value = uri.getQueryParameter("id");
            if (value != null) {
               StyleConciergeDetailFragment.Factory companion = StyleConciergeDetailFragment.Factory;
               navigator.start(StyleConciergeDetailFragment.Factory.newInstance(value));
            }
            break;
         default:
            CameraDevice.StateCallback callback = (CameraDevice.StateCallback) first;
            CameraDevice cameraDevice = (CameraDevice) second;
            callback.onDisconnected(cameraDevice);
      }

   }

   public UriOrCameraRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
