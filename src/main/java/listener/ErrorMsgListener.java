package listener;

/**
 * Receives the error key of a failed server call, as ErrorBroadcastReceiver passes it on.
 */
public interface ErrorMsgListener {
    void onErrorMsg(String event);
}
