package com.melbelix.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose content stays pinned at its left edge.
 */
public class NoHorScrollWebView extends WebView {

    public NoHorScrollWebView(Context context) {
        super(context);
    }

    public NoHorScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Resets the horizontal axis only; vertical scrolling is kept.
        scrollTo(0, t);
    }


}
