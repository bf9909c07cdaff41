package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Plain holder of four row views, with no dirty flags or change tracking.
 */
public final class ItemRowBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public ItemRowBinding(RelativeLayout rootView, TextView titleView,
      ImageView iconView, TextView subtitleView, TextView valueView) {
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
