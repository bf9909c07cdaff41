package app.parking;

/**
 * Receives the text of a scanned QR code that ScanResultReceiver picked up from the
 * "scan_qr_code_action" broadcast.
 */
public interface ScanResultListener {
    void onScanResult(String code);
}
