/*
 * Abstract data-binding base for a screen built around a VerificationCodeView. It stores nine
 * views and leaves the vm and callback fields for others to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import app.account.ui.ForgetPwdFragment;
import app.viewmodel.VerificationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationCodeBinding extends ViewDataBinding {

    public final VerificationCodeView etVCode;
      public final CommonTopBarView topBar;
      public final TextView titleText;
      public final TextView subtitleText;
            public final TextView tvCodeError;
            public VerificationViewModel vm;
      public ForgetPwdFragment.PresenterImpl callback;
    public final View divider;
      public final TextView tvConfirm;
      public final TextView helpText;
      public final TextView tvSend;

  public VerificationCodeBinding(final DataBindingComponent bindingComponent, View root,
      final VerificationCodeView verificationCodeView,
      final CommonTopBarView topBar,
      final TextView titleText,
      final TextView subtitleText,
      final TextView resendText,
      final TextView phoneText,
      final TextView errorText,
      final TextView helpText,
      final View divider
  ) {
        // Two observable local fields are reserved with ViewDataBinding.
        super(bindingComponent, root, 2);
            this.etVCode = verificationCodeView;
            this.topBar = topBar;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            // Parameter and field names do not line up. The view passed as resendText is exposed
            // as tvCodeError, phoneText as tvConfirm and errorText as tvSend, so callers must
            // order views as the fields expect.
            this.tvCodeError = resendText;
            this.tvConfirm = phoneText;
            this.tvSend = errorText;
            this.helpText = helpText;
            this.divider = divider;
          }

  public abstract void setCallback(ForgetPwdFragment.PresenterImpl callback);

}
