/*
 * Runs one of three deferred actions picked by kind, with first and second holding that action's
 * arguments untyped. Kind 0 pushes an event detail screen when the fragment is non-null. Kind 1
 * attaches an observer to a LiveDataObservable's LiveData, and any other kind reports a camera id
 * as available.
 */
package com.melbelix.app.utils;

import android.hardware.camera2.CameraManager;
import app.event.EventDetailFragment;
import app.account.ui.MainFragment;
import me.yokeyword.fragmentation.SupportFragment;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.lifecycle.Observer;

public final class ResultOrCameraRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Wrong argument types fail with ClassCastException only when run executes.
            SupportFragment navigator = (MainFragment)this.first;
            String id = (String)this.second;
            if (navigator != null) {
               EventDetailFragment.Factory companion = EventDetailFragment.Factory;
               navigator.start(EventDetailFragment.Factory.newInstance(id));
            }
            break;
         case 1:
            LiveDataObservable owner = (LiveDataObservable) first;
            Observer observer = (Observer) second;
            // observeForever keeps the observer until it is removed and must be called on the main
            // thread.
            owner.getLiveData().observeForever(observer);
            break;
         default:
            CameraManager.AvailabilityCallback callback = (CameraManager.AvailabilityCallback) first;
            String cameraId = (String)this.second;
            callback.onCameraAvailable(cameraId);
      }

   }

   public ResultOrCameraRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
