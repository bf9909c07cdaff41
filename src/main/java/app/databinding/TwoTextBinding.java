package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.account.ui.RegCompleteFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public RegCompleteFragment.RegCompleteCallback mModel;
    public final TextView textView1;
    public final TextView textView2;

    /**
     * textView1 is the first argument and textView2 the second. Both are TextView, so the order is
     * not checked.
     */
    public TwoTextBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.textView1 = textView;
        this.textView2 = textView2;
    }

    /**
     * Takes the same type as mModel.
     */
    public abstract void setModel(RegCompleteFragment.RegCompleteCallback regCompleteCallback);
}
