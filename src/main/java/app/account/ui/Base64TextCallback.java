package app.account.ui;

import android.util.Base64;

import app.databinding.FormBinding;
import kotlin.text.Charsets;
import app.parking.TextDecodeCallback;

/**
 * Decodes a Base64 string as UTF-8 and puts it in the address input.
 */
public final class Base64TextCallback implements TextDecodeCallback {

    public final RegisterThreeFragment host;

    public Base64TextCallback(RegisterThreeFragment host) {
        this.host = host;
    }

    @Override // app.parking.TextDecodeCallback
    public final void onDecoded(String str) {
        RegisterThreeFragment registerThreeFragment = this.host;
        // The view may be gone by the time the callback arrives. Then the result is dropped.
        if (registerThreeFragment.binding != null) {
            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
            // IllegalArgumentException.
            byte[] decode = Base64.decode(str, 0);
            String str2 = new String(decode, Charsets.UTF_8);
            FormBinding binding = registerThreeFragment.binding;
            binding.inputAddress.setText(str2);
        }
    }
}
