package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.permission.PermissionActivity;

import checks.PermissionChecker;
import checks.RequestChecker;
import checks.RuleChecker;
import sources.PermissionSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Requests only the permissions not yet granted. When none are missing, the success listener runs
 * at once without any prompt.
 */
public final class PermissionRequest {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final RuleChecker ruleChecker = new RuleChecker();
    public static final RequestChecker requestChecker = new RequestChecker();
    public PermissionAction failureListener;
    public PermissionSource source;
    public String[] deniedPermissions;
    public PermissionAction successListener;
    public String[] permissions;

    public final void requestPermissions() {
        PermissionSource actionStrategy = source;
        Context context = actionStrategy.context;
        final String[] permissions = this.permissions;
        // The initial check uses ruleChecker. PermissionTask later rechecks with requestChecker.
        ArrayList filterDenied = filterDenied(ruleChecker, actionStrategy, permissions);
        String[] strArr = new String[filterDenied.size()];
        String[] arr = (String[]) filterDenied.toArray(strArr);
        this.deniedPermissions = arr;
        if (arr.length > 0) {
            ArrayList arrayList = new ArrayList(1);
            for (String str : arr) {
                PackageManager packageManager = context.getPackageManager();
                Class<?> cls = packageManager.getClass();
                String methodName = "shouldShowRequestPermissionRationale";
                boolean shouldShow = false;
                // Reflective lookup on PackageManager. Any failure counts as false.
                try {
                    Method method = cls.getMethod(methodName, String.class);
                    boolean isAccessible = method.isAccessible();
                    if (!isAccessible) {
                        method.setAccessible(true);
                    }
                    Object invoke = method.invoke(packageManager, str);
                    Object obj = invoke;
                    if (obj != null) {
                        shouldShow = ((Boolean) obj).booleanValue();
                    }
                } catch (Exception unused) {
                }
                if (shouldShow) {
                    arrayList.add(str);
                }
            }
            arrayList.size();
            String[] pending = this.deniedPermissions;
            // Handed to the activity through a static field, so a later request replaces an
            // earlier one.
            PermissionActivity.d = this;
            Intent intent = new Intent(context, PermissionActivity.class);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when the context is not an activity.
            intent.setFlags(268435456);
            // Only the denied permissions are passed on.
            intent.putExtra("KEY_INPUT_PERMISSIONS", pending);
            context.startActivity(intent);
        } else if (successListener != null) {
            Arrays.asList(permissions);
            // Nothing is missing, so success runs directly. An exception from it falls through to
            // the failure listener.
            try {
                successListener.onAction();
            } catch (Exception unused) {
                PermissionAction failureListener = this.failureListener;
                if (failureListener != null) {
                    failureListener.onAction();
                }
            }
        }
    }

    /**
     * Checks each permission separately and returns the denied ones in input order. Empty input
     * gives an empty list.
     */
    public static ArrayList filterDenied(PermissionChecker requestChecker, PermissionSource source, String... strArr) {
        ArrayList arrayList = new ArrayList(1);
        for (String str : strArr) {
            if (!requestChecker.hasPermissions(source.context, new String[]{str})) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }
}
