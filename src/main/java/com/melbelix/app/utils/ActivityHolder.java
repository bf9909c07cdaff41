/*
 * Singleton slot holding a weak reference, so it never keeps an Activity alive.
 */
package com.melbelix.app.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
   public WeakReference<Activity> activityRef;
   public static final ActivityHolder INSTANCE = new ActivityHolder();
}
