/*
 * Registers a broadcast receiver on an activity with the RECEIVER_NOT_EXPORTED flag, so broadcasts
 * sent by other apps do not reach it.
 */
package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.appcompat.app.AppCompatActivity;

public final class ReceiverRegistrar {

    /**
     * Registers a BroadcastReceiver as not exported.
     */
    public static void registerReceiverCompat(
            AppCompatActivity activity,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

}
