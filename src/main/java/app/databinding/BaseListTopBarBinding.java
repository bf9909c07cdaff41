/*
 * Abstract data-binding base for a list screen with a top bar, a title and one RecyclerView. It
 * stores those three views and leaves the CarParkingViewModel and MultiTypeAdapter fields for
 * others to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.CarParkingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseListTopBarBinding extends ViewDataBinding {

  public final TextView titleText;

  public final CommonTopBarView topBar;

  public final RecyclerView recyclerView;
    public CarParkingViewModel viewModel;
      public MultiTypeAdapter adapter;

  public BaseListTopBarBinding(
      View root,
      final TextView titleText,
      final RecyclerView recyclerView,
      final CommonTopBarView topBar,
      DataBindingComponent bindingComponent) {
        // Arguments arrive root-first with the component last, but are passed to ViewDataBinding
        // in its own order. Room is reserved for two observable local fields.
        super(bindingComponent, root, 2);
            this.topBar = topBar;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
          }

}
