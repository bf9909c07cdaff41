/*
 * Toggles an expandable section on click and sets tagList to match: hidden while the layout
 * reports expanded after the toggle, visible otherwise. The two id branches differ only in the
 * cast used to reach the layout.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

/**
 * id picks param's type. 0 means a PointHistoryFilterAnimationAdapter.LocationViewHolder; any other
 * value means an ExpandableLayout.
 */
public final class VisibilityToggleClickListener implements View.OnClickListener {
   public final int id;
   public final Object param;
   public final View tagList;

   /**
    * A param that does not match the type id expects makes the cast in onClick throw
    * ClassCastException.
    */
   public VisibilityToggleClickListener(Object param, View tagList, int id) {
      super();
      this.id = id;
      this.param = param;
      this.tagList = tagList;
   }

   @Override
   public final void onClick(View it) {
      switch(this.id) {
      case 0:
         ((PointHistoryFilterAnimationAdapter.LocationViewHolder)this.param).expandableLayout.toggle();
         if (((PointHistoryFilterAnimationAdapter.LocationViewHolder)this.param).expandableLayout.expanded) {
            this.tagList.setVisibility(View.GONE);
         } else {
            this.tagList.setVisibility(View.VISIBLE);
         }
         break;
      default:
         ((ExpandableLayout)this.param).toggle();
         if (((ExpandableLayout)this.param).expanded) {
            this.tagList.setVisibility(View.GONE);
         } else {
            this.tagList.setVisibility(View.VISIBLE);
         }
      }
   }

}
