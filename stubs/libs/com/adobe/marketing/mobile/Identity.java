// Stand-in for the Adobe Experience Platform Mobile SDK: not served on Maven Central; only the members this app calls (no analytics service behind it).
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() {
    }

    /** There is no visitor to add: the URL goes back unchanged. */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(baseURL);
        }
    }
}
