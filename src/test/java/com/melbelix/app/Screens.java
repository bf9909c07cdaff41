package com.melbelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.account.ui.MainFragment;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import stubs.server.MallServer;

/** What the job tests do on the app's screens once StartApp has launched it: find, open, tap, read, and ask the stand-in. */
public final class Screens {
    private Screens() {
    }

    /** The tabs' host that MainActivity shows. */
    public static MainFragment main(Activity activity) {
        return SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
    }

    /** The screen on top of the navigation stack. */
    public static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /** Opens a screen as the app's own navigation does (MainFragment.start) and waits for its requests. */
    public static <T extends SupportFragment> T open(Activity activity, T fragment) throws Exception {
        main(activity).start(fragment);
        StartApp.settle();
        return fragment;
    }

    /** The view that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text the way a finger would (the nearest clicking ancestor takes it), then settles. */
    public static void tap(View root, String text) throws Exception {
        layOut(root);
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in\n" + StartApp.dump(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        StartApp.settle();
    }

    /** The fragment's view tree after the frames due and a layout pass (lists create their rows in it). */
    public static String shown(Fragment fragment) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(fragment.requireView());
        return StartApp.dump(fragment.requireView());
    }

    private static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** The stand-in's answer to the signed-in member for a method and a path (api/...), with a JSON body or null. */
    public static JsonObject ask(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(MallServer.shared().url() + "content/v1/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + SharedPrefsHelper.prefs.getString("user_account_token", ""));
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
