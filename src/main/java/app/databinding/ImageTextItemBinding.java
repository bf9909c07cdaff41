/*
 * Holds two icons and two texts for an image-and-text row, plus a callbacks value from the
 * login/register fragment. The concrete subclass implements setItemData and applies the value to
 * these views. Zero observable slots are requested.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ui.LoginRegisterFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    /**
     * This field holds the value that setItemData receives.
     */
    public LoginRegisterFragment.Callbacks mItemModel;

    public ImageTextItemBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView iconFirst, ImageView iconSecond, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public abstract void setItemData(LoginRegisterFragment.Callbacks ItemData);
}
