/*
 * Abstract ViewDataBinding base that adds no views or variables. It passes the component, root
 * view and local field count straight to the superclass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;


public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
