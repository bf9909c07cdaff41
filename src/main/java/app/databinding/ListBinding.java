/*
 * Abstract binding base for a list screen with a top bar, search field, two images, a divider, a
 * container, a RecyclerView and two text views. A concrete subclass finds these views and passes
 * them in, and it must also implement setHandler. The handler, adapter and view model are plain
 * public fields with no change tracking of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.PromotionViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import promotion.PromotionListFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
    public final CommonTopBarView topBar;
    public final EditText etSearch;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final View divider;
    public final RelativeLayout container;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    public PromotionListFragment.PromotionListCallback handler;
    public MultiTypeAdapter uiState;
    public PromotionViewModel viewModel;

    public ListBinding(DataBindingComponent _bindingComponent, View _root,
            CommonTopBarView topBar, EditText searchEdit, ImageView imageLeft, ImageView imageRight,
            View divider, RelativeLayout container, RecyclerView listView, TextView titleView,
            TextView subtitleView) {
        // The 2 is the number of observable fields the ViewDataBinding base tracks for this
        // layout.
        super(_bindingComponent, _root, 2);
        this.topBar = topBar;
        // The searchEdit constructor argument is stored in the field named etSearch.
        this.etSearch = searchEdit;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.divider = divider;
        this.container = container;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setHandler(PromotionListFragment.PromotionListCallback handler);
}
