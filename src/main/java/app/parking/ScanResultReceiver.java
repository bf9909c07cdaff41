/*
 * Broadcast receiver that forwards QR scan results: for intents with action "scan_qr_code_action",
 * it passes the "scan_qr_code_result" extra, or "" if absent, to scanHandler.
 */
package app.parking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultReceiver extends BroadcastReceiver {
    /**
     * Must be assigned before a matching broadcast arrives, since onReceive calls it without a
     * null check.
     */
    public ScanResultListener scanHandler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "scan_qr_code_action")) {
            String stringExtra = intent.getStringExtra("scan_qr_code_result");
            if (stringExtra == null) {
                stringExtra = "";
            }
            scanHandler.onScanResult(stringExtra);
        }
    }
}
