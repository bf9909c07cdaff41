/*
 * Holds the views of a two-field form (email and password), each with an input, clear icon,
 * layout, error text and divider, plus three labels, for a data-binding subclass to fill. The
 * constructor stores each view under its own name and then again under the request filter's names,
 * so code written against either set reaches the same widgets. The view model and handler are
 * plain public fields that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.alralor.detail.RequestFilterFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccountEditBinding extends ViewDataBinding {
    /**
     * Not assigned by the constructor, so it stays null until a caller or subclass sets it.
     */
    public AlraLorViewModel viewModel;
    public RequestFilterFragment.ToggleHandler handler;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ImageView clearEmailIcon;
    public final ImageView clearPasswordIcon;
    public final ConstraintLayout emailLayout;
    public final ConstraintLayout passwordLayout;
    public final TextView emailError;
    public final TextView passwordError;
    public final TextView submitLabel;
    public final TextView forgotLabel;
    public final TextView helperLabel;
    public final View emailDivider;
    public final View passwordDivider;
    /** The request filter's names: the point bounds (from, to) and the date and points range arrows. */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText firstSelector;
    public final EditText secondSelector;
    public final ImageView yearArrow;
    public final ImageView monthArrow;

    public AccountEditBinding(DataBindingComponent bindingComponent,
                               View root,
                               EditText emailInput,
                               EditText passwordInput,
                               ImageView clearEmailIcon,
                               ImageView clearPasswordIcon,
                               ConstraintLayout emailLayout,
                               ConstraintLayout passwordLayout,
                               TextView emailError,
                               TextView passwordError,
                               TextView submitLabel,
                               TextView forgotLabel,
                               TextView helperLabel,
                               View emailDivider,
                               View passwordDivider) {
        // The 3 is the count of local observable fields the base class keeps listener slots for in
        // this layout.
        super(bindingComponent, root, 3);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.clearEmailIcon = clearEmailIcon;
        this.clearPasswordIcon = clearPasswordIcon;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.submitLabel = submitLabel;
        this.forgotLabel = forgotLabel;
        this.helperLabel = helperLabel;
        this.emailDivider = emailDivider;
        this.passwordDivider = passwordDivider;
        // These six assignments alias rather than copy: firstInput and firstSelector are the very
        // EditText passed as emailInput, so a change made through one name shows through all
        // three, and yearArrow and monthArrow are the two clear icons.
        this.firstInput = emailInput;
        this.secondInput = passwordInput;
        this.firstSelector = emailInput;
        this.secondSelector = passwordInput;
        this.yearArrow = clearEmailIcon;
        this.monthArrow = clearPasswordIcon;
    }

    public abstract void setHandler(RequestFilterFragment.ToggleHandler handler);
}
