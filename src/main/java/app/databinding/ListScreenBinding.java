/*
 * Holds the view references for a list screen. It has a top bar, tabs, three refresh layouts,
 * three recycler views for banner, grid and list content, several labels and an empty view. A
 * concrete subclass fills these fields from the inflated layout, implements setHandler and the
 * binding passes, and may use mViewModel and mHandler. Three observable local fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.parking.CarParkingFragment;
import app.viewmodel.CarParkingViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * mViewModel and mHandler are public and non-final, and nothing in this class sets them; only
   * setHandler is declared for the handler.
   */
  public CarParkingViewModel mViewModel;

  public CarParkingFragment.ResetAction mHandler;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonTopBarView ctb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SmartRefreshLayout srlBanner;

  public final RecyclerView bannerList;

  public final RecyclerView gridView;

  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout srlGrid;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleEye;

  @NonNull
  public final TextView tvTitleEyeCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View empty;

  public ListScreenBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clRoot, RelativeLayout rlTop, RelativeLayout rlBottom, CommonTopBarView ctb,
      TabLayout tabLayout, ImageView ivCut, LinearLayout ll, SmartRefreshLayout srlBanner,
      RecyclerView bannerList, RecyclerView gridView, RecyclerView listView,
      SmartRefreshLayout srlGrid, SmartRefreshLayout srlList, TextView tvAct, TextView tvPrice,
      TextView tvTitleEye, TextView tvTitleEyeCount, TextView tvCount, View empty) {
    // The 3 is the number of observable local fields, indexes 0 to 2, that a subclass can
    // register.
    super(_bindingComponent, _root, 3);
    this.clRoot = clRoot;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.ctb = ctb;
    this.tabLayout = tabLayout;
    this.ivCut = ivCut;
    this.ll = ll;
    this.srlBanner = srlBanner;
    this.bannerList = bannerList;
    this.gridView = gridView;
    this.listView = listView;
    this.srlGrid = srlGrid;
    this.srlList = srlList;
    this.tvAct = tvAct;
    this.tvPrice = tvPrice;
    this.tvTitleEye = tvTitleEye;
    this.tvTitleEyeCount = tvTitleEyeCount;
    this.tvCount = tvCount;
    this.empty = empty;
  }

  /**
   * Subclasses decide how the handler is stored and when it is applied.
   */
  public abstract void setHandler(@Nullable CarParkingFragment.ResetAction handler);
}
