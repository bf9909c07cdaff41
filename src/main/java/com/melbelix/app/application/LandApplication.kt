/*
 * Runs once when the app process starts. It stores itself for getContext and opens one preferences
 * file, named after the package, that both SharedPrefsHelper and PreferencesUtils are given. It
 * also registers a tracker that keeps the latest resumed activity as a weak reference in
 * ActivityHolder, creates the OSS uploader and configures the Marketing Cloud SDK's notification
 * icon, tap intent and channel. mContext is lateinit, so getContext throws until onCreate has set
 * it.
 */
package com.melbelix.app.application

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.utils.NotificationChannels
import com.melbelix.app.utils.ActivityHolder
import com.melbelix.app.utils.OssUploader
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.PreferencesUtils
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import java.lang.ref.WeakReference

/**
 * The app's Application: keeps itself as the app-wide context, opens the preferences the helpers
 * read and write, and keeps the resumed activity in ActivityHolder.
 */
class LandApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run later in this method can already use getContext.
        mContext = this
        // The same object goes to both helpers, so a value saved through one is read by the other.
        val prefs = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        SharedPrefsHelper.prefs = prefs
        PreferencesUtils.preferences = prefs
        // Application.onCreate runs before any activity is created, so the first resumed activity
        // is already recorded.
        registerActivityLifecycleCallbacks(ResumedActivityTracker())
        // The receipt uploader the spending, appeal and detail screens read; its OSS client comes with the STS credential.
        OssUploader.instance = OssUploader(this)
        // Marketing Cloud posts its pushes in the marketing channel; a tap brings MainActivity the push's link.
        SFMCSdk.configure(this, MarketingCloudConfig.builder().setNotificationCustomizationOptions(
            NotificationCustomizationOptions.create(R.drawable.ic_launcher, { context, message ->
                val intent = Intent(context, MainActivity::class.java)
                    .putExtra("MARKETING_CLOUD_PUSH_URL", message.url())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Using the message id's hash as the request code gives different messages
                // separate PendingIntents in most cases, so FLAG_UPDATE_CURRENT does not overwrite
                // another message's link. A message without an id uses 0.
                PendingIntent.getActivity(context, message.id()?.hashCode() ?: 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }, { context, _ ->
                val channel = NotificationChannels.createMarketingChannel()
                // Creating a channel whose id already exists does not add a second one, so this
                // can run for every message.
                context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
                // The returned id tells the SDK which channel to post the message in.
                channel.id
            })).build(this)) { }
    }

    /**
     * Only onActivityResumed acts. The holder keeps the last resumed activity until another one
     * resumes, and the weak reference lets a destroyed activity be collected.
     */
    private class ResumedActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            ActivityHolder.INSTANCE.activityRef = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var mContext: LandApplication

        fun getContext(): Context = mContext
    }
}
