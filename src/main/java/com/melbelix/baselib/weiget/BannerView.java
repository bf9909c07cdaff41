/*
 * Shows a banner carousel of image URLs. A ViewPager2 shows one page per string, each loaded into
 * an ImageView through ImageLoader with the host activity, while a row of dots marks the pages.
 * setBanners replaces the adapter and rebuilds the dots with the first one black. It hides the
 * dots and blocks swiping when there is at most one URL, and swaps the previous page callback for
 * a BannerPageCallback over the new list. The page count equals the list size, so positions never
 * wrap.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.image.ImageLoader;

import com.melbelix.app.R;

import base.HostActivity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import pager.BannerPageCallback;

public final class BannerView extends FrameLayout {

    public ViewPager2 viewPager;
    public final LinearLayout pointsLayout;
    /**
     * Kept so the next setBanners can unregister the previous callback before registering one for
     * the new list.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts as the empty list, so the pager has no pages until setBanners assigns real items.
         */
        public List<String> items;
        public final HostActivity context;

        public BannerAdapter(HostActivity hostActivity) {
            this.context = hostActivity;
            this.items = EmptyList.INSTANCE;
        }

        @Override

        public int getItemCount() {
            return this.items.size();
        }

        @Override

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

            String str = this.items.get(i);
            // A null entry is passed on as an empty string, so ImageLoader.loadImage always
            // receives a non-null URL.
            if (str == null) {
                str = "";
            }
            HostActivity hostActivity = this.context;
            ImageView imageView = imageViewHolder.imageView;
            Intrinsics.checkNotNullParameter(hostActivity, "context");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            ImageLoader.loadImage(hostActivity, str, true, true, 0, imageView);
        }

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_banner_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ImageViewHolder(inflate);
        }

        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public ImageViewHolder(View view) {
                super(view);

                // The image view is looked up once per inflated item rather than on every bind; a
                // layout without R.id.image fails here with NullPointerException.
                View findViewById = view.findViewById(R.id.image);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.imageView = (ImageView) findViewById;
            }

        }
    }

    
    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    
    public final void setViewPager(ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "<set-?>");
        this.viewPager = viewPager2;
    }

    
    public final void setBanners(HostActivity hostActivity, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        BannerAdapter bannerAdapter = new BannerAdapter(hostActivity);
        // A new adapter is created on every call; items are assigned after setAdapter, hence the
        // explicit notifyDataSetChanged.
        this.viewPager.setAdapter(bannerAdapter);

        bannerAdapter.items = list;
        bannerAdapter.notifyDataSetChanged();
        this.pointsLayout.removeAllViews();
        // Indicators and swiping only make sense with more than one banner
        if (list.size() > 1) {
            this.pointsLayout.setVisibility(View.VISIBLE);
            this.viewPager.setUserInputEnabled(true);
        } else {
            this.pointsLayout.setVisibility(View.GONE);
            this.viewPager.setUserInputEnabled(false);
        }
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // The dots are built with the host activity as context; hostActivity is not
                // null-checked in this method.
                Context context = hostActivity;
                View imageView = new ImageView(context);
                imageView.setBackgroundResource(i == 0 ? R.drawable.shape_banner_black_point : R.drawable.shape_banner_gray_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ((MarginLayoutParams) layoutParams).setMarginEnd(12);
                imageView.setLayoutParams(layoutParams);
                this.pointsLayout.addView(imageView);
            }
        }
        if (this.pageCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageCallback);
        }
        // The new callback receives the same list and this view.
        this.pageCallback = new BannerPageCallback(list, this);
        this.viewPager.registerOnPageChangeCallback(this.pageCallback);
    }

    public final BannerClickListener getListener() {
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    
    public final void setBannerClickListener( BannerClickListener bannerClickListener) {
        Intrinsics.checkNotNullParameter(bannerClickListener, "listener");
        setListener(bannerClickListener);
    }


    public BannerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated layout inside it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_view, this, true);
        this.viewPager = inflate.findViewById(R.id.banner_viewPager);
        this.pointsLayout = inflate.findViewById(R.id.ll_points);
    }

    public final void setListener(BannerClickListener bannerClickListener) {
        Intrinsics.checkNotNullParameter(bannerClickListener, "<set-?>");
    }

    public interface BannerClickListener {
        

    }

    /**
     * Inflating from XML calls this constructor, which builds the same child views as the one
     * above.
     */
    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_view, this, true);
        this.viewPager = inflate.findViewById(R.id.banner_viewPager);
        this.pointsLayout = inflate.findViewById(R.id.ll_points);
    }
}
