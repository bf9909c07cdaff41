/*
 * Abstract data binding base that only stores six views: a constraint root, an image and four text
 * views. It has no layout variables. Its constructor takes the binding component last, but passes
 * it first to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPointsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;

    public AbstractPointsBinding(View root,
                                 ImageView imageView,
                                 TextView titleView,
                                 TextView subtitleView,
                                 TextView valueView,
                                 TextView footerView,
                                 ConstraintLayout rootLayout,
                                 DataBindingComponent bc) {
        // Zero local field slots, since nothing here is observed.
        super(bc, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

}
