/*
 * Holds the stamp card screen's views: a top bar, an expandable layout, and the stamp collection
 * and reward widgets. The constructor only stores them and passes 0 to ViewDataBinding, so no
 * observable fields are tracked; any binding is left to a subclass.
 */
package app.databinding;

import android.view.View;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.StampCardCollection;
import com.melbelix.app.weiget.StampCardReward;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StampCardBinding extends ViewDataBinding {
  public static final int bindingVersion = 0;

  public final CommonTopBarView topBar;

  public final ExpandableLayout expandableLayout;

  public final StampCardCollection stampCardCollection;

  public final StampCardReward stampCardReward;

  public StampCardBinding(DataBindingComponent _bindingComponent, View _root,
      CommonTopBarView topBar, ExpandableLayout expandableLayout,
      StampCardCollection stampCardCollection, StampCardReward stampCardReward) {
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    this.expandableLayout = expandableLayout;
    this.stampCardCollection = stampCardCollection;
    this.stampCardReward = stampCardReward;
  }
}
