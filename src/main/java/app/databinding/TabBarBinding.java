/*
 * Plain holder, not a data binding, for four tab labels, their LinearLayout container and a
 * ViewPager2; the constructor only stores these six views.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public final class TabBarBinding {

  public final LinearLayout container;

  public final TextView tabFour;

  public final ViewPager2 pager;

  public final TextView tabThree;

  public final TextView tabTwo;

  public final TextView tabOne;

  /**
   * The RelativeLayout root is taken as a parameter, but no field keeps it.
   */
  public TabBarBinding(
      final RelativeLayout rootView, final LinearLayout container, final TextView tabOne,
      final TextView tabTwo, final TextView tabThree, final TextView tabFour,
      final ViewPager2 pager
  ) {
    this.container = container;

    this.tabOne = tabOne;

    this.tabTwo = tabTwo;

    this.tabThree = tabThree;

    this.tabFour = tabFour;

    this.pager = pager;

  }
}
