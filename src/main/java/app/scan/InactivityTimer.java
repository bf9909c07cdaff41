/*
 * A single background task sleeps for five minutes and then finishes the capture activity. start
 * replaces any running task, and cancel interrupts it. Once registered, BatteryReceiver restarts
 * the countdown on each battery broadcast that reports no charger and cancels it while one is
 * plugged in.
 */
package app.scan;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.util.Log;

import com.syvavel.zxing.android.CaptureActivity;

/**
 * Finishes an activity after a period of inactivity if the device is on battery power.
 */
public final class InactivityTimer {

    public static final int NO_CHARGER = 0;
    public final CaptureActivity activity;
    public final BatteryReceiver batteryReceiver;
    public InactivityTask inactivityTask;
    public boolean charging;

    public InactivityTimer(CaptureActivity activity) {
        this.activity = activity;
        batteryReceiver = new BatteryReceiver();
        charging = false;
        // The countdown starts at construction, before any battery broadcast has arrived.
        start();
    }

    public final synchronized void cancel() {
        AsyncTask<?, ?, ?> task = inactivityTask;
        if (task != null) {
            // cancel(true) interrupts the sleeping thread, which reaches the catch and returns
            // without finishing the activity.
            task.cancel(true);
            inactivityTask = null;
        }
    }

    @SuppressLint("NewApi")
    public final synchronized void start() {
        // Cancelling first keeps at most one countdown alive, so each call to start resets the
        // full timeout.
        cancel();
        inactivityTask = new InactivityTask();
        // The thread pool executor lets this long sleep run without holding up the serial executor
        // that other AsyncTasks use by default.
        inactivityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final class InactivityTask extends AsyncTask<Object, Object, Object> {
        @Override
        public final Object doInBackground(Object... objects) {
            try {
                // 300000 ms is five minutes.
                Thread.sleep(300000L);
                Log.i("e", "Finishing activity due to inactivity");
                activity.finish();
            } catch (InterruptedException ignored) {
                // continue without killing
            }
            return null;
        }
    }

    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // EXTRA_PLUGGED is 0 on battery and positive on a charger; a missing extra yields
                // -1, so both 0 and -1 count as unplugged.
                boolean unplugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= NO_CHARGER;
                if (unplugged) {
                    start();
                } else {
                    cancel();
                }
            }
        }
    }
}
