package app.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {

    /**
     * Registers a BroadcastReceiver as not exported.
     */
    public static void registerReceiverCompat(
            i.d_2 activity,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

}
