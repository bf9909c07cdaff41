/*
 * Holds the home screen's views for a data-binding subclass. The constructor stores each view it
 * is given and passes 0 to ViewDataBinding, so no observable fields are tracked. The ll* and tv*
 * fields are second names for views already held. llBespoke through llStampCard are sectionLayout1
 * to sectionLayout7, tvPoints is amountText1 and tvTier is amountText2. viewModel is a plain field
 * that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.animation.AutoScrollViewPager;
import com.melbelix.baselib.weiget.AutoScaleTextView;
import app.home2.HomeFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final ImageView ivBanner;

  public final ImageView ivBackground;

  public final ImageView ivIcon;

  public final TextView titleText;

  public final LinearLayout sectionLayout1;

  public final LinearLayout sectionLayout2;

  public final LinearLayout sectionLayout3;

  public final LinearLayout sectionLayout4;

  public final LinearLayout sectionLayout5;

  public final LinearLayout sectionLayout6;

  public final LinearLayout sectionLayout7;

  public final TextView textHeader;

  public final AutoScaleTextView amountText1;

  public final AutoScaleTextView amountText2;

  public final AutoScaleTextView amountText3;

  public final TextView textLabel;

  public final AutoScaleTextView amountText4;

  public final View divider;

  public final ViewPager pager;

  public final AutoScrollViewPager autoPager;

  /**
   * Not final and not set by the constructor. It stays null until something assigns it.
   */
  public HomeFragment.BespokeRateErrorCallback viewModel;

  /**
   * The home menu's entries and the points and tier texts under the layout's names (the sections
   * run in the layout's alphabetical order: bespoke, dine, dining pass, parking, rewards, shop,
   * stamp card).
   */
  public final LinearLayout llBespoke;
  public final LinearLayout llDine;
  public final LinearLayout llDiningPass;
  public final LinearLayout llParking;
  public final LinearLayout llRewards;
  public final LinearLayout llShop;
  public final LinearLayout llStampCard;
  public final AutoScaleTextView tvPoints;
  public final AutoScaleTextView tvTier;

  public HomeBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
      ConstraintLayout rootLayout, TabLayout tabLayout, ImageView ivBanner, ImageView ivBackground,
      ImageView ivIcon, TextView titleText, LinearLayout sectionLayout1,
      LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4,
      LinearLayout sectionLayout5, LinearLayout sectionLayout6, LinearLayout sectionLayout7,
      TextView textHeader, AutoScaleTextView amountText1, AutoScaleTextView amountText2,
      AutoScaleTextView amountText3, TextView textLabel, AutoScaleTextView amountText4, View divider,
      ViewPager pager, AutoScrollViewPager autoPager) {
    // The 0 is the count of observable local fields; none are registered by this class.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.ivBanner = ivBanner;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.titleText = titleText;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.textHeader = textHeader;
    this.amountText1 = amountText1;
    this.amountText2 = amountText2;
    this.amountText3 = amountText3;
    this.textLabel = textLabel;
    this.amountText4 = amountText4;
    this.divider = divider;
    this.pager = pager;
    this.autoPager = autoPager;
    // These are aliases, not new views. llBespoke and sectionLayout1 are the same LinearLayout,
    // and each pair below likewise shares one view, so a change made through either name shows
    // through both.
    this.llBespoke = sectionLayout1;
    this.llDine = sectionLayout2;
    this.llDiningPass = sectionLayout3;
    this.llParking = sectionLayout4;
    this.llRewards = sectionLayout5;
    this.llShop = sectionLayout6;
    this.llStampCard = sectionLayout7;
    // Only amountText1 and amountText2 get aliases; amountText3 and amountText4 are reachable only
    // by their own names.
    this.tvPoints = amountText1;
    this.tvTier = amountText2;
  }

  /**
   * Has no default body, so each concrete subclass decides how a new value is stored and bound.
   */
  public abstract void setViewModel(HomeFragment.BespokeRateErrorCallback viewModel);
}
