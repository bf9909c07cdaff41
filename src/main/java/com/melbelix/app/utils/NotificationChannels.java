/*
 * Builds the push notification channel at default importance. The channel takes effect only once
 * it is passed to NotificationManager.createNotificationChannel.
 */
package com.melbelix.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {

    public static NotificationChannel createMarketingChannel() {
        return new NotificationChannel("Marketing Cloud Push", "Marketing Messages",
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
