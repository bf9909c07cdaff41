/*
 * Holds a top bar, a RecyclerView and a title TextView for a plain list screen that has no bound
 * variables. No observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarRecyclerBinding2 extends ViewDataBinding {

    public final CommonTopBarView topBar;
    public final RecyclerView recyclerView;
    public final TextView textTitle;

    /**
     * Parameters arrive root first and binding component last. The constructor reorders them for
     * the base call.
     */
    public TopBarRecyclerBinding2(View _root, TextView textTitle, RecyclerView recyclerView,
        CommonTopBarView topBar, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }
}
