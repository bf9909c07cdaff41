/*
 * Holds the views of a phone verification screen: four TextViews, a top bar and a
 * VerificationCodeView. The constructor takes the root first and the binding component last. It
 * passes 1 to ViewDataBinding, leaving one observable field slot for a subclass to register.
 * stateHolder and viewModel are plain fields. setState has no body here, so a subclass decides how
 * a new state is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import app.account.ui.VerifyPhoneFragment;
import app.viewmodel.VerifyPhoneViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationCodeBinding2 extends ViewDataBinding {
  public final VerificationCodeView codeView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final CommonTopBarView topBar;

  public VerifyPhoneFragment.VerifyPhoneHolder stateHolder;

  public VerifyPhoneViewModel viewModel;

  public VerificationCodeBinding2(View _root, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, CommonTopBarView topBar,
      VerificationCodeView codeView, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.codeView = codeView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.topBar = topBar;
  }

  public abstract void setState(VerifyPhoneFragment.VerifyPhoneHolder state);
}
