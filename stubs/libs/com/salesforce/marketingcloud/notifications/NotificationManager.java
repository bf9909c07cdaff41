// Stand-in for the Salesforce Marketing Cloud SDK (notifications): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

/** The app's hooks into the notifications the SDK posts for its pushes. */
public final class NotificationManager {
    private NotificationManager() {
    }

    /** The intent a tap on the push's notification starts. */
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    /** The channel the push's notification is posted in; the app creates it. */
    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }
}
