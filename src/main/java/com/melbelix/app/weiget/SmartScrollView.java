/*
 * A NestedScrollView whose listener setter discards its argument; the listener interface declares
 * no methods.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class SmartScrollView extends NestedScrollView {
    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ScrollChangedListener scanScrollChangedListener) {
    }

    public interface ScrollChangedListener {
    }
}
