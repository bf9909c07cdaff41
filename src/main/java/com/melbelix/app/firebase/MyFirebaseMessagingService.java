/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to the Salesforce Marketing Cloud
 * SDK. Marketing Cloud pushes go through SFMCSdk.requestSdk to a MultiListener, and each token
 * refresh starts a fresh token fetch whose result goes to an SdkTokenListener.
 */
package com.melbelix.app.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import app.shop.filter.MultiListener;

import app.push.SdkTokenListener;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final int $stable = 0;
    public static final int DEFAULT_CODE = 0;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages that are not Marketing Cloud pushes get only the base class handling.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.Companion.requestSdk(new MultiListener(remoteMessage));
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token argument is not forwarded. The current token is fetched again asynchronously
        // and delivered to the listener when the task completes.
        try {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.getToken().addOnCompleteListener(new SdkTokenListener());
        } catch (Exception e) {
            Log.e("MyFirebaseMessaging", "Failed to retrieve InstanceId from Firebase.");
        }
    }
}
