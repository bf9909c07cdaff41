/*
 * Abstract data-binding holder for two RecyclerViews plus a wallet view model and a
 * MultiTypeAdapter field. The 2 passed to the base constructor lets it track two observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.WalletViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListsBinding extends ViewDataBinding {
    public WalletViewModel3 mAdapterModel;
    public MultiTypeAdapter mListModel;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;

    public ListsBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, view, 2);
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
    }
}
