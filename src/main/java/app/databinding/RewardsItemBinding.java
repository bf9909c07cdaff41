/*
 * Abstract binding for a row with a constraint root, an icon and two text fields, plus the
 * RewardsItemBean passed in through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.bean.reward.RewardsItemBean;

public abstract class RewardsItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    public RewardsItemBean item;

    public RewardsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
                              @NonNull TextView textView1, @NonNull TextView textView2) {
        // No local observable slots are reserved, so nothing in this class watches the item for
        // changes.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Null is allowed; implementations decide how the item reaches the views.
     */
    public abstract void setItem(@Nullable RewardsItemBean item);
}
