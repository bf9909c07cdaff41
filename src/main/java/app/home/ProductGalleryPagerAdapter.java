/*
 * Pages through a list of image URLs for the product gallery. Each page is a zoomable image view
 * built on demand, sized from the screen width, loaded with Glide and given a click listener that
 * dismisses the gallery. The images list and the listener are public fields that must be set
 * before the pager asks for pages.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.melbelix.app.weiget.ZoomImageView;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import ui.ProductGalleryListener;

public final class ProductGalleryPagerAdapter extends PagerAdapter {

    public List<String> images;
    public ProductGalleryListener listener;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object any) {
        container.removeView((View) any);
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        ZoomImageView img = new ZoomImageView(context);
        ViewGroup.MarginLayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Context context2 = container.getContext();
        int width = context2.getResources().getDisplayMetrics().widthPixels;
        lp.width = width;
        // Height is 7/5 of the width, using integer division: a width of 1080 gives 7560 / 5 =
        // 1512 pixels.
        lp.height = (7 * width) / 5;
        img.setLayoutParams(lp);

        Glide.with(container.getContext())
                .load(images.get(position))
                .into(img);
        container.addView(img);

        img.setOnClickListener(new GalleryDismissClickListener( this, position));

        return img;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view.equals(obj);
    }
}
