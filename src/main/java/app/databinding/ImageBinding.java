/*
 * Abstract data-binding holder for a single image view plus a mutable click-item field; the 0
 * passed to the base constructor means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.reward.RewardDetailFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public RewardDetailFragment.RewardDetailClick mItem;

    public ImageBinding(DataBindingComponent bindingComponent, View view, ImageView imageView2) {
        super(bindingComponent, view, 0);
        this.imageView = imageView2;
    }
}
