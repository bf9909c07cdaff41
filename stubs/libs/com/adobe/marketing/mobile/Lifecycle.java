// Stand-in for the Adobe Experience Platform Mobile SDK: not served on Maven Central; only the members this app calls (no analytics service behind it).
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void registerExtension() {
    }
}
