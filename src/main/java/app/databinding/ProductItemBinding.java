/*
 * Abstract holder for a product row's views (two layouts, two images and three texts) and the
 * ProdectItem they show. A concrete binding implements setProduct to apply the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.product.ProdectItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView ivIcon;
    public final ImageView ivAvatar;
    public final ConstraintLayout detailLayout;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvDesc;
    public ProdectItem product;

    public abstract void setProduct(ProdectItem prodectItem);

    public ProductItemBinding(View root, ImageView ivIcon, ImageView ivAvatar, TextView tvName, TextView tvPrice, TextView tvDesc, ConstraintLayout rootLayout, ConstraintLayout detailLayout, DataBindingComponent bindingComponent) {
        // The binding component comes last in this constructor but goes first to super. The 0
        // reserves no observable slots, so this class watches no LiveData itself.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.ivAvatar = ivAvatar;
        this.detailLayout = detailLayout;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvDesc = tvDesc;
    }
}
