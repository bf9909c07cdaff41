/*
 * Binds favourite list rows whose layout depends on where each favourite came from. Shop and dine
 * hide the units and price views, style shows units but not price, and reward shows both and fills
 * the description from a units-left template. The favourite icon reflects isFavorite, and the
 * image is loaded from the item's image URL. A tap on the row goes to
 * FavouriteRewardClickListener, which opens the matching detail page. A tap on the favourite
 * button goes to FavouriteToggleClickListener, which flips the favourite state through the
 * FavouriteToggler.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import java.util.Arrays;

import app.favourite.FavouriteToggler;

import app.databinding.FavouriteItemBinding;

import app.device.AppHelpersKt;

import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;

public final class FavouriteListAdapter extends ad.ItemDelegate<FavouriteItemBean> {
    /**
     * Used to read the units-left and points-required string templates.
     */
    public final Context context;
    /**
     * Receives favourite changes and supplies the fragment that the click listeners navigate with.
     */
    public final FavouriteToggler listener;

    public FavouriteListAdapter(Context context, FavouriteToggler listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.favourite_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        FavouriteItemBinding binding = (FavouriteItemBinding) viewBinding;
        FavouriteItemBean menuItem = (FavouriteItemBean) item;
        View itemView = holder.itemView;
        if (binding != null) {
            ImageView favouriteIcon = binding.favouriteIcon;
            View dividerView = binding.dividerView;
            View unitsView = binding.unitsView;
            TextView priceText = binding.priceText;
            TextView descText = binding.descText;
            binding.setItem(menuItem);
            // getFrom must not be null, because switching on a null String throws
            // NullPointerException. A value outside the four cases leaves every view's visibility
            // and the description as an earlier bind set them.
            switch (menuItem.getFrom()) {
                case "shop":
                case "dine":
                    unitsView.setVisibility(View.GONE);
                    priceText.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.VISIBLE);
                    // An empty or missing description is written as an empty string, so a recycled
                    // row does not keep older text.
                    if(menuItem.getDesc() != null && !menuItem.getDesc().isEmpty()) {
                        descText.setText(menuItem.getDesc());
                    }else{
                        descText.setText("");
                    }
                    break;
                case "style":
                    unitsView.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.VISIBLE);
                    if(menuItem.getDesc() != null && !menuItem.getDesc().isEmpty()) {
                        descText.setText(menuItem.getDesc());
                    }else{
                        descText.setText("");
                    }
                    break;
                case "reward":
                    unitsView.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.VISIBLE);
                    if(menuItem.getDesc() != null && !menuItem.getDesc().isEmpty()) {
                        String getText = context.getString(R.string.reward_list_member_view_tab_units_left);
                        // For rewards, the description value is inserted into the units-left
                        // template, passed as a one-element argument array.
                        descText.setText(String.format(getText, Arrays.copyOf(new Object[]{menuItem.getDesc()}, 1)));
                    }else{
                        descText.setText("");
                    }
                    break;
            }
            if (menuItem.isFavorite()) {
                favouriteIcon.setImageResource(R.drawable.icon_coll_yellow_all);
            }else{
                favouriteIcon.setImageResource(R.drawable.icon_shop_conllection_black);
            }
            String str;
            String pointStr = "";
            // Missing or empty points show 0; otherwise formatAmount formats the raw value before
            // it goes into the points-required template. This text is set for every source but is
            // visible only for rewards.
            if(menuItem.getPoints() != null && !menuItem.getPoints().isEmpty()) {
                pointStr = menuItem.getPoints();
                str = AppHelpersKt.formatAmount(pointStr);
            }else{
                str = "0";
            }
            String s = context.getString(R.string.reward_details_member_view_points_required);
            String format = String.format(s, Arrays.copyOf(new Object[]{str}, 1));
            priceText.setText(format);

            if(menuItem.getImag()!=null && !menuItem.getImag().isEmpty()){
                ImageLoader.loadImage(itemView.getContext(),menuItem.getImag(),false,false, 9,
                        binding.imageView);
            }else {
                ImageLoader.loadImage(itemView.getContext(), "", false, false, 9,
                        binding.imageView);
            }

            // Both listeners hold this same bound bean, so a toggle changes the instance that the
            // next bind reads.
            binding.rootLayout.setOnClickListener(new FavouriteRewardClickListener(
                    menuItem, this));
            binding.favouriteButton.setOnClickListener(new FavouriteToggleClickListener(menuItem, this));
        }
    }
}
