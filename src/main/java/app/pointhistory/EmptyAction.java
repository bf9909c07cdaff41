/*
 * Gives a no-argument callback that returns Unit.INSTANCE for every type; each branch only reads a
 * static value or companion and discards it.
 */
package app.pointhistory;

import app.home2.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyAction implements Function0 {
    public final int type;

    public EmptyAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (this.type == 0) {
            int i = AlraLorFragment.ZERO_INDEX;
        } else {
            HomeFragment.Companion companion = HomeFragment.Companion;
        }
        // Both cases - just return Unit.INSTANCE without any other operations
        return Unit.INSTANCE;
    }
}
