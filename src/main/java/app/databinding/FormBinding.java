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

/**
 * setFormHandler is left to subclasses. No setter for mFormModel is declared here.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public PersonalInfoFragment.Actions mFormHandler;
    public ProfileCodeViewModel mFormModel;
    public final CommonTopBarView topBar;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;

    /**
     * Argument order does not follow the field numbering: editText1-4, textView1, imageView1-10,
     * view1-3, topBar, textView2-7, editText5, textView8-9, editText6, textView10-14, view4-7.
     * Parameters of the same type can be swapped without a compile error, so callers must keep
     * this exact order.
     */
    public FormBinding(DataBindingComponent bindingComponent, View view, EditText editText7, EditText editText8, EditText editText9, EditText editText10, TextView textView15, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, View view8, View view9, View view10, CommonTopBarView commonTopBarView, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, EditText editText11, TextView textView22, TextView textView23, EditText editText12, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, View view11, View view12, View view13, View view14) {
        super(bindingComponent, view, 4);
        this.editText1 = editText7;
        this.editText2 = editText8;
        this.editText3 = editText9;
        this.editText4 = editText10;
        this.textView1 = textView15;
        this.imageView1 = imageView11;
        this.imageView2 = imageView12;
        this.imageView3 = imageView13;
        this.imageView4 = imageView14;
        this.imageView5 = imageView15;
        this.imageView6 = imageView16;
        this.imageView7 = imageView17;
        this.imageView8 = imageView18;
        this.imageView9 = imageView19;
        this.imageView10 = imageView20;
        this.view1 = view8;
        this.view2 = view9;
        this.view3 = view10;
        this.topBar = commonTopBarView;
        this.textView2 = textView16;
        this.textView3 = textView17;
        this.textView4 = textView18;
        this.textView5 = textView19;
        this.textView6 = textView20;
        this.textView7 = textView21;
        this.editText5 = editText11;
        this.textView8 = textView22;
        this.textView9 = textView23;
        this.editText6 = editText12;
        this.textView10 = textView24;
        this.textView11 = textView25;
        this.textView12 = textView26;
        this.textView13 = textView27;
        this.textView14 = textView28;
        this.view4 = view11;
        this.view5 = view12;
        this.view6 = view13;
        this.view7 = view14;
    }

    /**
     * Takes PersonalInfoFragment.Actions, the type of mFormHandler. Subclasses decide how it is
     * stored.
     */
    public abstract void setFormHandler(PersonalInfoFragment.Actions actions);
}
