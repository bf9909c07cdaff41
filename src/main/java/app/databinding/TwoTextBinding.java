package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.account.ui.RegCompleteFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public RegCompleteFragment.RegCompleteCallback mModel;
    public final TextView tv;
    public final TextView tvTitle;

    /**
     * tv is the first argument and tvTitle the second. Both are TextView, so the order is
     * not checked.
     */
    public TwoTextBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.tv = textView;
        this.tvTitle = textView2;
    }

    /**
     * Takes the same type as mModel.
     */
    public abstract void setModel(RegCompleteFragment.RegCompleteCallback regCompleteCallback);
}
