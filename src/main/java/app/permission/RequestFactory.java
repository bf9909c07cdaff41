package app.permission;

import sources.PermissionSource;
import ui.HostActivity;

public final class RequestFactory {
    public static final class Holder {
    }

    /**
     * Wraps the activity as the permission source. Permissions and listeners still have to be set
     * before requestPermissions().
     */
    public static PermissionRequest createRequest(HostActivity hostActivity) {
        PermissionSource source = new PermissionSource();
        source.context = hostActivity;
        PermissionRequest request = new PermissionRequest();
        request.source = source;
        return request;
    }
}
