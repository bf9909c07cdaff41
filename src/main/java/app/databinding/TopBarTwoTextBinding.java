/*
 * Abstract holder for a top bar and two text views, with a static inflate helper that creates the
 * concrete binding from a layout. The constructor stores the views and registers no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarTwoTextBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;
    public final TextView subtitleText;
    public final TextView titleText;
    public final CommonTopBarView topBar;

    /** Inflates fragment_point_reg_submit, the layout this binding's subclass is made for. */
    public static TopBarTwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type on return and
        // throws ClassCastException if the layout's binding is a different class; with
        // attachToRoot true, the view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melbelix.app.R.layout.fragment_point_reg_submit, root, attachToRoot);
    }

    public TopBarTwoTextBinding(DataBindingComponent _bindingComponent, View _root, CommonTopBarView bindCardCtb,
                         TextView ducCode, TextView ducCodeHint) {
        super(_bindingComponent, _root, 0);
        this.topBar = bindCardCtb;
        this.titleText = ducCode;
        this.subtitleText = ducCodeHint;
    }
}
