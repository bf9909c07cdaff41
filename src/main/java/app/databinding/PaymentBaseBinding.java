/*
 * Abstract base for a payment-style binding. It holds the layout's title, tier, promo code,
 * divider, error and notice views as final fields, plus two variable slots: a
 * RegisterSetPasswordViewModel and a RegisterAdapterCallback handler. Subclasses map the views and
 * pass them in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ui.RegisterSetPasswordFragment.RegisterAdapterCallback;
import app.viewmodel.RegisterSetPasswordViewModel;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    public RegisterSetPasswordViewModel mViewModel;
    public RegisterAdapterCallback mHandler;
    /**
     * Each view field is final and is set once in the constructor from the argument of the same
     * name.
     */
    public final TextView mTitleView;
    public final TextView mSubTitleView;
    public final TextView mTierView;
    public final TextView mPromoView;
    public final EditText mPromoEdit;
    public final EditText mPromoEditSecond;
    public final ImageView mPromoIcon;
    public final ImageView mPromoIconSecond;
    public final View mDividerView;
    public final View mDividerSecond;
    public final CommonTopBarView mTopBar;
    public final TextView mErrorView;
    public final TextView mNoticeView;

    public PaymentBaseBinding(DataBindingComponent root, View view, TextView mTitleView,
                           TextView mSubTitleView, TextView mTierView, TextView mPromoView,
                           EditText mPromoEdit, EditText mPromoEditSecond, ImageView mPromoIcon,
                           ImageView mPromoIconSecond, View mDividerView, View mDividerSecond,
                           CommonTopBarView mTopBar, TextView mErrorView, TextView mNoticeView) {
        // The 1 is ViewDataBinding's local field count: one observable slot that a subclass can
        // register.
        super(root, view, 1);
        this.mTitleView = mTitleView;
        this.mSubTitleView = mSubTitleView;
        this.mTierView = mTierView;
        this.mPromoView = mPromoView;
        this.mPromoEdit = mPromoEdit;
        this.mPromoEditSecond = mPromoEditSecond;
        this.mPromoIcon = mPromoIcon;
        this.mPromoIconSecond = mPromoIconSecond;
        this.mDividerView = mDividerView;
        this.mDividerSecond = mDividerSecond;
        this.mTopBar = mTopBar;
        this.mErrorView = mErrorView;
        this.mNoticeView = mNoticeView;
    }

    /**
     * Subclasses implement this method; its parameter is a RegisterAdapterCallback, the same type
     * as mHandler.
     */
    public abstract void setViewModel(RegisterAdapterCallback handler);
}
