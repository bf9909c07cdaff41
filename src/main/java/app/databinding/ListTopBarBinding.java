/*
 * Abstract binding base for a list screen with a top bar, a RecyclerView and two text views. It
 * also holds an InboxViewModel and an InboxHandler for the generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.InboxFragment;
import app.viewmodel.InboxViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListTopBarBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBarView topBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /** The message list, as the inbox names it. */
    public final RecyclerView inboxList;

    public InboxViewModel viewModel;

    public InboxFragment.InboxHandler adapterHolder;

    public ListTopBarBinding(DataBindingComponent _bindingComponent, View _root,
                             CommonTopBarView topBar, RecyclerView recyclerView, TextView titleText,
                             TextView subtitleText) {
        // Reserves three observable slots for the subclass's LiveData or observable registrations.
        super(_bindingComponent, _root, 3);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Assigned the same instance as recyclerView, so both final fields refer to one list view.
        this.inboxList = recyclerView;
    }

    public abstract void setAdapterHandler(@Nullable InboxFragment.InboxHandler adapterHandler);

}
