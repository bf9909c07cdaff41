/*
 * Abstract holder for a verification code screen: the code input view, a top bar and four texts
 * for phone, hint, timer and error. It also holds the RegisterViewModel and the ContentHelper
 * handler that the layout binds to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import app.account.ui.RegisterOneFragment;
import app.viewmodel.RegisterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationCodeBinding4 extends ViewDataBinding {

    public final VerificationCodeView codeView;
    public final TextView tvHint;
    public final TextView tvError;
    public final TextView tvTimer;
    public final TextView tvPhone;
    public final CommonTopBarView topBar;
    public RegisterViewModel codeViewModel;
    public RegisterOneFragment.ContentHelper codeHandler;

    public abstract void setCodeHandler(RegisterOneFragment.ContentHelper contentHelper);

    public VerificationCodeBinding4(View root, TextView tvPhone, TextView tvHint, TextView tvTimer, TextView tvError, CommonTopBarView topBar, VerificationCodeView codeView, DataBindingComponent bindingComponent) {
        // One observable slot is reserved for a concrete binding. The binding component, last in
        // the parameter list, is forwarded to super first.
        super(bindingComponent, root, 1);
        this.codeView = codeView;
        this.topBar = topBar;
        this.tvPhone = tvPhone;
        this.tvHint = tvHint;
        this.tvTimer = tvTimer;
        this.tvError = tvError;
    }
}
