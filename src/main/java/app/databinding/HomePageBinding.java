/*
 * Abstract data-binding base for a page whose concrete binding passes in forty views. They are
 * check boxes, three cards, a horizontal scroll view, a banner and its container, six icons and an
 * options layout. The rest are a nested scroll view, two RecyclerViews, a top bar, a tab layout, a
 * tag container, sixteen text views and three dividers. Each view is stored once, under a final
 * field named like its parameter, so none can be replaced after construction. The view model,
 * callback and tabController are plain mutable fields, and setCallback is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;

import com.drakeet.multitype.MultiTypeAdapter;
import app.shop.filter.ShopDetailFragment;
import app.viewmodel.ShopViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final. viewModel, callback and tabController are the only fields that can be
 * reassigned after construction.
 */
public abstract class HomePageBinding extends ViewDataBinding {

  public final TextView textFirst;

  public final View dividerFirst;

  public final ImageView iconFifth;

  public final CommonTopBarView topBar;

  public final ConstraintLayout cardThird;

  public final TextView textSixth;

  public final BannerView bannerView;

  public final ImageView iconSixth;

  public final TextView textEighth;

  public final ImageView iconFourth;

  public final ImageView iconThird;

  public final TextView textFourteenth;

  public final TextView textTwelfth;

  public final TextView textThirteenth;

  public final FrameLayout bannerContainer;

  public final TextView textFifth;

  public final TextView textFifteenth;

  public final TextView textSeventh;

  public final TextView textSixteenth;

  public final HorizontalScrollView scrollView;
      public final View dividerSecond;
      public final RecyclerView listFirst;
      public final TextView textTenth;
      public final ImageView iconFirst;
      public final HKLNestedScrollView nestedScrollView;
      public final TextView textFourth;
      public final ImageView iconSecond;
      public final LinearLayout optionsLayout;
      public final TextView textEleventh;
      public final CheckBox checkBoxSecond;
      public final View dividerThird;
      public final CommonTabLayout tabLayout;
      public final TextView textSecond;
      public final ConstraintLayout cardSecond;
      public final TextView textThird;
      public final TextView textNinth;
      public final RecyclerView listSecond;
      public final CheckBox checkBoxFirst;
      public final ConstraintLayout cardFirst;
            public final TagContainerLayout tagContainer;
            /**
             * Not set in this class: each of these three stays null until assigned from outside,
             * so code reading them earlier must handle null.
             */
            public ShopViewModel3 viewModel;
      public ShopDetailFragment.ShopDetailActions callback;
      /**
       * tabController holds a MultiTypeAdapter rather than a tab layout, and nothing in this class
       * attaches it to either RecyclerView.
       */
      public MultiTypeAdapter tabController;

  /**
   * Views arrive grouped by type. Many share a type, so swapping two such arguments, for example
   * textTwelfth and textThirteenth, still compiles but wires the wrong views. This parameter order
   * and any subclass call must therefore change together.
   */
  public HomePageBinding(final DataBindingComponent bindingComponent, View root,
      final CheckBox checkBoxFirst,
      final CheckBox checkBoxSecond,
      final ConstraintLayout cardFirst,
      final ConstraintLayout cardSecond,
      final ConstraintLayout cardThird,
      final HorizontalScrollView scrollView,
      final BannerView bannerView,
      final FrameLayout bannerContainer,
      final ImageView iconFirst,
      final ImageView iconSecond,
      final ImageView iconThird,
      final ImageView iconFourth,
      final ImageView iconFifth,
      final ImageView iconSixth,
      final LinearLayout optionsLayout,
      final HKLNestedScrollView nestedScrollView,
      final RecyclerView listFirst,
      final RecyclerView listSecond,
      final CommonTopBarView topBar,
      final CommonTabLayout tabLayout,
      final TagContainerLayout tagContainer,
      final TextView textFirst,
      final TextView textSecond,
      final TextView textThird,
      final TextView textFourth,
      final TextView textFifth,
      final TextView textSixth,
      final TextView textSeventh,
      final TextView textEighth,
      final TextView textNinth,
      final TextView textTenth,
      final TextView textEleventh,
      final TextView textTwelfth,
      final TextView textThirteenth,
      final TextView textFourteenth,
      final TextView textFifteenth,
      final TextView textSixteenth,
      final View dividerFirst,
      final View dividerSecond,
      final View dividerThird
  ) {
        // Fourteen observable local fields are reserved in ViewDataBinding, so a subclass
        // registering observables must keep its local field ids below 14.
        super(bindingComponent, root, 14);
            // Plain copies of the arguments with no null check, so a null argument simply leaves
            // that field null.
            this.checkBoxFirst = checkBoxFirst;
            this.checkBoxSecond = checkBoxSecond;
            this.cardFirst = cardFirst;
            this.cardSecond = cardSecond;
            this.cardThird = cardThird;
            this.scrollView = scrollView;
            this.bannerView = bannerView;
            this.bannerContainer = bannerContainer;
            this.iconFirst = iconFirst;
            this.iconSecond = iconSecond;
            this.iconThird = iconThird;
            this.iconFourth = iconFourth;
            this.iconFifth = iconFifth;
            this.iconSixth = iconSixth;
            this.optionsLayout = optionsLayout;
            this.nestedScrollView = nestedScrollView;
            this.listFirst = listFirst;
            this.listSecond = listSecond;
            this.topBar = topBar;
            this.tabLayout = tabLayout;
            this.tagContainer = tagContainer;
            this.textFirst = textFirst;
            this.textSecond = textSecond;
            this.textThird = textThird;
            this.textFourth = textFourth;
            this.textFifth = textFifth;
            this.textSixth = textSixth;
            this.textSeventh = textSeventh;
            this.textEighth = textEighth;
            this.textNinth = textNinth;
            this.textTenth = textTenth;
            this.textEleventh = textEleventh;
            this.textTwelfth = textTwelfth;
            this.textThirteenth = textThirteenth;
            this.textFourteenth = textFourteenth;
            this.textFifteenth = textFifteenth;
            this.textSixteenth = textSixteenth;
            this.dividerFirst = dividerFirst;
            this.dividerSecond = dividerSecond;
            this.dividerThird = dividerThird;
          }

  /**
   * The concrete binding supplies the body; this class never writes the callback field itself.
   */
  public abstract void setCallback(ShopDetailFragment.ShopDetailActions callback);

}
