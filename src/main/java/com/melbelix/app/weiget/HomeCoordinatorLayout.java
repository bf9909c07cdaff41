/*
 * A CoordinatorLayout that behaves as its parent but logs each scroll change's new left and top
 * offsets under the DEVLOG tag.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HomeCoordinatorLayout extends CoordinatorLayout {
    public HomeCoordinatorLayout(Context context) {
        super(context);

    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.d("DEVLOG", "l:" + l + "t:" + t);
    }
}
