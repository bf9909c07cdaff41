/*
 * Combines a runtime permission check with its matching app op, and parses bounded long or int
 * system properties. checkOpPermission returns PERMISSION_GRANTED (0) when both checks pass and a
 * negative code otherwise, with -1 when the permission or the package is missing. getIntProperty
 * delegates to getLongProperty. getLongProperty returns the default when the property is absent or
 * unreadable, and throws on malformed or out-of-range text.
 */
package com.melbelix.baselib.weiget.gauge;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.SystemPropsKt;

import kotlin.text.StringsKt;

public final class PermissionUtils {

    public static int checkOpPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int check = context.checkPermission(permission, myPid, myUid);
        // A manifest denial returns before any app-op lookup.
        if (check == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no associated app op is decided by the grant alone.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Falls back to the first package sharing this UID, and with none reports denial.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);
            if (packages != null && packages.length > 0) {
                packageName = packages[0];
            } else {
                return -1;
            }
        }
        int proxyUid = Process.myUid();
        String proxyPackageName = context.getPackageName();
        // The proxy values come from the same process and context, so this branch runs whenever
        // packageName came from getPackageName and was not replaced above.
        if (proxyUid == myUid && Intrinsics.areEqual(proxyPackageName, packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                // On Q and later the op is checked for the calling UID, then, if allowed, for this
                // process and its op package; checkOpNoThrow records nothing, unlike the note
                // calls.
                check = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                if (check == AppOpsManager.MODE_ALLOWED) {
                    check = manager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                }
            } else {
                // Before Q the op is noted as a proxy operation on behalf of packageName.
                check = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }
        } else {
            check = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }
        // -2: the permission is held but its app op is not allowed
        return (check == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED : -2;
    }

    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String key) {
        // static read of SystemPropsKt; the value itself is not used
        int initToken = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            // A SecurityException leaves value null, so the default is returned as if the property
            // were absent.
            value = System.getProperty(key);
        } catch (SecurityException _ignored) {
        }
        if (value == null)
            return defaultValue;
        Long ret = StringsKt.toLongOrNull(value);
        // Non-numeric text such as "12k" throws rather than falling back to the default.
        if (ret == null)
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + value + "'");
        long r = ret;
        // Bounds are inclusive: with min 1 and max 10, "10" is returned and "11" throws.
        if (minValue > r || r > maxValue) {
            throw new IllegalStateException("System property '" + key + "' should be in range " +
                    minValue + ".." + maxValue + ", but is '" + r + "'");
        }
        return r;
    }

    /**
     * The minimum is fixed at 1, so zero or negative property values throw; narrowing to int is
     * lossless because both maxima and the default fit in an int.
     */
    public static int getIntProperty(String propertyName, int defaultValue, int defaultMask) {
        // bit 8 of the mask selects the unbounded maximum
        return (int) getLongProperty(
                defaultValue,
                1,
                (defaultMask & 8) != 0 ? Integer.MAX_VALUE : 2097150,
                propertyName
        );
    }

}
