// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served on Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

/** The content of a refresh layout: says when it may be pulled and moves with the pull. */
public interface RefreshContent {
    boolean canRefresh();

    boolean canLoadMore();

    /** Moves the content (or the views with these ids, -1 for none) by the pull offset. */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);

    /** A listener that scrolls the content while the spinner animates back, or null when it cannot. */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
}
