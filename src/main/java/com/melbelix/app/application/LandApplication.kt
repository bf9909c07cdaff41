package com.melbelix.app.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.melbelix.app.utils.ActivityHolder
import com.melbelix.app.utils.OssUploader
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.PreferencesUtils
import java.lang.ref.WeakReference

/**
 * The app's Application: keeps itself as the app-wide context, opens the preferences the helpers
 * read and write, and keeps the resumed activity in ActivityHolder.
 */
class LandApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        val prefs = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        SharedPrefsHelper.prefs = prefs
        PreferencesUtils.preferences = prefs
        registerActivityLifecycleCallbacks(ResumedActivityTracker())
        // The receipt uploader the spending, appeal and detail screens read; its OSS client comes with the STS credential.
        OssUploader.instance = OssUploader(this)
    }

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
        lateinit var mContext: LandApplication

        fun getContext(): Context = mContext
    }
}
