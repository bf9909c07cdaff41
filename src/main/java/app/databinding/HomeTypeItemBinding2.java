/*
 * Declares the abstract binding for an item layout with an icon, a title text and a subtitle text
 * under a constraint-layout root, plus a public field for the bound HomeTypeResult; subclasses
 * implement setHomeType.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTypeItemBinding2 extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    // variables
    public com.melbelix.baselib.bean.HomeTypeResult homeType;

    public HomeTypeItemBinding2(DataBindingComponent bindingComponent,
                                android.view.View root,
                                androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                android.widget.ImageView iconView,
                                android.widget.TextView titleText,
                                android.widget.TextView subtitleText
    ) {
        // Reserves zero observed-field slots, so this layout watches no LiveData; the subclass
        // that maps the layout passes in the four views, and they are stored as given.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setHomeType(com.melbelix.baselib.bean.HomeTypeResult HomeType);

}
