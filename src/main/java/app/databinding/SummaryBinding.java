/*
 * Abstract data-binding holder for two ConstraintLayouts and seven text views, taken from the
 * constructor in the same order as the fields and kept in final fields. The 0 passed to the base
 * constructor means it tracks no observable fields, and it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    /**
     * Arguments are positional; parameters textView8 through textView14 become fields textView1
     * through textView7, an offset of seven.
     */
    public SummaryBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(bindingComponent, view, 0);
        this.layout1 = constraintLayout;
        this.layout2 = constraintLayout2;
        this.textView1 = textView8;
        this.textView2 = textView9;
        this.textView3 = textView10;
        this.textView4 = textView11;
        this.textView5 = textView12;
        this.textView6 = textView13;
        this.textView7 = textView14;
    }
}
