/*
 * Accumulates an offset in a shared Ref.IntRef: each run adds the layout's calculateOffset for the
 * target to the current value, so several tasks on one ref sum their offsets; for example, 10 plus
 * an offset of 25 leaves 35.
 */
package app.ui.animation;

import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

import kotlin.jvm.internal.Ref;

// Adds the target's offset to the shared running offset.
public final class ExpandOffsetTask
        implements Runnable {
    public final Ref.IntRef state;
    public final ExpandableLayout layout;
    public final ExpandableLayout target;

    public ExpandOffsetTask(Ref.IntRef state, ExpandableLayout layout, ExpandableLayout target) {
        this.state = state;
        this.layout = layout;
        this.target = target;
    }

    @Override
    public void run() {
        final int oldOffset = this.state.element;
        this.state.element = oldOffset + this.layout.calculateOffset(this.target);
    }
}
