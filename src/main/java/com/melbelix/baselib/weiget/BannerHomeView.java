/*
 * Inflates a ViewPager2 and a row of indicator dots into a banner carousel. setData installs a
 * fresh adapter over the Banner list and builds one dot per banner, with the first shown black. It
 * then swaps in a PageChangeListener that recolours the dots as pages are selected. The adapter
 * reports a practically endless page count and maps each position onto the list by modulo.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.Banner;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BannerHomeView extends FrameLayout {
    public ViewPager2 viewPager;

    public final LinearLayout pointsLayout;


    /**
     * Holds the page whose dot was last turned black and is read and written by
     * PageChangeListener; it starts at 0, matching dot 0 being black.
     */
    public int currentPosition;

    /**
     * Kept so the next setData can unregister the previous listener; otherwise that listener would
     * keep recolouring dots with the old list.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    public final void setViewPager(ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "<set-?>");
        this.viewPager = viewPager2;
    }

    public final void setData(List<Banner> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
        // A new adapter is created on every call; the list is assigned after setAdapter, hence the
        // explicit notifyDataSetChanged.
        this.viewPager.setAdapter(bannerPagerAdapter);

        bannerPagerAdapter.banners = list;
        bannerPagerAdapter.notifyDataSetChanged();
        this.pointsLayout.removeAllViews();
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Context context = getContext();
                View imageView = new ImageView(context);
                imageView.setBackgroundResource(i == 0 ? R.drawable.shape_banner_black_point : R.drawable.shape_banner_grey_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ((MarginLayoutParams) layoutParams).setMarginEnd(12);
                imageView.setLayoutParams(layoutParams);
                this.pointsLayout.addView(imageView);
            }
        }
        if (this.pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        this.pageChangeCallback = new PageChangeListener(list, this);
        this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }


    public final BannerClickListener getListener() {
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final void setBannerClickListener(BannerClickListener bannerClickListener) {
        Intrinsics.checkNotNullParameter(bannerClickListener, "listener");
        setListener(bannerClickListener);
    }

    public BannerHomeView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated layout inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_view, this, true);

        this.viewPager =  view.findViewById(R.id.banner_viewPager);
        this.pointsLayout= view.findViewById(R.id.ll_points);
    }

    public final void setListener(BannerClickListener bannerClickListener) {
        Intrinsics.checkNotNullParameter(bannerClickListener, "<set-?>");
    }

    public interface BannerClickListener {

    }

    public final class BannerPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * An empty banner list yields no pages, since binding with it would make i % size throw
         * ArithmeticException.
         */
        public List<Banner> banners=EmptyList.INSTANCE;

        // Effectively endless paging; positions wrap around the banner list
        @Override
        public int getItemCount() {
            return this.banners.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            custum bannerViewHolder = (custum) viewHolder;
            // Position i shows banner i % size; with 3 banners, position 7 maps to banner 1.
            Intrinsics.checkNotNullParameter(this.banners.get(i % this.banners.size()), "entity");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_banner_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            View view = inflate.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            ImageView imageView = (ImageView) view;

            return new custum(inflate);
        }


        public final class custum extends RecyclerView.ViewHolder {

            public custum() {
                super(Objects.requireNonNull((View) null));
            }

            public custum(View view) {
                super(view);
            }
        }
    }
}
