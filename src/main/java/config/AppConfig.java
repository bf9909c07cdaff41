package config;

import android.content.Context;

/**
 * App-wide settings read by the bindings. The app runs as the mall members' app, not in wallet
 * mode, so the Bespoke tip shows the member hint.
 */
public final class AppConfig {

    public static final boolean WALLET_MODE = false;

    private AppConfig() {
    }

    public static boolean isWalletMode(Context context) {
        return WALLET_MODE;
    }
}
