/*
 * Holds the view references and the view model, listener and adapter slots for a reward screen
 * layout. That layout has a top bar, tabs, two search inputs, grid and list recycler views and
 * point and place labels. Many views are stored once under their layout name and again under one
 * or more alias names, and each alias is the same object. The binding reserves six observable
 * local fields, and a concrete subclass must supply setListener and the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;

import com.drakeet.multitype.MultiTypeAdapter;
import app.reward.RewardListFragment;
import app.viewmodel.RewardViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
  /**
   * mViewModel, mListener and mAdapter are public and non-final, and nothing in this class sets or
   * reads them.
   */
  public RewardViewModel2 mViewModel;

  public RewardListFragment.TabActions mListener;

  public MultiTypeAdapter mAdapter;

  @NonNull
  public final CommonTopBarView eventScreenTopBar;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final EditText etInputSearch1;

  @NonNull
  public final EnhanceTabLayout eventScreenTabLayout;

  @NonNull
  public final ImageView eventScreenIvBack;

  @NonNull
  public final ImageView eventScreenIvClean;

  @NonNull
  public final ImageView eventScreenIvSearch;

  @NonNull
  public final ImageView ivEmpty;

  public final RecyclerView gridView;

  public final RecyclerView listView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvHistoryClear;

  @NonNull
  public final TextView tvLandmarkPoint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceCenter;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRedeemablePoint;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vShow;

  @NonNull
  public final View vTop;

  // The same views under the names RewardListFragment and its handlers read.
  public final CommonTopBarView topBar;
  public final EnhanceTabLayout tabLayout;
  public final EditText etRewardSearch;
  public final EditText firstInput;
  public final EditText etSearchGust;
  public final ImageView clearIcon;
  public final ImageView avatar;
  public final View overlay;
  public final View indicator;
  public final View divider;
  public final View dividerTop;
  public final View background;
  public final TextView subtitleText;
  /**
   * labelText and titleText below both hold tvPoint.
   */
  public final TextView labelText;
  public final TextView footerText;
  public final TextView actionText;
  public final TextView hintText;
  // ... and under the names RewardBinding reads.
  public final EditText secondInput;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView priceText;
  public final TextView countText;
  public final TextView statusText;
  public final TextView titleText;
  /**
   * Assigns each view to its layout-named field, then hands the same references to the alias
   * fields. A change made through topBar therefore shows on eventScreenTopBar. Some views have two
   * aliases: etRewardSearch and firstInput both get etInputSearch, etSearchGust and secondInput
   * both get etInputSearch1, and labelText and titleText both get tvPoint.
   */
  public ContentBindingBase(DataBindingComponent _bindingComponent, View _root,
      CommonTopBarView eventScreenTopBar, EditText etInputSearch,
      EditText etInputSearch1, EnhanceTabLayout eventScreenTabLayout,
      ImageView eventScreenIvBack, ImageView eventScreenIvClean, ImageView eventScreenIvSearch,
      ImageView ivEmpty, RecyclerView gridView, RecyclerView listView, TextView tvEvent,
      TextView tvHistoryClear, TextView tvLandmarkPoint, TextView tvNum,
      TextView tvOrderStatus, TextView tvPlace, TextView tvPlaceCenter, TextView tvPoint,
      TextView tvRedeemablePoint, View vDivider, View vLine, View vLeft,
      View vRight, View vShow, View vTop) {
    // The 6 is the number of observable local fields, indexes 0 to 5, that a subclass can
    // register.
    super(_bindingComponent, _root, 6);
    this.eventScreenTopBar = eventScreenTopBar;
    this.etInputSearch = etInputSearch;
    this.etInputSearch1 = etInputSearch1;
    this.eventScreenTabLayout = eventScreenTabLayout;
    this.eventScreenIvBack = eventScreenIvBack;
    this.eventScreenIvClean = eventScreenIvClean;
    this.eventScreenIvSearch = eventScreenIvSearch;
    this.ivEmpty = ivEmpty;
    this.gridView = gridView;
    this.listView = listView;
    this.tvEvent = tvEvent;
    this.tvHistoryClear = tvHistoryClear;
    this.tvLandmarkPoint = tvLandmarkPoint;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlace = tvPlace;
    this.tvPlaceCenter = tvPlaceCenter;
    this.tvPoint = tvPoint;
    this.tvRedeemablePoint = tvRedeemablePoint;
    this.vDivider = vDivider;
    this.vLine = vLine;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vShow = vShow;
    this.vTop = vTop;
    this.topBar = eventScreenTopBar;
    this.tabLayout = eventScreenTabLayout;
    this.etRewardSearch = etInputSearch;
    this.firstInput = etInputSearch;
    this.etSearchGust = etInputSearch1;
    // clearIcon refers to eventScreenIvSearch, while eventScreenIvClean is reached through
    // rightIcon.
    this.clearIcon = eventScreenIvSearch;
    this.avatar = ivEmpty;
    this.overlay = vShow;
    this.indicator = vRight;
    this.divider = vDivider;
    this.dividerTop = vLine;
    this.background = vLeft;
    this.subtitleText = tvHistoryClear;
    this.labelText = tvPoint;
    this.footerText = tvRedeemablePoint;
    this.actionText = tvPlace;
    this.hintText = tvPlaceCenter;
    this.secondInput = etInputSearch1;
    this.leftIcon = eventScreenIvBack;
    this.rightIcon = eventScreenIvClean;
    this.priceText = tvLandmarkPoint;
    this.countText = tvNum;
    this.statusText = tvOrderStatus;
    this.titleText = tvPoint;
  }

  /**
   * Concrete subclasses decide how the listener is stored and applied.
   */
  public abstract void setListener(@Nullable RewardListFragment.TabActions listener);
}
