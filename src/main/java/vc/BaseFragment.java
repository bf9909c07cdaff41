package vc;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * The typed form of the app's base fragment: the layout's binding class and the screen's view
 * model are named as type arguments.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends app.base.BaseFragment {

    /** The layout's binding, between onCreateView and onDestroyView. */
    @SuppressWarnings("unchecked")
    public B getViewBinding() {
        return (B) getDataBinding();
    }
}
