/*
 * Abstract data-binding base for a reward list item, holding its two layouts, icon, badge and four
 * text views as final fields plus the bound RewardsItemBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.reward.RewardsItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RewardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvDate;

  /**
   * Bound reward item, left null by the constructor.
   */
  public RewardsItemBean mRewardItem;

  public RewardItemBinding3(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView ivIcon,
      ImageView ivBadge, TextView tvTitle, TextView tvDescription, TextView tvPoints,
      TextView tvDate) {
    // Zero observable-field slots: this binding registers no change listeners on its data.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvDate = tvDate;
  }

  /**
   * Implemented by the concrete subclass to bind the item; null is permitted.
   */
  public abstract void setRewardItem(@Nullable RewardsItemBean rewardItem);
}
