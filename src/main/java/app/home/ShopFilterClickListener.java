/*
 * Toggles the expandable section of a ShopFilterAnimationAdapter.OthersViewHolder when clicked. It
 * hides tagList while the section reports expanded and shows it again when collapsed. The holder
 * passed in must be an OthersViewHolder, because it is cast on every click.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.adapter.ShopFilterAnimationAdapter;

public final class ShopFilterClickListener implements View.OnClickListener {
   public final RecyclerView.ViewHolder holder;
   public final View tagList;

   public ShopFilterClickListener(RecyclerView.ViewHolder holder, View tagList) {
      super();
      this.holder = holder;
      this.tagList = tagList;
   }

   @Override
   public final void onClick(View it) {
      ((ShopFilterAnimationAdapter.OthersViewHolder)this.holder).expandableLayout.toggle();
      if (((ShopFilterAnimationAdapter.OthersViewHolder)this.holder).expandableLayout.expanded) {
         this.tagList.setVisibility(View.GONE);
      } else {
         this.tagList.setVisibility(View.VISIBLE);
      }

   }
}
