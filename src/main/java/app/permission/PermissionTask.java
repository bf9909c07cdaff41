package app.permission;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.source.ContextSource;

import java.util.Arrays;
import java.util.List;

/**
 * Runnable whose kind selects the job: 0 rechecks a permission request. (R8 had merged two library
 * jobs into this class as well, a Play services measurement config read and a Tasks continuation;
 * that library code is left out.) The types of target and argument depend on kind.
 */
public final class PermissionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PermissionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                PermissionChecker requestChecker = PermissionRequest.requestChecker;
                PermissionRequest request = (PermissionRequest) this.target;
                ContextSource source = request.source;
                final String[] permissions = (String[]) this.argument;
                // Recheck with requestChecker: all granted runs the success listener, otherwise
                // the failure listener runs.
                List<String> deniedList = PermissionRequest.filterDenied(requestChecker, source, permissions);
                if (deniedList.isEmpty()) {
                    if (request.successListener != null) {
                        List<String> permissionList = Arrays.asList(request.permissions);
                        // An exception thrown by the success listener is reported through the
                        // failure listener.
                        try {
                            request.successListener.onAction(permissionList);
                            return;
                        } catch (Exception unused) {
                            Action<List<String>> failureListener = request.failureListener;
                            if (failureListener != null) {
                                failureListener.onAction(permissionList);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                Action<List<String>> deniedListener = request.failureListener;
                if (deniedListener != null) {
                    deniedListener.onAction(deniedList);
                    return;
                }
                return;
            }
        }
    }
}
