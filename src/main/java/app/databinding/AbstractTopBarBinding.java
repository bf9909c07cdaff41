package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TopBarBinding, the binding of a layout that holds only a top bar; it keeps no view and
 * no variable.
 */
public abstract class AbstractTopBarBinding extends ViewDataBinding {

    public AbstractTopBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
