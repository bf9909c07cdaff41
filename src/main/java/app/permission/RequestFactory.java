/*
 * Builds a PermissionRequest whose source wraps the given host activity; the caller sets the
 * permissions and listeners.
 */
package app.permission;

import com.yanzhenjie.permission.source.ContextSource;
import base.HostActivity;

public final class RequestFactory {
    public static final class Holder {
    }

    public static PermissionRequest createRequest(HostActivity hostActivity) {
        ContextSource source = new ContextSource(hostActivity);
        PermissionRequest request = new PermissionRequest();
        request.source = source;
        return request;
    }
}
