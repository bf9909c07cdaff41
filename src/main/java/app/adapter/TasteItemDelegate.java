/*
 * Binds a HomeTypeResult to a taste row. It sets the bean, loads the icon, colours the title text
 * by the current user tier, hides the title when there is no sub-category, and installs
 * TasteItemClickListener on the root. The StateHolder given to the constructor is kept public
 * because that listener reads it back for the list and the navigation target.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.HomeTypeResult;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.image.ImageLoader;
import app.device.AppHelpersKt;
import app.databinding.HomeTypeItemBinding2;
import androidx.databinding.ViewDataBinding;
import app.home2.StateHolder;

public final class TasteItemDelegate extends ItemDelegate<HomeTypeResult> {
    public final StateHolder viewModel;

    public TasteItemDelegate(StateHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, ItemHolder holder) {
        HomeTypeItemBinding2 realBinding = (HomeTypeItemBinding2) binding;
        HomeTypeResult result = (HomeTypeResult) item;

        if (realBinding != null) {
            TextView titleText = realBinding.titleText;
            realBinding.setHomeType(result);

            String url = result.getImgUrl();
            // With a null URL no load is made, and iconView keeps whatever it showed before.
            if (url != null) {
                ImageLoader.loadImage(holder.itemView.getContext(), url, false, false, 9, realBinding.iconView);
            }

            //显示不同背景颜色
            String userTier = AppHelpersKt.getUserTier() == null ? "" : AppHelpersKt.getUserTier();
            if(userTier != null){
                // A null tier is turned into an empty string above, so it and any unlisted tier
                // fall to the default colour. Tier names must match exactly, so "t1" also gets the
                // default.
                switch(userTier){
                    case "T0":
                        titleText.setBackgroundColor(Color.parseColor("#2C6E62"));
                        break;
                    case "T1":
                        titleText.setBackgroundColor(Color.parseColor("#6E2C3E"));
                        break;
                    case "T2":
                        titleText.setBackgroundColor(Color.parseColor("#105774"));
                        break;
                    case "T3":
                        titleText.setBackgroundColor(Color.parseColor("#686057"));
                        break;
                    case "T4":
                        titleText.setBackgroundColor(Color.parseColor("#D3A961"));
                        break;
                    case "T4plus":
                        titleText.setBackgroundColor(Color.parseColor("#000000"));
                        break;
                    default:
                        titleText.setBackgroundColor(Color.parseColor("#BEB8AE"));
                }
            }else{
                titleText.setBackgroundColor(Color.parseColor("#BEB8AE"));
            }

            // Null and empty sub-categories both hide the title with GONE, which removes its space
            // from the row; otherwise the title shows the sub-category over the tier colour.
            if (result.getSubCategory() == null || result.getSubCategory().length() == 0) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(result.getSubCategory());
            }

            realBinding.rootLayout.setOnClickListener(new TasteItemClickListener(this, result));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.taste_item;
    }
}
