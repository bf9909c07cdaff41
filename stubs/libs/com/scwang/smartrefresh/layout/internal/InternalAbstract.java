// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served on Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.view.View;
import android.widget.RelativeLayout;

/** Wraps any view so that it can stand as a refresh header or footer. */
public abstract class InternalAbstract extends RelativeLayout {

    protected View mWrappedView;

    protected InternalAbstract(View wrappedView) {
        super(wrappedView.getContext());
        this.mWrappedView = wrappedView;
    }

    /** A plain wrapper has no "no more data" state. */
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
