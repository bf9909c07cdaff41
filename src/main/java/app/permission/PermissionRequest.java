/*
 * Requests Android runtime permissions and reports the outcome to two listeners.
 * requestPermissions checks each permission with ruleChecker, and if none is missing it calls
 * successListener directly. Otherwise it stores the missing permissions and queues a bridge
 * request. When the bridge answers, onCallback posts a PermissionTask to the main thread, which
 * rechecks with requestChecker and calls the success or failure listener. source and permissions
 * must be set before requestPermissions.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.source.ContextSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionRequest implements BridgeRequest.Callback {
    /**
     * Main-looper handler, so the listeners that run after the bridge answers are called on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * ruleChecker serves the first pass in requestPermissions; requestChecker serves the recheck
     * in PermissionTask.
     */
    public static final PermissionChecker ruleChecker = new StandardChecker();
    public static final PermissionChecker requestChecker = new DoubleChecker();
    public Action<List<String>> failureListener;
    public ContextSource source;
    /**
     * Permissions still missing at request time. It is set before the bridge request is queued and
     * is later read by onCallback.
     */
    public String[] deniedPermissions;
    public Action<List<String>> successListener;
    public String[] permissions;

    public final void requestPermissions() {
        ContextSource actionStrategy = source;
        Context context = actionStrategy.getContext();
        final String[] permissions = this.permissions;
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
            // The bridge asks for them and calls onCallback once the user has answered.
            BridgeRequest bridgeRequest = new BridgeRequest(actionStrategy);
            bridgeRequest.setType(BridgeRequest.TYPE_PERMISSION);
            // Only the still-missing permissions are requested, not the full list.
            bridgeRequest.setPermissions(pending);
            bridgeRequest.setCallback(this);
            RequestManager.get().add(bridgeRequest);
        } else if (successListener != null) {
            List<String> permissionList = Arrays.asList(permissions);
            // If successListener throws, the same full list goes to failureListener; without a
            // failureListener the exception is dropped.
            try {
                successListener.onAction(permissionList);
            } catch (Exception unused) {
                Action<List<String>> failureListener = this.failureListener;
                if (failureListener != null) {
                    failureListener.onAction(permissionList);
                }
            }
        }
    }

    /**
     * Rechecks the denied permissions on the main thread once the bridge reports the answer.
     */
    @Override
    public final void onCallback() {
        // Kind 0 selects the recheck job in PermissionTask, with this request as the target and
        // the denied array as the argument.
        mainHandler.post(new PermissionTask(0, this, this.deniedPermissions));
    }

    /**
     * Returns, in input order, each permission the checker reports as not granted. An empty array
     * gives an empty list.
     */
    public static ArrayList filterDenied(PermissionChecker requestChecker, ContextSource source, String... strArr) {
        ArrayList arrayList = new ArrayList(1);
        for (String str : strArr) {
            if (!requestChecker.hasPermission(source.getContext(), str)) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }
}
