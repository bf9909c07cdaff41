/*
 * Abstract holder for a form layout's views: a top bar, three EditText inputs and five TextViews,
 * which a subclass constructor passes in once and which are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import app.account.ui.AddAuthorisedUserFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
  /**
   * This field is not final and is not set here, so it stays null until other code assigns it.
   */
  public AddAuthorisedUserFragment.AddUserHolder mCategoryView;

  public final CommonTopBarView topBar;

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView actionText;

  public final TextView footerText;

  public FormBindingBase(DataBindingComponent bindingComponent, View root,
      CommonTopBarView topBar, EditText firstInput, EditText secondInput, EditText thirdInput,
      TextView titleText, TextView detailText, TextView subtitleText, TextView actionText,
      TextView footerText) {
    // A local field count of 0 means this base registers no observable fields of its own.
    super(bindingComponent, root, 0);
    this.topBar = topBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.titleText = titleText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
