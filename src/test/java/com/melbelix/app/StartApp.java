package com.melbelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.network.FatRetrofitClient;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.MallServer;

/**
 * The start command (README, "Start"): starts the server stand-in, points the app at it, launches
 * SplashActivity as the launcher does and follows it to the screen it leads to (the first-launch
 * guide; with -Dstart.launched=true, the guide marked as seen the way the guide stores it, Home),
 * or with -Dstart.link MainActivity with the link as the intent's data, as the system delivers a
 * deep link; then writes a PNG of the screen and a dump of its view tree to target/start/
 * (-Dstart.out). Surefire's default patterns skip this class; it runs when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** MainActivity, looked up by name so that this class compiles whether or not it is in the build. */
    public static final String MAIN_ACTIVITY = "com.melbelix.app.activity.MainActivity";
    /** The launcher's activity. */
    public static final String SPLASH_ACTIVITY = "com.melbelix.app.activity.SplashActivity";

    /**
     * Points the app at the shared stand-in and launches SplashActivity as the launcher does, then
     * starts what it leads to (the first-launch guide, or MainActivity once the guide was seen),
     * which it returns.
     */
    public static Activity launchFromLauncher() throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), SPLASH_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(Class.forName(SPLASH_ACTIVITY).asSubclass(Activity.class), intent).setup();
        settle();
        return follow();
    }

    /** Starts, as the system would, the activity the app started next, and waits for its requests; returns it. */
    public static Activity follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("the app started no activity");
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return activity;
    }

    /** Points the app at the shared stand-in and launches MainActivity (as after the guide), with the deep link as data when given. */
    public static ActivityController<? extends Activity> launch(String deepLink) throws Exception {
        System.setProperty(FatRetrofitClient.SERVER_PROPERTY, MallServer.shared().url());
        Class<? extends Activity> activityClass = Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class);
        Intent intent;
        if (deepLink == null || deepLink.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        settle();
        return controller;
    }

    /**
     * Lets the requests to the stand-in finish: their results are posted to the main looper. Waits
     * until the stand-in has answered nothing for a while and the looper has run what it was given
     * (at most ten seconds).
     */
    public static void settle() throws Exception {
        MallServer server = MallServer.shared();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            if (i >= 4 && server.quietFor(200) && shadowOf(Looper.getMainLooper()).isIdle()) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per view: depth, class, id, visibility, bounds and a TextView's text. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" id#").append(view.getId());
            }
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link");
        if (Boolean.getBoolean("start.launched")) {
            SharedPrefsHelper.saveValue(Boolean.FALSE, "isFirstOpen");
        }
        Activity activity = link == null || link.isEmpty() ? launchFromLauncher() : launch(link).get();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        Path folder = Paths.get(System.getProperty("start.out", "target/start")).toAbsolutePath();
        Files.createDirectories(folder);
        Path screen = folder.resolve("screen.png");
        try (OutputStream stream = Files.newOutputStream(screen)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IOException("PNG not written: " + screen);
            }
        }
        Path views = folder.resolve("views.txt");
        Files.write(views, dump(decor).getBytes(StandardCharsets.UTF_8));
        System.out.println("Started " + activity.getClass().getName() + " against " + MallServer.shared().url());
        System.out.println("Screen: " + screen);
        System.out.println("View tree: " + views);
    }
}
