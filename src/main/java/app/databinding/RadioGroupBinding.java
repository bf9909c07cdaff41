/*
 * Abstract holder for a tab bar: a RadioGroup with five RadioButton options, a frame container and
 * an icon, plus the TabSelectListener that bound expressions call. Concrete bindings implement
 * setOptionHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.account.ui.MainFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final FrameLayout optionContainer;
    public final RadioButton radioOption3;
    public final ImageView iconView;
    public final RadioGroup optionGroup;
    public final RadioButton radioOption4;
    public final RadioButton radioOption5;
    public MainFragment.TabSelectListener optionHandler;

    public abstract void setOptionHandler(MainFragment.TabSelectListener optionHandler);

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root, RadioButton radioOption1, RadioButton radioOption2, FrameLayout optionContainer, RadioButton radioOption3, ImageView iconView, RadioGroup optionGroup, RadioButton radioOption4, RadioButton radioOption5) {
        // The 0 reserves no observable slots. The parameter order differs from the field order, so
        // callers must pass each view by its constructor position.
        super(bindingComponent, root, 0);
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.optionContainer = optionContainer;
        this.radioOption3 = radioOption3;
        this.iconView = iconView;
        this.optionGroup = optionGroup;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
    }
}
