/*
 * Abstract base that holds the registration layout's views and its viewModel and presenter slots.
 * Subclasses supply setPresenter, and the constructor only stores views in fixed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.ui.RegisterFragment;
import app.viewmodel.RegisterViewModel6;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFilterBinding extends ViewDataBinding {
    // views
    public final EditText etMobileNum;
    public final ImageView clearIcon;
    public final ImageView eyeIcon;
    public final View viewMobileLine;
    public final LinearLayout container;
    public final CommonTopBarView topBar;
    public final TextView countryCodeView;
    public final TextView nextHint;
    public final TextView progressView;
    public final TextView agreementButton;
    public final TextView tipText;
    public final TextView errorText;
    // variables
    public RegisterViewModel6 viewModel;
    public RegisterFragment.RegisterActions presenter;

    public EditTextFilterBinding(DataBindingComponent bindingComponent, View root
        , EditText inputEdit, ImageView clearIcon, ImageView eyeIcon, View divider, LinearLayout container, CommonTopBarView topBar, TextView titleText, TextView labelText, TextView subtitleText, TextView actionText, TextView tipText, TextView errorText
        ) {
        // The 2 reserves two observable local-field slots in ViewDataBinding for a subclass to
        // register.
        super(bindingComponent, root, 2);
        // Constructor parameters map to fields by position, not by name: inputEdit becomes
        // etMobileNum, divider becomes viewMobileLine, titleText becomes countryCodeView,
        // labelText becomes nextHint, subtitleText becomes progressView and actionText becomes
        // agreementButton.
        this.etMobileNum = inputEdit;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.viewMobileLine = divider;
        this.container = container;
        this.topBar = topBar;
        this.countryCodeView = titleText;
        this.nextHint = labelText;
        this.progressView = subtitleText;
        this.agreementButton = actionText;
        this.tipText = tipText;
        this.errorText = errorText;
    }
    public abstract void setPresenter(RegisterFragment.RegisterActions Presenter);

}
