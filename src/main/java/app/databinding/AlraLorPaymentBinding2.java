/*
 * Holds the views of a payment layout plus two bound values: a view model and a scan action from
 * the payment fragment. The constructor only stores the view references it is given in public
 * final fields. A concrete subclass supplies setPaymentHandler and the binding logic. The last
 * argument to the base constructor reserves one observable slot, so a subclass can track one live
 * value while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlraLorViewModel2;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AlraLorPaymentBinding2 extends ViewDataBinding {

    public final ConstraintLayout bottomContainer;
    public final ImageView iconView;
    public final EditText inputField;
    public final View divider;
    public final View footerDivider;
    public final RecyclerView recyclerView;
    public final ImageButton clearButton;
    public final TextView textFirst;
    public final TextView textSecond;
    public final ConstraintLayout topContainer;
    public final CommonTopBarView topBar;
    /** The clear button and the add-code text under the names the payment screen uses. */
    public final ImageButton clearBtn;
    /**
     * paymentSubTitle and addButtonLayout are not separate views. The constructor gives both the
     * same object as textFirst, so any of the three names reaches one TextView.
     */
    public final TextView paymentSubTitle;
    public final View addButtonLayout;
    /**
     * Bound values are kept here for the concrete subclass to read during its binding pass.
     */
    public AlraLorViewModel2 mViewModel;
    public AlraLorPaymentFragment.ScanQrAction mPaymentHandler;

    public AlraLorPaymentBinding2(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout bottomContainer, ConstraintLayout topContainer, CommonTopBarView topBar,
        EditText inputField, ImageButton clearButton, ImageView iconView, View divider,
        RecyclerView recyclerView, TextView textFirst, TextView textSecond, View footerDivider) {
        // The 1 is the number of observable local fields the base class tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.topBar = topBar;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.footerDivider = footerDivider;
        this.clearBtn = clearButton;
        this.paymentSubTitle = textFirst;
        this.addButtonLayout = textFirst;
    }

    /**
     * Declared abstract so callers can set the scan action through this base type. The concrete
     * subclass decides how it is stored and when the views are rebound.
     */
    public abstract void setPaymentHandler(AlraLorPaymentFragment.ScanQrAction paymentHandler);
}
