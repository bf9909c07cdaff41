package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pointhistory.PointHistoryFilterFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the count, list and empty views, plus a AlraLorViewModel field and a ClearFilterAction
 * handler. The binding component is the last constructor parameter.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final TextView tvCount;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public AlraLorViewModel listViewModel;
    public PointHistoryFilterFragment.ClearFilterAction listHandler;

    public abstract void setListHandler(PointHistoryFilterFragment.ClearFilterAction clearFilterAction);

    public RecyclerBinding(View root, TextView tvEmpty, TextView tvCount, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvCount = tvCount;
    }
}
