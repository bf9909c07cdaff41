/*
 * Ignores clicks that come within one second of the last accepted one, then runs the action only
 * for the target view.
 */
package com.melbelix.baselib.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import yc.SingleViewClickListener;

/**
 * 防重复点击：距上次点击不足 1 秒时忽略。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public static long lastClickTime = 0L;

    @Override
    public final void onClick(View v){
        long currentTime = System.currentTimeMillis();
        // lastClickTime is static and is set before the target check, so one accepted click
        // anywhere blocks every instance for 1000 ms.
        if ((currentTime - lastClickTime) >= 1000L) {
            lastClickTime = currentTime;

            SingleViewClickListener listener = (SingleViewClickListener)this;

            if(Intrinsics.areEqual(v, listener.targetView)){
                listener.action.invoke();
            }
        }
    }
}
