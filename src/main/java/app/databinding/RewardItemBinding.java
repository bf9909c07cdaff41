/*
 * Abstract binding for a reward list item that holds seven views, including an AutoScaleTextView
 * for points, in final fields. It passes zero observed fields to ViewDataBinding, so subclasses
 * set the views' contents.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.weiget.AutoScaleTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RewardItemBinding extends ViewDataBinding {

    /**
     * The ConstraintLayout argument, kept separately from the view passed to the superclass.
     */
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView titleText;
    public final AutoScaleTextView pointsText;
    public final TextView expiryText;
    public final View divider;

    public RewardItemBinding(DataBindingComponent component, View view, ConstraintLayout root, ImageView iconImage,
                             ImageView arrowImage, TextView titleText, AutoScaleTextView pointsText,
                             TextView expiryText, View divider) {
        // Zero observed fields: no LiveData or observable is registered by this base class.
        super(component, view, 0);
        this.root = root;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.pointsText = pointsText;
        this.expiryText = expiryText;
        this.divider = divider;
    }
}
