/*
 * Binds one HomeTypeResult into a style_item row. It hands the item to the data binding and loads
 * its image into iconView when a URL exists. It then tints the textFirst label by the user tier
 * from AppHelpersKt, shows or hides that label by sub-category, and attaches a
 * HomeTypeClickListener to the container. The viewModel field is kept so that listener can reach
 * the fragment that owns the list.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.HomeTypeResult;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.HomeTypeItemBinding3;
import app.device.AppHelpersKt;
import app.home2.StyleListViewModel;
import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTypeAdapter extends ItemDelegate<HomeTypeResult> {
    /**
     * Read by HomeTypeClickListener, not by bind itself; it gives the click path its
     * StyleListViewModel and, through it, the fragment.
     */
    public final StyleListViewModel viewModel;

    public HomeTypeAdapter(StyleListViewModel styleListViewModel) {
        this.viewModel = styleListViewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.style_item;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, ItemHolder itemHolder) {
        HomeTypeItemBinding3 homeTypeItemBinding = (HomeTypeItemBinding3) viewDataBinding;
        HomeTypeResult homeTypeResult = (HomeTypeResult) obj;
        Intrinsics.checkNotNullParameter(homeTypeResult, "item");
        // A null binding ends bind before any view in the row is set.
        if (homeTypeItemBinding == null) {
            return;

        }
        TextView textView = homeTypeItemBinding.textFirst;
        homeTypeItemBinding.setHomeType(homeTypeResult);
        String iconUrl = homeTypeResult.getImgUrl();
        if (iconUrl != null) {
            ImageLoader.loadImage(itemHolder.itemView.getContext(), iconUrl, false, false, 9, homeTypeItemBinding.iconView);
        }
        // getUserTier is called twice. A null tier becomes an empty string so the string switch
        // below cannot throw, and it falls to the default color.
        String userTier=AppHelpersKt.getUserTier() == null ? "" : AppHelpersKt.getUserTier();
        // Matching is exact and case-sensitive, so "t0", or any tier not listed, gets the default
        // color.
        switch (userTier) {
            case "T0":
                textView.setBackgroundColor(Color.parseColor("#2C6E62"));
                break;
            case "T1":
                textView.setBackgroundColor(Color.parseColor("#6E2C3E"));
                break;
            case "T2":
                textView.setBackgroundColor(Color.parseColor("#105774"));
                break;
            case "T3":
                textView.setBackgroundColor(Color.parseColor("#686057"));
                break;
            case "T4":
                textView.setBackgroundColor(Color.parseColor("#D3A961"));
                break;
            case "T4plus":
                textView.setBackgroundColor(Color.parseColor("#000000"));
                break;
            default:
                textView.setBackgroundColor(Color.parseColor("#BEB8AE"));
                break;
        }
        String subCategory = homeTypeResult.getSubCategory();
        // An empty or missing sub-category hides the label, though its tier color
        // is still set.
        if (subCategory == null || subCategory.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(homeTypeResult.getSubCategory());
        }
        // A new listener is made on each bind and captures this item, so a recycled row always
        // clicks through to the item it currently shows.
        homeTypeItemBinding.container.setOnClickListener(new HomeTypeClickListener(this, homeTypeResult));

    }
}
