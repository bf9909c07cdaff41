/*
 * Abstract binding that holds sixteen form views (four rule texts, three inputs, three icons,
 * three dividers, a message text, a submit text and a top bar), plus presenter and view model
 * fields for subclasses to fill. The constructor stores each view argument in a final field by
 * position. Subclasses supply setPresenter and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.UpdatePasswordFragment;
import app.viewmodel.UpdatePasswordViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a form with three inputs and matching icons and dividers. Its presenter type is
 * UpdatePasswordFragment.UpdatePasswordCallback and its view model type is UpdatePasswordViewModel.
 */
public abstract class PurchaseFormBinding extends ViewDataBinding {

    /**
     * Public and non-final; only the abstract setPresenter is declared for it here.
     */
    public UpdatePasswordFragment.UpdatePasswordCallback mPresenter;

    /**
     * No setter is declared here, so a subclass must provide a way to set it.
     */
    public UpdatePasswordViewModel mViewModel;

    public final TextView tvRuleLength;
    public final TextView tvRuleSecond;
    public final TextView tvRuleThird;
    public final TextView tvRuleFourth;
    public final EditText etNewPwd;
    public final EditText etPwd;
    public final EditText etReEnterPwd;
    public final ImageView btnReEnterPwdToggle;
    public final ImageView btnNewPwdToggle;
    public final ImageView btnPwdToggle;
    public final View newPwdUnderline;
    public final View pwdUnderline;
    public final View reEnterPwdUnderline;
    public final TextView messageText;
    public final TextView btnSubmit;
    public final CommonTopBarView topBar;

    public PurchaseFormBinding(DataBindingComponent component, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                               EditText firstInput, EditText secondInput, EditText thirdInput, ImageView firstIcon, ImageView secondIcon,
                               ImageView thirdIcon, View firstDivider, View secondDivider, View thirdDivider, TextView firstLabel, TextView secondLabel,
                               CommonTopBarView topBar) {
        // Reserves two observed-field slots for the registrations that subclasses make.
        super(component, root, 2);
        this.tvRuleLength = firstText;
        this.tvRuleSecond = secondText;
        this.tvRuleThird = thirdText;
        this.tvRuleFourth = fourthText;
        // Inputs map in order new, current, re-enter, but the icons below map first to the
        // re-enter toggle, then new, then current, so callers must pass arguments in exactly this
        // positional order.
        this.etNewPwd = firstInput;
        this.etPwd = secondInput;
        this.etReEnterPwd = thirdInput;
        this.btnReEnterPwdToggle = firstIcon;
        this.btnNewPwdToggle = secondIcon;
        this.btnPwdToggle = thirdIcon;
        // Dividers follow the input order: new, current, re-enter.
        this.newPwdUnderline = firstDivider;
        this.pwdUnderline = secondDivider;
        this.reEnterPwdUnderline = thirdDivider;
        this.messageText = firstLabel;
        this.btnSubmit = secondLabel;
        this.topBar = topBar;
    }

    /**
     * Implemented by subclasses, which decide how mPresenter is stored and rebound.
     */
    public abstract void setPresenter(UpdatePasswordFragment.UpdatePasswordCallback obj);

}
