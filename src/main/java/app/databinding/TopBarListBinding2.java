package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.viewmodel.HomeViewModel;

import com.melbelix.app.weiget.CommonTopBarView;

/**
 * Holds the top bar and list views passed in by a subclass. viewModel and presenter stay null
 * until assigned.
 */
public abstract class TopBarListBinding2 extends q2.j_2 {
    public TopBarListBinding2(q2.f_2 _bindingComponent, View _root
        , CommonTopBarView topBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 1);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
    }
    // variables
    public HomeViewModel viewModel;
    public MultiTypeAdapter presenter;
    public final CommonTopBarView topBar;
    public final RecyclerView recyclerView;
}
