package yc;

import android.view.View;

import com.melbelix.baselib.utils.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener of one view that runs the action, at most once a second (see
 * DebouncedClickListener).
 */
public final class SingleViewClickListener extends DebouncedClickListener {
    public final View targetView;
    public final Function0<Unit> action;

    public SingleViewClickListener(View targetView, Function0<Unit> action) {
        this.targetView = targetView;
        this.action = action;
    }
}
