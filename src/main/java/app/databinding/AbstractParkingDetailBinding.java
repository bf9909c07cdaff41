/*
 * Abstract data binding base that holds eight fixed views: a top bar, a text input, an image, a
 * price view and four text views. It also has one mutable redeem-listener variable, which
 * subclasses assign through setListener. The views are final and set only in the constructor, so
 * the listener is the only state that changes afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.wallet.filter.BespokeDollarUseFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.AutoScaleTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractParkingDetailBinding extends ViewDataBinding {

    public final CommonTopBarView topBar;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView contentView;
    public final AutoScaleTextView priceView;
    public final TextView subtitleView;
    public final TextView footerView;
    /**
     * Not final, unlike the views: it is the layout variable that the subclass's setListener
     * implementation assigns.
     */
    public BespokeDollarUseFragment.RedeemAction listener;

    public AbstractParkingDetailBinding(DataBindingComponent bc,
                                        View root,
                                        CommonTopBarView topBar,
                                        EditText editText,
                                        ImageView imageView,
                                        TextView titleView,
                                        TextView contentView,
                                        AutoScaleTextView priceView,
                                        TextView subtitleView,
                                        TextView footerView) {
        // A local field count of 0 means this binding reserves no slots for observing LiveData or
        // observable fields.
        super(bc, root, 0);
        this.topBar = topBar;
        this.editText = editText;
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setListener(BespokeDollarUseFragment.RedeemAction listener);

}
