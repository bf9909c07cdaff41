/*
 * Declares the binding for a filter layout. It holds a fixed set of view references (check boxes,
 * expand arrows, section containers, two lists, titles and dividers) and two bound variables: the
 * shop view model and a filter-actions handler. The views are handed in once through the
 * constructor and never reassigned. Subclasses must implement setFilter to store the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

import app.viewmodel.ShopViewModel;

public abstract class DineFilterBinding2 extends ViewDataBinding {

  public ShopViewModel viewModel;

  public DineFilterFragment.DineFilterActions filter;

  public final CheckBox checkBoxOne;

  public final CheckBox checkBoxTwo;

  public final ExpandableLayout expandableLayout;

  public final ImageView arrowOne;

  public final ImageView arrowTwo;

  public final ImageView arrowThree;

  public final View categorySection;

  public final View buildSection;

  public final View otherSection;

  public final RecyclerView filterLayout;

  public final RecyclerView buildLayout;

  public final TextView categoryTitle;

  public final TextView buildTitle;

  /** The page title (tv_filterTile), under the name DineFilterFragment reads. */
  public final TextView getTitleFliterTxt() {
    return buildTitle;
  }

  public final View categoryDivider;

  public final View buildDivider;

  public final View otherDivider;

  /**
   * The two RecyclerView parameters are stored under different names: categoryRecycler becomes
   * filterLayout and buildRecycler becomes buildLayout, so callers must pass them in that order.
   */
  public DineFilterBinding2(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBoxOne, CheckBox checkBoxTwo, ExpandableLayout expandableLayout,
      ImageView arrowOne, ImageView arrowTwo, ImageView arrowThree, View categorySection,
      View buildSection, View otherSection, RecyclerView categoryRecycler,
      RecyclerView buildRecycler, TextView categoryTitle, TextView buildTitle, View categoryDivider,
      View buildDivider, View otherDivider) {
    // The 4 is the number of observable local fields the base binding allocates listeners for, so
    // subclasses can register observables under ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.expandableLayout = expandableLayout;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.arrowThree = arrowThree;
    this.categorySection = categorySection;
    this.buildSection = buildSection;
    this.otherSection = otherSection;
    this.filterLayout = categoryRecycler;
    this.buildLayout = buildRecycler;
    this.categoryTitle = categoryTitle;
    this.buildTitle = buildTitle;
    this.categoryDivider = categoryDivider;
    this.buildDivider = buildDivider;
    this.otherDivider = otherDivider;
  }

  /**
   * Only setFilter is declared abstract; this class declares no matching setter for viewModel.
   */
  public abstract void setFilter(DineFilterFragment.DineFilterActions filter);
}
