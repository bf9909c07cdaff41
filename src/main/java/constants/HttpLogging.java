/*
 * Fixes the network logging interceptor's level at NONE, set once in a static initializer.
 */
package constants;

import com.melbelix.baselib.network.LoggedInterceptor;

public final class HttpLogging {

    public static final LoggedInterceptor.Level logLevel;

    static {
        logLevel = LoggedInterceptor.Level.NONE;
    }

}
