/*
 * Holds a top bar and one TextView for a subclass to bind, with no observable fields tracked.
 * doneButton is a second name for titleText, so both fields refer to the same view and a change
 * through one shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding2 extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final CommonTopBarView topBar;

  public final TextView titleText;

  /** The done button of fragment_request_done: the same view as titleText. */
  public final TextView doneButton;

  public TopBarBinding2(DataBindingComponent _bindingComponent, View _root,
      CommonTopBarView topBar, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    this.titleText = titleText;
    this.doneButton = titleText;
  }
}
