/*
 * Gives a subclass typed access to the verification-code screen's views, the WiseEditText code
 * input included, along with a LoginViewModel variable and a ForgotPasswordHandler variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ui.LoginFragment;
import app.viewmodel.LoginViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.verificationcode.WiseEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the verification-code layout; views are fixed at construction, viewModel and
 * presenter start null, and subclasses implement setPresenter.
 */
public abstract class VerificationCodeBinding3 extends ViewDataBinding {
    // views
    public final TextView titleText;
    public final WiseEditText codeInput;
    public final TextView sendCodeText;
    public final ImageView clearIcon;
    public final View divider;
    public final CommonTopBarView topBar;
    public final TextView tipText;
    public final TextView hintText;
    // variables
    public LoginViewModel viewModel;
    public LoginFragment.ForgotPasswordHandler presenter;

    public VerificationCodeBinding3(DataBindingComponent bindingComponent, View root
        , TextView titleText, WiseEditText codeInput, TextView sendCodeText, ImageView clearIcon, View divider, CommonTopBarView topBar, TextView tipText, TextView hintText
        ) {
        // The 1 reserves one observable local-field slot in ViewDataBinding for a subclass to
        // register a LiveData or observable field in.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.topBar = topBar;
        this.tipText = tipText;
        this.hintText = hintText;
    }
    public abstract void setPresenter(LoginFragment.ForgotPasswordHandler Presenter);

}
