/*
 * Starts a Facebook SDK login with read permissions for public_profile and email as soon as the
 * activity is created, and closes the activity when the login ends. onCreate builds a
 * CallbackManager and registers a callback with the shared LoginManager. onActivityResult forwards
 * results to that manager, which then calls the callback. On success the token is saved through
 * AccessTokenStore and broadcast inside the app package; on cancel or error a short toast is shown
 * and the activity finishes.
 */
package com.syvavel.sociallogin.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.syvavel.sociallogin.util.AccessTokenStore;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class FacebookLoginActivity extends Activity {
    /**
     * Created in onCreate; onActivityResult dereferences it, so it must be set before any result
     * arrives.
     */
    public CallbackManager callbackManager;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so the SDK can deliver it to the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.Companion companion = LoginManager.Companion;
        LoginManager loginManager = companion.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public final void onCancel() {
                Activity activity = FacebookLoginActivity.this;
                Toast.makeText(activity, "cancel", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public final void onError(FacebookException exception) {
                String message = exception.getMessage();
                Activity activity = FacebookLoginActivity.this;
                // Toasts only when the exception has a message; the activity finishes either way.
                if (message != null) {
                    Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
                activity.finish();
            }

            @Override
            public final void onSuccess(LoginResult result) {
                FacebookLoginActivity activity = FacebookLoginActivity.this;
                // If any step throws, the later steps are skipped; for example, a failed save
                // means no finish and no broadcast.
                try {
                    AccessToken accessToken = result.getAccessToken();
                    String userId = accessToken.getUserId();
                    String token = accessToken.getToken();
                    AccessTokenStore.saveAccessToken(activity, accessToken);
                    // finish only schedules the close, so the activity still serves as the Context
                    // for the broadcast below.
                    activity.finish();
                    // Hands the login result to whoever listens for the login action
                    Intent intent = new Intent("facebook_login_action");
                    // Setting the package limits delivery to receivers inside this app.
                    intent.setPackage(activity.getPackageName());
                    intent.putExtra("fb_login_result_id", userId);
                    intent.putExtra("fb_login_result_token", token);
                    intent.putExtra("fb_loin_result_accessToken", accessToken);
                    activity.sendBroadcast(intent);
                } catch (Exception e) {
                }
            }
        });
        // Drops any earlier session so the login dialog always shows
        companion.getInstance().logOut();
        companion.getInstance()
                .logInWithReadPermissions(this, (Collection) CollectionsKt.listOf(new String[]{"public_profile", "email"}));
    }
}
