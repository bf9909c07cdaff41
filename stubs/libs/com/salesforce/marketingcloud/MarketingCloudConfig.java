// Stand-in for the Salesforce Marketing Cloud SDK (push module configuration): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/** The push module's configuration: here only how its notifications are built. */
public final class MarketingCloudConfig {
    public final Context context;
    public final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.notificationCustomizationOptions = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NotificationCustomizationOptions options;

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.options = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(context.getApplicationContext(), options);
        }
    }
}
