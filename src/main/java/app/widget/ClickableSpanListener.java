package app.widget;

/**
 * Told when the clickable part of a text is tapped.
 */
public interface ClickableSpanListener {
    void onClick();
}
