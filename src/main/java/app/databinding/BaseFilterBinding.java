/*
 * Declares the abstract binding for a filter page layout. It holds the container, three images,
 * three dividers, two lists and a text view, plus the wallet view model and page listener that a
 * concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.fragment.wallet.BespokeDollarsFilterFragment;

import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFilterBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final View listDividerFirst;
    public final View listDividerSecond;
    public final View listDividerThird;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;

    /**
     * Left non-final and public so the concrete binding can assign the model and listener after
     * construction, when they are set.
     */
    public WalletViewModel2 mViewModel;
    public BespokeDollarsFilterFragment.FilterPageListener mListener;

    public BaseFilterBinding(
        DataBindingComponent _bindingComponent
        , View _root
        , LinearLayout container
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , View listDividerFirst
        , View listDividerSecond
        , View listDividerThird
        , RecyclerView listFirst
        , RecyclerView listSecond
        , TextView listTVFirst
    ) {
        // The last argument is the count of observable local fields passed to ViewDataBinding, so
        // a subclass registers LiveData under local field ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.container = container;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.listDividerFirst = listDividerFirst;
        this.listDividerSecond = listDividerSecond;
        this.listDividerThird = listDividerThird;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listTVFirst = listTVFirst;
    }
    /**
     * Declared after the constructor but still assigned there, as Java allows for a final field
     * anywhere in the class body.
     */
    public final TextView listTVFirst;
    public abstract void setListener(BespokeDollarsFilterFragment.FilterPageListener listener);
}
