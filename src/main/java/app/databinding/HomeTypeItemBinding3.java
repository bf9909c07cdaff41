/*
 * Holds the container, icon and two text views of a home type row, along with the HomeTypeResult
 * bound to it. The concrete subclass implements setHomeType and fills the views. No observable
 * slots are reserved in the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.HomeTypeResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTypeItemBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView textFirst;
    public final TextView textSecond;
    public HomeTypeResult mHomeType;

    public HomeTypeItemBinding3(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout container, ImageView iconView, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * The subclass decides which of the two text views shows which part of the result.
     */
    public abstract void setHomeType(HomeTypeResult HomeType);
}
