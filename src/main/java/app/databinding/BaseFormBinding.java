/*
 * Declares the view fields of a form screen and fills them from constructor arguments, leaving
 * variable setters to concrete subclasses. A subclass passes in views it has already located and
 * this class only stores them, so every view field is final and set once. The callback and uiModel
 * variables stay mutable and start null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.ResetPasswordFragment;
import app.viewmodel.ResetPasswordViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a form layout with a top bar, two text inputs and several labels. It also holds the
 * callback and uiModel variables for subclasses.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final TextView actionText;
    public final View bottomDivider;
    /**
     * Mutable binding variables; nothing in this class assigns callback or uiModel, so both stay
     * null until a subclass sets them.
     */
    public ResetPasswordFragment.ResetCallback callback;
    public final ImageView clearIcon;
    public final TextView counterText;
    public final View divider;
    public final EditText etPwd;
    public final TextView errorText;
    public final View footerDivider;
    public final ImageView helpIcon;
    public final TextView hintText;
    public final TextView labelText;
    public final EditText etReEnterPwd;
    public final TextView subtitleText;
    public final TextView titleText;
    public final CommonTopBarView topBar;
    public ResetPasswordViewModel uiModel;
    public final TextView valueText;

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
        // Reserves one observable-field slot in the data binding base class for a subclass to
        // register a watched value in.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        // Arguments are stored by position, not by name: the fifth constructor argument lands in
        // etPwd and the sixth in etReEnterPwd, so callers must keep this order.
        this.etPwd = endDateInput;
        this.etReEnterPwd = startDateInput;
        this.clearIcon = clearIcon;
        this.helpIcon = helpIcon;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.topBar = topBar;
        this.errorText = errorText;
        this.labelText = labelText;
        this.counterText = counterText;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so each subclass decides how a new callback reaches the views; no uiModel setter
     * is declared here.
     */
    public abstract void setCallback(ResetPasswordFragment.ResetCallback callback);

}
