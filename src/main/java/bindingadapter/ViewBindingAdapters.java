package bindingadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Static setters the binding classes call from executeBindings to apply view-model state to views.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view when true, removes it from the layout (GONE) when false. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindLoading(View view, boolean loading) {
        setVisible(view, loading);
    }

    /** Hides the view (GONE) when true, shows it when false. */
    public static void bindHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    /** Shows the view when true, keeps its space but hides it (INVISIBLE) when false. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void bindVisibleOrInvisible(View view, boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Selected state, which the view's state-list drawables and colours follow. */
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindExpanded(View view, boolean expanded) {
        view.setSelected(expanded);
    }

    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    /** Text colour from a colour string such as "#7C7C7C"; a null or empty value leaves it. */
    public static void setText(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }
}
