/*
 * Declares the abstract data-binding base for a reward detail screen built from a banner, a nested
 * scroll view, a top bar and a grid of icons and text items. The constructor receives every view
 * already resolved by a concrete subclass and keeps each one in a public final field, so callers
 * reach views directly instead of looking them up by id. Two bindable variables, a click handler
 * and a view model, sit in plain fields that the constructor leaves unset, and the handler setter
 * is declared abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reward.RewardDetailFragment;
import app.viewmodel.RewardDetailViewModel;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds 28 non-null view references; the layout behind this binding must supply every one of them,
 * because each field is final and assigned exactly once in the constructor.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final HKLNestedScrollView nestedScroll;

  @NonNull
  public final CommonTopBarView topBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView tvItemOne;

  @NonNull
  public final TextView tvItemTwo;

  @NonNull
  public final TextView tvItemThree;

  @NonNull
  public final TextView tvItemFour;

  @NonNull
  public final TextView tvItemFive;

  @NonNull
  public final TextView tvItemSix;

  @NonNull
  public final TextView tvItemSeven;

  @NonNull
  public final TextView tvItemEight;

  @NonNull
  public final TextView tvItemNine;

  @NonNull
  public final TextView tvItemTen;

  @NonNull
  public final TextView tvItemEleven;

  @NonNull
  public final TextView tvItemTwelve;

  @NonNull
  public final TextView tvItemThirteen;

  @NonNull
  public final TextView tvItemFourteen;

  @NonNull
  public final TextView tvItemFifteen;

  @NonNull
  public final TextView tvItemSixteen;

  @NonNull
  public final View divider;

  /**
   * Bindable click handler, left null by the constructor until something assigns it.
   */
  public RewardDetailFragment.RewardDetailClick mHandler;

  /**
   * Bindable view model, also left null by the constructor.
   */
  public RewardDetailViewModel mViewModel;

  public BannerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      BannerView banner, ConstraintLayout rootLayout, FrameLayout frameContainer,
      ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree, ImageView ivIconFour,
      LinearLayout linearContainer, HKLNestedScrollView nestedScroll, CommonTopBarView topBar,
      ConstraintLayout headerLayout, TextView tvItemOne, TextView tvItemTwo, TextView tvItemThree,
      TextView tvItemFour, TextView tvItemFive, TextView tvItemSix, TextView tvItemSeven,
      TextView tvItemEight, TextView tvItemNine, TextView tvItemTen, TextView tvItemEleven,
      TextView tvItemTwelve, TextView tvItemThirteen, TextView tvItemFourteen,
      TextView tvItemFifteen, TextView tvItemSixteen, View divider) {
    // The third argument tells ViewDataBinding how many observable fields this binding may track,
    // here five slots for change listeners registered by the subclass.
    super(_bindingComponent, _root, 5);
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.linearContainer = linearContainer;
    this.nestedScroll = nestedScroll;
    this.topBar = topBar;
    this.headerLayout = headerLayout;
    this.tvItemOne = tvItemOne;
    this.tvItemTwo = tvItemTwo;
    this.tvItemThree = tvItemThree;
    this.tvItemFour = tvItemFour;
    this.tvItemFive = tvItemFive;
    this.tvItemSix = tvItemSix;
    this.tvItemSeven = tvItemSeven;
    this.tvItemEight = tvItemEight;
    this.tvItemNine = tvItemNine;
    this.tvItemTen = tvItemTen;
    this.tvItemEleven = tvItemEleven;
    this.tvItemTwelve = tvItemTwelve;
    this.tvItemThirteen = tvItemThirteen;
    this.tvItemFourteen = tvItemFourteen;
    this.tvItemFifteen = tvItemFifteen;
    this.tvItemSixteen = tvItemSixteen;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass; null is permitted, as the annotation allows.
   */
  public abstract void setHandler(@Nullable RewardDetailFragment.RewardDetailClick handler);
}
