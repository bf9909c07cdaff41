/*
 * Abstract data-binding base for a tabbed list screen. It holds a top bar, a search EditText, an
 * EnhanceTabLayout, three icons, three RecyclerViews, seven text views, two RelativeLayouts and
 * six plain divider views. The constructor stores each view under a positional name and again
 * under the names MemberTabBinding reads, so those aliases and recyclerView are the same objects.
 * This class does not set the view model, callback, adapter or the two search-box fields.
 * setCallback is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;

import com.drakeet.multitype.MultiTypeAdapter;
import app.dine.DineListFragment;
import app.viewmodel.DineViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTabListBinding extends ViewDataBinding {

  public final TextView textSixth;

  public final RelativeLayout layoutFirst;

  public final View dividerThree;

  public final TextView textFourth;

  public final TextView textFifth;

  public final CommonTopBarView topBar;

  public final RecyclerView listThird;

  public final View dividerFour;

  public final TextView textFirst;

  public final RelativeLayout layoutSecond;

  public final EditText etSearch;

  public final View divider;
      public final RecyclerView listFirst;
      public final TextView textSecond;
      public final View dividerFive;
      public final TextView textThird;
      public final ImageView iconSecond;
      public final ConstraintLayout rootLayout;
      public final RecyclerView listSecond;
      /** The "you may also like" list: the same view as listSecond. */
      public final RecyclerView recyclerView;
      public final TextView textSeventh;
      public final ImageView iconThird;
      public final View dividerTwo;
      public final ImageView iconFirst;
      public final EnhanceTabLayout tabLayout;
      /** The search box and its underline; the dine list binding sets them (ClickOrBackgroundAction dims them). */
      public View clickableView, backgroundView;
            public final View dividerOne;
                /**
                 * viewModel, callback and adapter are plain fields, null until assigned from
                 * outside this class.
                 */
                public DineViewModel viewModel;
      public DineListFragment.DineTabActions callback;
      public MultiTypeAdapter adapter;
  // The same views under the names MemberTabBinding reads.
  public final ImageView ivGuest;
  public final ImageView ivDoSearch;
  public final ImageView ivMember;
  public final RecyclerView rvList;
  public final RecyclerView rvTier;
  public final TextView tvTabFirst;
  public final TextView tvTabSecond;
  public final TextView tvTabThird;
  public final RelativeLayout rlGuest;
  public final RelativeLayout rlMember;
  public final TextView tvTierHint;

  public BaseTabListBinding(final DataBindingComponent bindingComponent, View root,
      final ConstraintLayout rootLayout,
      final CommonTopBarView topBar,
      final EditText searchEdit,
      final EnhanceTabLayout tabLayout,
      final ImageView iconFirst,
      final ImageView iconSecond,
      final ImageView iconThird,
      final View divider,
      final RecyclerView listFirst,
      final RecyclerView listSecond,
      final RecyclerView listThird,
      final TextView textFirst,
      final TextView textSecond,
      final TextView textThird,
      final TextView textFourth,
      final RelativeLayout layoutFirst,
      final TextView textFifth,
      final TextView textSixth,
      final RelativeLayout layoutSecond,
      final TextView textSeventh,
      final View dividerOne,
      final View dividerTwo,
      final View dividerThree,
      final View dividerFour,
      final View dividerFive
  ) {
        // Five observable local fields are reserved with ViewDataBinding. Arguments are matched by
        // position, so swapping two of the same type, such as textThird and textFourth, still
        // compiles but wires the wrong views.
        super(bindingComponent, root, 5);
            this.rootLayout = rootLayout;
            this.topBar = topBar;
            this.etSearch = searchEdit;
            this.tabLayout = tabLayout;
            this.iconFirst = iconFirst;
            this.iconSecond = iconSecond;
            this.iconThird = iconThird;
            this.divider = divider;
            this.listFirst = listFirst;
            this.listSecond = listSecond;
            // listSecond gets two more names, recyclerView here and rvTier below, and all three
            // refer to one RecyclerView. Setting an adapter through any of them replaces the
            // adapter the others see.
            this.recyclerView = listSecond;
            this.listThird = listThird;
            this.textFirst = textFirst;
            this.textSecond = textSecond;
            this.textThird = textThird;
            this.textFourth = textFourth;
            this.layoutFirst = layoutFirst;
            this.textFifth = textFifth;
            this.textSixth = textSixth;
            this.layoutSecond = layoutSecond;
            this.textSeventh = textSeventh;
            this.dividerOne = dividerOne;
            this.dividerTwo = dividerTwo;
            this.dividerThree = dividerThree;
            this.dividerFour = dividerFour;
            this.dividerFive = dividerFive;
            this.ivGuest = iconFirst;
            this.ivDoSearch = iconSecond;
            this.ivMember = iconThird;
            this.rvList = listFirst;
            this.rvTier = listSecond;
            // The tab labels skip textThird: tvTabFirst is textFirst and tvTabSecond is
            // textSecond. tvTabThird is textFourth, so code reading tvTabThird works on the fourth
            // text view passed in.
            this.tvTabFirst = textFirst;
            this.tvTabSecond = textSecond;
            this.tvTabThird = textFourth;
            this.rlGuest = layoutFirst;
            this.rlMember = layoutSecond;
            // tvTierHint is textSeventh. textThird, textFifth, textSixth, listThird and the
            // dividers have no MemberTabBinding alias.
            this.tvTierHint = textSeventh;
          }

  public abstract void setCallback(DineListFragment.DineTabActions callback);

}
