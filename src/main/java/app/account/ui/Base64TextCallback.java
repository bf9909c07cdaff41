/*
 * Takes a scan result string, Base64-decodes it and writes the UTF-8 text into the address field
 * of RegisterThreeFragment's form.
 */
package app.account.ui;

import android.util.Base64;

import app.databinding.FormBinding2;
import kotlin.text.Charsets;
import app.parking.ScanResultListener;

public final class Base64TextCallback implements ScanResultListener {

    public final RegisterThreeFragment host;

    public Base64TextCallback(RegisterThreeFragment host) {
        this.host = host;
    }

    @Override // app.parking.TextDecodeCallback
    public final void onScanResult(String encoded) {
        RegisterThreeFragment registerThreeFragment = this.host;
        // A null binding means the fragment has no view, so nothing is decoded or written.
        if (registerThreeFragment.binding != null) {
            byte[] decode;
            try {
                decode = Base64.decode(encoded, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return;
            }
            String decodedText = new String(decode, Charsets.UTF_8);
            FormBinding2 binding = registerThreeFragment.binding;
            binding.inputAddress.setText(decodedText);
        }
    }
}
