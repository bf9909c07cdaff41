/*
 * Listens to in-app message events from the marketing cloud SDK. It allows every message to show
 * and logs each display and close, with the message id, at verbose level under
 * MarketingCloudManager's tag.
 */
package com.melbelix.app.utils;

import android.util.Log;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

public final class InAppMessageLogger implements InAppMessageManager.EventListener {
    @Override
    public boolean shouldShowMessage(InAppMessage inAppMessage) {
        return true;
    }

    @Override
    public void didShowMessage(InAppMessage inAppMessage) {
        String tag = MarketingCloudManager.TAG;
        Log.v(tag, inAppMessage.id() + " was displayed.");
    }

    @Override
    public void didCloseMessage(InAppMessage inAppMessage) {
        String tag = MarketingCloudManager.TAG;
        Log.v(tag, inAppMessage.id() + " was closed.");
    }
}
