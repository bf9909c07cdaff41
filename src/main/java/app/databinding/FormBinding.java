/*
 * Abstract data-binding holder for a personal-information form: edit fields for names, emails and
 * a card number, tip icons, error labels, divider lines and a submit label, plus a handler and a
 * view model. Most view references arrive as constructor arguments in a fixed order that differs
 * from the field order. Seven more are looked up by id from the root view while the object is
 * being built. The handler is set through setFormHandler, which the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import app.account.ui.PersonalInfoFragment;
import app.viewmodel.ProfileCodeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final EditText etCentricityEmail;
    public final EditText etChineseName;
    public final EditText etCreditCard;
    public final EditText etEmail;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final ImageView birthdayArrow;
    public final ImageView ivShowcentricityEmailTip;
    public final ImageView emailStatusIcon;
    public final ImageView ageRangeArrow;
    public final ImageView ivShowBirthTip;
    public final ImageView ivShowChineseNameTip;
    public final ImageView ivShowCreditCardTip;
    public final ImageView ivShowEmailTip;
    public final ImageView ivShowEnglishNameTip;
    public final ImageView ivShowRegionTip;
    public PersonalInfoFragment.Actions mFormHandler;
    /**
     * This class has no setter for the form model, unlike mFormHandler, so it is assigned
     * directly.
     */
    public ProfileCodeViewModel mFormModel;
    public final CommonTopBarView topBar;
    public final TextView etPhone;
    public final TextView tvAgeRange;
    public final TextView tvPhoneCode;
    public final TextView tvSalutation;
    public final TextView tvSubmit;
    public final TextView birthdayTitle;
    public final TextView nameLabel;
    public final TextView tvBirthday;
    public final TextView chineseNameLabel;
    public final TextView tvCountry;
    public final TextView tvRequiredFieldError;
    public final TextView tvEmailError;
    public final TextView fullNameText;
    public final TextView tvCentricityEmailError;
    public final View lineEmail;
    public final View lineCentricityEmail;
    public final View lineCreditCard;
    public final View birthdayDivider;
    public final View firstNameDivider;
    public final View lastNameDivider;
    public final View ageRangeDivider;
    /**
     * These initializers run after the super constructor has set the root and before the
     * constructor body, so getRoot() already works here. findViewById returns null when the root's
     * tree has no view with that id, so each of these seven fields is null for a layout without
     * it, and code using them must allow for that.
     */
    public final TextView tvFormHint = getRoot().findViewById(com.melbelix.app.R.id.tv_formHint);
    public final View viewProfileOnly = getRoot().findViewById(com.melbelix.app.R.id.view_profileOnly);
    public final View viewRegistrationOnly = getRoot().findViewById(com.melbelix.app.R.id.view_registrationOnly);
    public final View viewRegistrationExtra = getRoot().findViewById(com.melbelix.app.R.id.view_registrationExtra);
    public final TextView cardNameHint = getRoot().findViewById(com.melbelix.app.R.id.tv_youCreditCard);
    public final View birthdayGroup = getRoot().findViewById(com.melbelix.app.R.id.group_birthday);
    public final View chineseNameDivider = getRoot().findViewById(com.melbelix.app.R.id.line_chineseName);

    /**
     * Arguments are matched by position, and many share a type, so swapping two of them compiles
     * but wires the wrong view. etPhone, a TextView, comes fifth, straight after the four EditText
     * arguments. The last ImageView argument becomes ivShowcentricityEmailTip. etFirstName and
     * etLastName come much later, among the TextView arguments.
     */
    public FormBinding(DataBindingComponent bindingComponent, View view, EditText editText7, EditText editText8, EditText editText9, EditText editText10, TextView textView15, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, View view8, View view9, View view10, CommonTopBarView commonTopBarView, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, EditText editText11, TextView textView22, TextView textView23, EditText editText12, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, View view11, View view12, View view13, View view14) {
        // Tells the base class to track four observable local fields.
        super(bindingComponent, view, 4);
        this.etCentricityEmail = editText7;
        this.etChineseName = editText8;
        this.etCreditCard = editText9;
        this.etEmail = editText10;
        this.etPhone = textView15;
        this.birthdayArrow = imageView11;
        this.emailStatusIcon = imageView12;
        this.ageRangeArrow = imageView13;
        this.ivShowBirthTip = imageView14;
        this.ivShowChineseNameTip = imageView15;
        this.ivShowCreditCardTip = imageView16;
        this.ivShowEmailTip = imageView17;
        this.ivShowEnglishNameTip = imageView18;
        this.ivShowRegionTip = imageView19;
        this.ivShowcentricityEmailTip = imageView20;
        this.lineEmail = view8;
        this.lineCentricityEmail = view9;
        this.lineCreditCard = view10;
        this.topBar = commonTopBarView;
        this.nameLabel = textView16;
        this.tvBirthday = textView17;
        this.chineseNameLabel = textView18;
        this.tvCountry = textView19;
        this.tvRequiredFieldError = textView20;
        this.tvEmailError = textView21;
        this.etFirstName = editText11;
        this.fullNameText = textView22;
        this.tvCentricityEmailError = textView23;
        this.etLastName = editText12;
        this.tvAgeRange = textView24;
        this.tvPhoneCode = textView25;
        this.tvSalutation = textView26;
        this.tvSubmit = textView27;
        this.birthdayTitle = textView28;
        this.birthdayDivider = view11;
        this.firstNameDivider = view12;
        this.lastNameDivider = view13;
        this.ageRangeDivider = view14;
    }

    /**
     * Declared abstract, so the concrete binding decides how the handler is stored and when the
     * views are refreshed.
     */
    public abstract void setFormHandler(PersonalInfoFragment.Actions actions);
}
