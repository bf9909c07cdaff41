/*
 * Carries the personal info views that the generated subclass gives once. The actions handler and
 * view model start null and are set afterwards through that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.ui.PersonalInfoFragment.Actions;
import app.viewmodel.ProfileCodeViewModel;

/**
 * Base of the personal info form binding: the tagged views, the view model and the actions
 * handler. The eight observed fields are the view model's LiveData the subclass binds.
 */
public abstract class LoginPresenter extends ViewDataBinding {
    /**
     * Only these two fields are EditText; the rest are TextView, apart from the ImageView ivName.
     */
    public final EditText etWorkEmail;
    public final EditText etEmail;
    public final TextView tvPhoneNumber;
    public final ImageView ivName;
    public final TextView tvReferralCode;
    public final TextView tvUpdatePhone;
    public final TextView tvName;
    public final TextView tvFirstName;
    public final TextView tvLastName;
    public final TextView tvAddress;
    public final TextView tvEmail;
    public final TextView tvPostcode;
    public final TextView tvCountry;
    public final TextView tvSubmit;
    /**
     * Handler for the form's clicks; null until assigned.
     */
    public Actions mActions;
    /**
     * Source of the form's values; null until assigned.
     */
    public ProfileCodeViewModel mViewModel;

    /**
     * Parameters are taken by position and eleven of them are TextViews, so swapping two still
     * compiles but binds the wrong views.
     */
    public LoginPresenter(DataBindingComponent bindingComponent, View root, EditText etWorkEmail, EditText etEmail,
            TextView tvPhoneNumber, ImageView ivName, TextView tvReferralCode, TextView tvUpdatePhone, TextView tvName,
            TextView tvFirstName, TextView tvLastName, TextView tvAddress, TextView tvEmail, TextView tvPostcode,
            TextView tvCountry, TextView tvSubmit) {
        // The 8 sizes the parent's table of observed fields, so the subclass indexes them 0 to 7.
        super(bindingComponent, root, 8);
        this.etWorkEmail = etWorkEmail;
        this.etEmail = etEmail;
        this.tvPhoneNumber = tvPhoneNumber;
        this.ivName = ivName;
        this.tvReferralCode = tvReferralCode;
        this.tvUpdatePhone = tvUpdatePhone;
        this.tvName = tvName;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvPostcode = tvPostcode;
        this.tvCountry = tvCountry;
        this.tvSubmit = tvSubmit;
    }
}
