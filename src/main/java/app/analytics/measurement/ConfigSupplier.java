/*
 * Singleton FlagValueSupplier whose create() returns whatever ib_2.e.d().o() yields; it holds no
 * state of its own.
 */
package app.analytics.measurement;

import com.google.android.gms.internal.measurement.ib_2;

import java.util.List;

public final class ConfigSupplier implements FlagValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object create() {
        List flags = ConfigFlags.ALL_FLAGS;
        return ib_2.e.d().o();
    }
}
