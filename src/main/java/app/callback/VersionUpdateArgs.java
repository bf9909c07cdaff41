/*
 * Pairs the app-version response with the MainActivity that received it; ResponseHandler passes
 * one to UpdateDialog.
 */
package app.callback;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AppversionBean;

public final class VersionUpdateArgs {
    public final AppversionBean version;
    public final MainActivity activity;

    public VersionUpdateArgs(AppversionBean version, MainActivity activity) {
        this.version = version;
        this.activity = activity;
    }
}
