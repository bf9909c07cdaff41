package app.databinding;

import android.view.View;

import q2.j_2;

public abstract class ContainerBinding extends j_2 {

    /**
     * Adds no views and only forwards its three arguments to the base.
     */
    public ContainerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
