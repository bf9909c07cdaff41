package app.databinding;

import android.view.View;
import q2.j_2;

/**
 * Passes all three arguments on to j_2 unchanged.
 */
public abstract class AbstractBinding extends j_2 {
    public AbstractBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
