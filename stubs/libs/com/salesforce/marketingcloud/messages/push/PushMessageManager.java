// Stand-in for the Salesforce Marketing Cloud SDK (push messages): not served on Maven Central; only the members this app calls (no push service behind it).
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

/** Keeps the push switch and token; a Marketing Cloud push is one whose data names the SDK as sender. */
public final class PushMessageManager {
    private boolean pushEnabled = true;
    private String pushToken;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public boolean handleMessage(RemoteMessage message) {
        return pushEnabled && isMarketingCloudPush(message);
    }

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }
}
