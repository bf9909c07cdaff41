package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.reward.RewardDetailFragment;

public abstract class ImageBinding extends q2.j_2 {
    public final ImageView imageView;
    public RewardDetailFragment.RewardDetailClick mItem;

    /**
     * No setter for mItem is declared here. It is a plain public field.
     */
    public ImageBinding(q2.f_2 bindingComponent, View view, ImageView imageView2) {
        super(bindingComponent, view, 0);
        this.imageView = imageView2;
    }
}
