/*
 * Binds What's On home rows for promotions, events and news. The image is loaded, and the subtitle
 * shows the sub-category on a background colour chosen by the member tier from AppHelpersKt. The
 * value line shows the content, or the event's date and location, depending on type; the title
 * line shows the location, and the footer shows the item title. A tap on the row goes to a
 * ProductClickListener carrying the item.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.HomeTypeResult;

import app.home.ProductClickListener;

import app.databinding.AbstractPointsBinding;

import app.home2.WhatsOnItemListener;

import app.device.AppHelpersKt;

import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;

public final class WhatsOnAdapter extends ad.ItemDelegate<HomeTypeResult> {
    public final WhatsOnItemListener listener;

    public WhatsOnAdapter(WhatsOnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.whatson_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        AbstractPointsBinding binding = (AbstractPointsBinding) viewBinding;
        HomeTypeResult homeItem = (HomeTypeResult) item;
        if(binding != null){

            TextView subTitle = binding.subtitleView;
            TextView desc = binding.valueView;

            // A null image URL skips loading and leaves the image view as it was.
            if(homeItem.getImgUrl()!=null){
                ImageLoader.loadImage(holder.itemView.getContext(),homeItem.getImgUrl(),false,false, 9,
                        binding.imageView);
            }

            String userTier;
            // A null tier is replaced by an empty string, which falls to the default colour in the
            // switch below.
            if (AppHelpersKt.getUserTier() == null){
                userTier = "";
            }else {
                userTier = AppHelpersKt.getUserTier();
            }

            // the sub title background follows the member tier
            if (userTier != null) {
                switch (userTier) {
                    // Tiers T0 to T4 and T4plus each have their own colour; any other value,
                    // including empty, uses the default colour.
                    case "T0":
                        subTitle.setBackgroundColor(Color.parseColor("#2C6E62"));
                        break;
                    case "T1":
                        subTitle.setBackgroundColor(Color.parseColor("#6E2C3E"));
                        break;
                    case "T2":
                        subTitle.setBackgroundColor(Color.parseColor("#105774"));
                        break;
                    case "T3":
                        subTitle.setBackgroundColor(Color.parseColor("#686057"));
                        break;
                    case "T4":
                        subTitle.setBackgroundColor(Color.parseColor("#D3A961"));
                        break;
                    case "T4plus":
                        subTitle.setBackgroundColor(Color.parseColor("#000000"));
                        break;
                    default:
                        subTitle.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        break;
                }
            } else {
                subTitle.setBackgroundColor(Color.parseColor("#BEB8AE"));
            }

            // An empty or missing sub-category hides the subtitle entirely, so the tier colour
            // shows only when there is text.
            if(homeItem.getSubCategory() != null && !homeItem.getSubCategory().isEmpty()) {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(homeItem.getSubCategory());
            }else {
                subTitle.setVisibility(View.GONE);
            }

            if (homeItem.getType() != null) {
                // An event shows its start date and location joined by " @". Any type other than
                // promotion, event or news leaves the value text unchanged.
                switch (homeItem.getType()) {
                    case "promotion":
                        desc.setText(String.valueOf(homeItem.getContent()));
                        break;
                    case "event":
                        desc.setText(homeItem.getStartDate() + " @" +homeItem.getLocation());
                        break;
                    case "news":
                        desc.setText(String.valueOf(homeItem.getContent()));
                        break;
                }
            }

            // The title gets the "@" location only when a location exists; otherwise its text is
            // cleared.
            if(homeItem.getLocation() != null && !homeItem.getLocation().isEmpty()) {
                TextView title = binding.titleView;
                title.setText("@" + homeItem.getLocation());
            } else {
                binding.titleView.setText("");
            }

            // The footer view, not titleView, carries the item's title.
            TextView sub_title = binding.footerView;
            sub_title.setText(homeItem.getTitle());

            binding.rootLayout.setOnClickListener(new ProductClickListener(
                    1, this, homeItem));

        }
    }
}
