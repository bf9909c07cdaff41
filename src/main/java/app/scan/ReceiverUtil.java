/*
 * Registers the inactivity timer's BatteryReceiver on the capture activity with the given filter,
 * using the three-argument registerReceiver overload that takes flags.
 */
package app.scan;

import android.content.IntentFilter;

import com.syvavel.zxing.android.CaptureActivity;

public final class ReceiverUtil {
    public static void registerReceiver(CaptureActivity cap, InactivityTimer.BatteryReceiver batteryReceiver, IntentFilter intentFilter) {
        cap.registerReceiver(batteryReceiver, intentFilter, 2);
    }
}
