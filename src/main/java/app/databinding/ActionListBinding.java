/*
 * Abstract binding for a layout with a constraint root, three images, a relative container, one
 * list and five text fields. It also holds a click handler, a MultiTypeAdapter and a view model
 * that a subclass binds into those views. The view references are fixed at construction. The
 * handler, state and listViewModel are public mutable fields, and only the handler has an abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.ProfileCodeFragment;
import app.viewmodel.ProfileCodeViewModel4;

public abstract class ActionListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    /**
     * Only this field has a setter declared in this class; state and listViewModel are plain
     * public fields.
     */
    public ProfileCodeFragment.ClickListener handler;
    public com.drakeet.multitype.MultiTypeAdapter state;
    public ProfileCodeViewModel4 listViewModel;

    public ActionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView1,
                             @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                             @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView,
                             @NonNull TextView textView1, @NonNull TextView textView2,
                             @NonNull TextView textView3, @NonNull TextView textView4,
                             @NonNull TextView textView5) {
        // One local field slot is reserved, so a subclass can observe a single LiveData or
        // observable field at index 0 and be told of its changes.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.container = container;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Declared without a body, so each concrete binding decides how a new handler reaches its
     * views; null is allowed.
     */
    public abstract void setHandler(@Nullable ProfileCodeFragment.ClickListener mHandler);
}
