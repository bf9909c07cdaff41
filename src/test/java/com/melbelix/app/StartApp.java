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
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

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

    /** The longest settle waits for the app's work (work that never ends, e.g. a request repeated forever, then goes on). */
    public static final long SETTLE_BOUND_MILLIS = 10_000;

    /**
     * Lets the app's own work end before the test looks: runs the main looper's due work (answers
     * posted back, fragment transactions, work handed on from other threads) until, twice in a row,
     * none is due and the app has nothing going on elsewhere: no request in flight or queued in its
     * OkHttp client or being answered by the stand-in, no call of its other OkHttp clients, no
     * coroutine on Dispatchers.IO or Default, no thread of an executor (the camera's, AsyncTask's)
     * at work. Delayed posts (a coroutine's delay, animations, timers) wait for the test's clock as
     * Robolectric's paused looper keeps it (idleFor), so a long or periodic one never holds settle. After
     * SETTLE_BOUND_MILLIS it names the work still going on and returns; the test's checks then judge.
     */
    public static void settle() throws Exception {
        long deadline = System.nanoTime() + SETTLE_BOUND_MILLIS * 1_000_000L;
        for (int calm = 0; calm < 2; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String busy = busyWork();
            calm = busy == null ? calm + 1 : 0;
            if (busy != null && System.nanoTime() > deadline) {
                System.err.println("settle: the app's work did not end in " + SETTLE_BOUND_MILLIS + " ms: " + busy.replaceAll("\\[.*", ""));
                return;
            }
            if (calm < 2) Thread.sleep(5);
        }
    }

    /** What the app still has going on (looked at in the order its work is handed on backwards), or null. */
    private static String busyWork() throws Exception {
        Field lazy = FatRetrofitClient.class.getDeclaredField("okHttpClient$delegate");
        lazy.setAccessible(true);
        Lazy<?> client = (Lazy<?>) lazy.get(null);
        if (client.isInitialized()) {
            Dispatcher http = ((OkHttpClient) client.getValue()).dispatcher();
            if (http.runningCallsCount() + http.queuedCallsCount() > 0) return "requests of the app's OkHttp client: " + http.runningCalls() + http.queuedCalls();
        }
        if (!MallServer.shared().quietFor(0)) return "a request being answered by the stand-in";
        CoroutineScheduler pool = (CoroutineScheduler) ((ExecutorCoroutineDispatcher) Dispatchers.getDefault()).getExecutor();
        Field control = CoroutineScheduler.class.getDeclaredField("controlState$volatile");
        control.setAccessible(true);
        long state = control.getLong(pool);
        long blocking = (state >> 21) & ((1L << 21) - 1);   // IO tasks dispatched and not ended (CoroutineScheduler.blockingTasks)
        if (blocking > 0 || pool.availableCpuPermits(state) < pool.corePoolSize
                || pool.globalCpuQueue.getSize() + pool.globalBlockingQueue.getSize() > 0) {
            return "coroutines on Dispatchers.IO/Default: " + pool;
        }
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) group = group.getParent();
        Thread[] threads = new Thread[group.activeCount() + 32];
        for (int i = 0, n = group.enumerate(threads, true); i < n; i++) {
            Thread.State at = threads[i].getState();
            String name = threads[i].getName();
            // OkHttp names a thread "OkHttp <url>" while it runs a call of any client (the app's others fetch settings files).
            if (name.startsWith("OkHttp http") || (name.startsWith("pool-") || name.startsWith("AsyncTask #"))
                    && (at == Thread.State.RUNNABLE || at == Thread.State.BLOCKED)) {
                return "the thread " + name + " at work";
            }
        }
        return shadowOf(Looper.getMainLooper()).isIdle() ? null : "work due on the main looper";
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
