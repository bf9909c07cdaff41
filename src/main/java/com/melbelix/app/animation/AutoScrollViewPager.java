/*
 * A ViewPager with the two standard view constructors, so it can be built in code or inflated from
 * XML; paging and touch handling are ViewPager's own.
 */
package com.melbelix.app.animation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the home page banner.
 */
public class AutoScrollViewPager extends ViewPager {

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
