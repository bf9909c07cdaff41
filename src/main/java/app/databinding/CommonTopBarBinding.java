/*
 * Abstract binding base for a layout holding a top bar, a search field, two icons, title and
 * subtitle text, a divider and a list inside a container. The constructor stores the view
 * references it is handed, while the handler, adapter and view model fields stay null until
 * assigned from outside, with subclasses supplying setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.event.EventListFragment;
import app.viewmodel.EventViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CommonTopBarBinding extends ViewDataBinding {

    public final View divider;
    public final EditText etSearch;
    public final ImageView leftIcon;
    public final RecyclerView recyclerView;
    public final ImageView rightIcon;
    public final TextView subtitleView;
    public final TextView titleView;
    public final CommonTopBarView topBar;
    public final RelativeLayout container;
    public EventListFragment.ListHandler listHandler;
    public MultiTypeAdapter adapterHandler;
    public EventViewModel viewModel;
    public CommonTopBarBinding(DataBindingComponent bindingComponent, View root, CommonTopBarView topBar,
            EditText editText, ImageView leftIcon, ImageView rightIcon, View divider, RelativeLayout container,
            RecyclerView recyclerView, TextView titleTextView, TextView subtitleTextView) {
        // The third argument reserves two observable local-field slots for subclasses to register
        // LiveData or observables against.
        super(bindingComponent, root, 2);
        this.topBar = topBar;
        this.etSearch = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setHandler(EventListFragment.ListHandler handler);
}
