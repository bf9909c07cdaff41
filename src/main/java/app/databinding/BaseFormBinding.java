package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.ResetPasswordFragment;
import app.viewmodel.RegisterViewModel7;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a form layout with a top bar, two text inputs and several labels. It also holds the
 * mCallback and mUiModel variables for subclasses.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final ImageView mActionIcon;
    public final TextView mActionText;
    public final View mBottomDivider;
    public ResetPasswordFragment.ResetCallback mCallback;
    public final ImageView mClearIcon;
    public final TextView mCounterText;
    public final View mDivider;
    public final EditText mEndDateInput;
    public final TextView mErrorText;
    public final View mFooterDivider;
    public final ImageView mHelpIcon;
    public final TextView mHintText;
    public final TextView mLabelText;
    public final EditText mStartDateInput;
    public final TextView mSubtitleText;
    public final TextView mTitleText;
    public final CommonTopBarView mTopBar;
    public RegisterViewModel7 mUiModel;
    public final TextView mValueText;

    /**
     * Callers pass views by position and many share a type. Reordering these parameters would
     * attach views to the wrong fields without any compile error.
     */
    public BaseFormBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView hintText
        , EditText endDateInput
        , EditText startDateInput
        , ImageView clearIcon
        , ImageView helpIcon
        , ImageView actionIcon
        , View divider
        , View footerDivider
        , CommonTopBarView topBar
        , TextView errorText
        , TextView labelText
        , TextView counterText
        , TextView actionText
        , View bottomDivider
    ) {
        // Passes 1 to super, reserving one observable local field slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mValueText = valueText;
        this.mHintText = hintText;
        this.mEndDateInput = endDateInput;
        this.mStartDateInput = startDateInput;
        this.mClearIcon = clearIcon;
        this.mHelpIcon = helpIcon;
        this.mActionIcon = actionIcon;
        this.mDivider = divider;
        this.mFooterDivider = footerDivider;
        this.mTopBar = topBar;
        this.mErrorText = errorText;
        this.mLabelText = labelText;
        this.mCounterText = counterText;
        this.mActionText = actionText;
        this.mBottomDivider = bottomDivider;
    }

    /**
     * Subclasses store the callback and decide whether a rebind follows.
     */
    public abstract void setCallback(ResetPasswordFragment.ResetCallback callback);

}
