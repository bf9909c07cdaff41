// Stand-in for an unidentified status-bar helper library (R8 package dd: ROM detection, dark status-bar icons): only the members this app calls.
package dd;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/** What the device and its ROM are, read once from the build and the system properties. */
public final class a_2 {
    /** Board names of Meizu phones. */
    public static final String[] a = {"m9", "M9", "mx", "MX"};
    /** MIUI version name (e.g. "v9"), or null off MIUI. */
    public static final String b;
    /** Flyme version text, or null off Flyme. */
    public static final String c;
    /** Lower-case brand of the device. */
    public static final String f = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);

    static {
        b = systemProperty("ro.miui.ui.version.name");
        String display = systemProperty("ro.build.display.id");
        c = display != null && display.toLowerCase(Locale.ROOT).contains("flyme") ? display : null;
    }

    private a_2() {
    }

    /** True on a Flyme ROM. */
    public static boolean a() {
        return !TextUtils.isEmpty(c) && c.toLowerCase(Locale.ROOT).contains("flyme");
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Throwable e) {
            return null;
        }
    }
}
