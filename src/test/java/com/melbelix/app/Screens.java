package com.melbelix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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

    /** The shown view that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view showing the text as a finger does (see {@link #tap(View)}); a text in a list not
     * drawn yet is looked for as a person scrolls the list down.
     */
    public static void tap(View root, String text) throws Exception {
        View view = seen(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown in\n" + StartApp.dump(root.getRootView()));
        tap(view);
    }

    /** The drawn view showing the text, looked for as a person scrolls down the screen and its lists; null when none shows it. */
    public static View seen(View root, String text) {
        layOut(root);
        View view = find(root, text);
        for (int step = 0; view == null && step < 30 && scrollDown(root); step++) {
            layOut(root);
            view = find(root, text);
        }
        return view;
    }

    /** Taps the field as a finger does, then types the text into it. */
    public static void type(TextView field, String text) throws Exception {
        tap(field);
        field.setText(text);
        StartApp.settle();
    }

    /**
     * Taps the view as a finger does: scrolls it into sight, then touches its centre through its
     * window, so the window picks the view under the finger; then settles. Fails with the view tree
     * when a person could not see the view there: not shown, no size, outside the window, or
     * showing no text, image or background.
     */
    public static void tap(View view) throws Exception {
        layOut(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
        String unseen = unseen(view);
        if (unseen != null) throw new AssertionError("can't tap " + name(view) + ": " + unseen + "\n" + StartApp.dump(view.getRootView()));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        StartApp.settle();
    }

    /** Why a person could not see and tap the view where it lies now, or null when they can. */
    private static String unseen(View view) {
        if (!view.isShown()) return "not shown";
        if (view.getWidth() == 0 || view.getHeight() == 0) return "no size";
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return "outside the window";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        if (!visible.contains(x, y) || x >= window.getWidth() || y >= window.getHeight()) return "its centre is outside the window";
        if (!showsSomething(view)) return "shows no text, image or background";
        return null;
    }

    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view.getBackground() != null) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0 || view instanceof EditText) return true;
            for (Drawable drawable : text.getCompoundDrawables()) if (drawable != null) return true;
            if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Scrolls the first shown view under the root that can still scroll down by most of its height; false when none can. */
    private static boolean scrollDown(View view) {
        if (!view.isShown()) return false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        if (view.getHeight() > 0 && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() * 3 / 4);
            return true;
        }
        return false;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return view.getClass().getSimpleName();
        }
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
