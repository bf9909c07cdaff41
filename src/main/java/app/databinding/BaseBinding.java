package app.databinding;

import android.view.View;

public abstract class BaseBinding extends q2.j_2 {

    /**
     * Always 0, and nothing in this class reads it.
     */
    public final static int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public BaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
