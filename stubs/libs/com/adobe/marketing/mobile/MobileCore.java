// Stand-in for the Adobe Experience Platform Mobile SDK: not served on Maven Central; only the members this app calls (no analytics service behind it).
package com.adobe.marketing.mobile;

import android.app.Application;

public final class MobileCore {
    private static Application application;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** Starts at once: the callback gets no value. */
    public static void start(AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }
}
