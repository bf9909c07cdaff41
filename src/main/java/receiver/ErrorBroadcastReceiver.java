package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import listener.ErrorMsgListener;

/**
 * Passes the error key of an "https_error_action" broadcast (extra "errorMsg") to its listener.
 */
public class ErrorBroadcastReceiver extends BroadcastReceiver {
    private final ErrorMsgListener listener;

    public ErrorBroadcastReceiver(ErrorMsgListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onErrorMsg(intent.getStringExtra("errorMsg"));
    }
}
