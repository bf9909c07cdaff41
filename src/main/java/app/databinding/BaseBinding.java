/*
 * Abstract base binding that passes the binding component, root view and observed-field count to
 * ViewDataBinding; inflate builds activity_main with a null parent and no attach, so the caller
 * places the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.app.R;

public abstract class BaseBinding extends ViewDataBinding {

    public final static int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public BaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /** Inflates activity_main, whose binding this class is the base of. */
    public static BaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
