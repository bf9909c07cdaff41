package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.alralor.detail.RequestAppealFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the list screen views. Subclasses must pass views in constructor parameter
 * order, which differs from field order: actionText comes first, extraEdit last.
 */
public abstract class BaseListBinding extends ViewDataBinding {

  public final TextView actionText;

  public final TextView emptyText;

  public final EditText extraEdit;

  public final EditText editText;

  public final ImageView clearIcon;

  public final TextView hintText;
      public final CommonTopBarView topBar;
      public final EditText inputEdit;
      public final ImageView searchIcon;
      public final RecyclerView recyclerView;
      public final TextView titleText;
      public final RecyclerView secondRecyclerView;
      /**
       * viewModel and callback are not final and start null, so readers must allow for null. Each
       * subclass decides how a new callback is stored and whether it triggers a rebind.
       */
      public AlraLorViewModel viewModel;
      public RequestAppealFragment.MallPickerAction callback;

  public BaseListBinding(final DataBindingComponent bindingComponent, View root,
      final TextView actionText,
      final CommonTopBarView topBar,
      final EditText inputEdit,
      final ImageView clearIcon,
      final ImageView searchIcon,
      final RecyclerView recyclerView,
      final RecyclerView secondRecyclerView,
      final EditText editText,
      final TextView emptyText,
      final TextView hintText,
      final TextView titleText,
      final EditText extraEdit
  ) {
        super(bindingComponent, root, 1);
            this.actionText = actionText;
            this.topBar = topBar;
            this.inputEdit = inputEdit;
            this.clearIcon = clearIcon;
            this.searchIcon = searchIcon;
            this.recyclerView = recyclerView;
            this.secondRecyclerView = secondRecyclerView;
            this.editText = editText;
            this.emptyText = emptyText;
            this.hintText = hintText;
            this.titleText = titleText;
            this.extraEdit = extraEdit;
          }

  public abstract void setCallback(RequestAppealFragment.MallPickerAction callback);

}
