/*
 * Abstract data-binding base for a registration form step. It keeps the form's title, six inputs
 * with matching clear icons, labels and error texts, the gender radio buttons, dividers, top bar
 * and two action texts. A generated subclass implements setHandler for
 * RegisterThreeFragment.RegisterActions and binds the RegisterAccountViewModel in viewModel into
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.account.ui.RegisterThreeFragment;
import app.viewmodel.RegisterAccountViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final EditText inputName;
    public final EditText inputPhone;
    public final EditText inputEmail;
    public final EditText inputCode;
    public final EditText inputAddress;
    public final EditText inputRemark;
    public final ImageView clearName;
    public final ImageView clearPhone;
    public final ImageView clearEmail;
    public final ImageView clearCode;
    public final ImageView clearAddress;
    public final ImageView clearRemark;
    public final View divider1;
    public final View divider2;
    public final RadioButton maleRadio;
    /**
     * viewModel and handler are mutable and stay null until the subclass assigns them. Every view
     * field is final and is set once in the constructor.
     */
    public RegisterAccountViewModel viewModel;
    public RegisterThreeFragment.RegisterActions handler;
    public final CommonTopBarView topBar;
    public final View divider3;
    public final View divider4;
    public final TextView labelName;
    public final TextView labelPhone;
    public final TextView labelEmail;
    public final TextView labelCode;
    public final TextView labelAddress;
    public final TextView labelRemark;
    public final TextView errorName;
    public final TextView errorPhone;
    public final TextView errorEmail;
    public final TextView errorCode;
    public final TextView errorAddress;
    public final TextView errorRemark;
    public final TextView submitText;
    public final TextView saveText;

    public final RadioButton femaleRadio;
    /** The tip icons of the email, English name and region rows: clearCode, clearAddress and clearRemark. */
    public final ImageView ivShowEmailTip;
    public final ImageView ivShowEnglishNameTip;
    public final ImageView ivShowRegionTip;

    public FormBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view2, View view3, RadioButton radioButton, CommonTopBarView view4, View view5, View view6, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, RadioButton radioButton2) {
        // Seven local field slots are reserved for the observables the subclass tracks.
        super(dataBindingComponent, view, 7);
        // Arguments are assigned purely by position, and many share a type, so swapping two
        // EditTexts or TextViews still compiles but wires the wrong view. The order is: title, six
        // inputs, six icons, two dividers, male radio, top bar, two more dividers, six labels, six
        // error texts, submit, save, female radio.
        this.titleView = textView;
        this.inputName = editText;
        this.inputPhone = editText2;
        this.inputEmail = editText3;
        this.inputCode = editText4;
        this.inputAddress = editText5;
        this.inputRemark = editText6;
        this.clearName = imageView;
        this.clearPhone = imageView2;
        this.clearEmail = imageView3;
        this.clearCode = imageView4;
        this.clearAddress = imageView5;
        this.clearRemark = imageView6;
        this.divider1 = view2;
        this.divider2 = view3;
        this.maleRadio = radioButton;
        this.topBar = view4;
        this.divider3 = view5;
        this.divider4 = view6;
        this.labelName = textView2;
        this.labelPhone = textView3;
        this.labelEmail = textView4;
        this.labelCode = textView5;
        this.labelAddress = textView6;
        this.labelRemark = textView7;
        // textView8 to textView13 become the error texts, in the same row order as the inputs:
        // name, phone, email, code, address, remark.
        this.errorName = textView8;
        this.errorPhone = textView9;
        this.errorEmail = textView10;
        this.errorCode = textView11;
        this.errorAddress = textView12;
        this.errorRemark = textView13;
        this.submitText = textView14;
        this.saveText = textView15;
        // The female radio button is the last argument, far from maleRadio, so both must be kept
        // in place when parameters are added.
        this.femaleRadio = radioButton2;
        this.ivShowEmailTip = imageView4;
        this.ivShowEnglishNameTip = imageView5;
        this.ivShowRegionTip = imageView6;
    }

    public abstract void setHandler(RegisterThreeFragment.RegisterActions registerActions);
}
