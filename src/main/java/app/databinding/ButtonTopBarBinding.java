/*
 * Abstract binding base holding two buttons and a top bar, plus a DiningPassItemListener for the
 * generated subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home2.DiningPassFragment;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTopBarBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CommonTopBarView topBar;

    public DiningPassFragment.DiningPassItemListener clickHandler;

    public ButtonTopBarBinding(DataBindingComponent _bindingComponent, View _root,
                               Button firstButton, Button secondButton, CommonTopBarView topBar) {
        // 0 reserves no observable slots, so a subclass of this base cannot register any LiveData
        // or observable field.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.topBar = topBar;
    }

    public abstract void setClickHandler(@Nullable DiningPassFragment.DiningPassItemListener clickHandler);

}
