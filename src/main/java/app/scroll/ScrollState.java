package app.scroll;

import android.graphics.PointF;

/**
 * touchPoint stays null until set. isHandled is read by canLoadMore().
 */
public final class ScrollState {
    public boolean isHandled;
    public PointF touchPoint;
}
