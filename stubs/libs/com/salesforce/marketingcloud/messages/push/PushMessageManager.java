// Stand-in for the Salesforce Marketing Cloud SDK (push messages): not served on Maven Central; only the members this app calls (no push service behind it).
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

/**
 * Keeps the push switch and token; a Marketing Cloud push is one whose data names the SDK as
 * sender. While push is on, such a push is posted as a notification built as the app configured it.
 */
public final class PushMessageManager {
    private boolean pushEnabled = true;
    private String pushToken;
    private MarketingCloudConfig config;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    /** Set by SFMCSdk.configure. */
    public void configure(MarketingCloudConfig config) {
        this.config = config;
    }

    public boolean handleMessage(RemoteMessage message) {
        if (!pushEnabled || !isMarketingCloudPush(message)) {
            return false;
        }
        if (config != null && config.notificationCustomizationOptions != null) {
            Context context = config.context;
            NotificationCustomizationOptions options = config.notificationCustomizationOptions;
            NotificationMessage push = new NotificationMessage(message.getData());
            Notification notification = new Notification.Builder(context, options.channelIdProvider.getNotificationChannelId(context, push))
                    .setSmallIcon(options.smallIconResId)
                    .setContentTitle(push.title())
                    .setContentText(push.alert())
                    .setContentIntent(options.launchIntentProvider.getNotificationPendingIntent(context, push))
                    .setAutoCancel(true)
                    .build();
            context.getSystemService(NotificationManager.class).notify(String.valueOf(push.id()).hashCode(), notification);
        }
        return true;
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
