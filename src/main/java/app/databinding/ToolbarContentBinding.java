/*
 * Declares an abstract binding that holds six views of a layout with a top bar, plus a
 * LinkClickHandler that subclasses set through setCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import app.account.ui.LinkedAccountFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    /**
     * Holds the handler that subclasses store in setCallback; it is null until then.
     */
    public LinkedAccountFragment.LinkClickHandler mCallback;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final CommonTopBarView toolBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, ImageView avatarView, CommonTopBarView toolBar, TextView titleText, TextView subtitleText, TextView actionText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    public abstract void setCallback(LinkedAccountFragment.LinkClickHandler callback);

}
