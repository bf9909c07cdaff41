/*
 * Base binding for a layout with a top bar, an image, three lists and four text fields, plus a
 * detail loader that subclasses receive through setPresenter. A subclass maps the layout's views
 * and passes them to the constructor, which keeps each one in a final field. The views stay fixed
 * for the life of the binding, while the presenter field can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.alralor.detail.RequestDetailPendingFragment;

public abstract class AbstractTopBarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBarView topBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    public RequestDetailPendingFragment.DetailLoader presenter;

    public AbstractTopBarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                         @NonNull CommonTopBarView topBar, @NonNull ImageView imageView,
                                         @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
                                         @NonNull RecyclerView recyclerView3, @NonNull TextView textView1,
                                         @NonNull TextView textView2, @NonNull TextView textView3,
                                         @NonNull TextView textView4) {
        // The zero tells the data binding base to reserve no observable field slots, so this class
        // watches no LiveData or observable field.
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }


    /**
     * Left to subclasses. The TransactionDetailBinding2 version stores the loader, marks bit 0x2
     * dirty and requests a rebind. Null is accepted.
     */
    public abstract void setPresenter(@Nullable RequestDetailPendingFragment.DetailLoader loader);
}
