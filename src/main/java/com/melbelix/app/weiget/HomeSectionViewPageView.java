/*
 * A titled section that pages through items in a ViewPager and tracks the selected page on a
 * ProgressBar. The constructor inflates the layout into this view, finds the title, pager, bar and
 * root, styles the pager so neighboring pages peek in, and registers a page listener. That
 * listener reads itemListSize, so the caller must set it to the page count before any page is
 * selected. A banner listener can be passed in but is not kept.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionViewPageView extends ConstraintLayout {

    public ViewPager vp_section;
    public TextView tv_eventsTitle;
    public ProgressBar pb_section;
    public ConstraintLayout root;
    /**
     * The number of pages; it is used only to compute the progress shown for the first page.
     */
    public int itemListSize;

    public interface PageBannerClickListener {
    }

    public final void setBannerClickListener(HomeSectionViewPageView.PageBannerClickListener listener) {
        this.setListener(listener);
    }

    public final TextView getTv_eventsTitle() {
        return this.tv_eventsTitle;
    }

    public final void setTv_eventsTitle(TextView view) {
        this.tv_eventsTitle = view;
    }


    public final ViewPager getVp_section() {
        return this.vp_section;
    }

    public final void setVp_section(ViewPager viewPager) {
        this.vp_section = viewPager;
    }


    public final ProgressBar getPb_section() {
        return this.pb_section;
    }


    public final void setPb_section(ProgressBar progressBar) {
        this.pb_section = progressBar;
    }


    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public final void setRoot(ConstraintLayout view) {
        this.root = view;
    }

    public final int getItemListSize() {
        return this.itemListSize;
    }

    public final void setItemListSize(int itemListSize) {
        this.itemListSize = itemListSize;
    }


    public HomeSectionViewPageView(Context context) {
        super(context);

        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_home_section_viewpage_view, this, true);

        this.tv_eventsTitle = (TextView) view.findViewById(R.id.tv_eventsTitle);
        this.vp_section = (ViewPager) view.findViewById(R.id.vp_section);
        this.pb_section = (ProgressBar) view.findViewById(R.id.pb_section);
        // Turning off child and padding clipping lets the next page draw into the 30 px right
        // padding, and the 40 px page margin separates the pages.
        this.vp_section.setClipChildren(false);
        this.vp_section.setClipToPadding(false);
        this.vp_section.setPageMargin(40);
        this.vp_section.setPadding(0, 0, 30, 0);
        // Three pages on each side of the current one stay attached instead of being rebuilt.
        this.vp_section.setOffscreenPageLimit(3);
        this.root = view.findViewById(R.id.root);
        this.vp_section.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Worked cases: with 3 items, positions 0, 1 and 2 give 33, 66 and 100; with 2
                // items, positions 0 and 1 give 50 and 100. Positions past 2 match no case and
                // leave the bar as it was.
                switch (position) {
                    case 0:
                        // Integer division: 100 / 3 is 33 and 100 / 4 is 25.
                        int progress = 100 / getItemListSize();
                        getPb_section().setProgress(progress);
                        break;
                    case 1:
                        // Page 1 is the last page exactly when there are two items, and then the
                        // bar fills.
                        if (getItemListSize() == position + 1) {
                            int lastCount = 100;
                            getPb_section().setProgress(lastCount);
                        } else {
                            int lastCount = 66;
                            getPb_section().setProgress(lastCount);
                        }
                        break;
                    case 2:
                        int lastCount = 100;
                        getPb_section().setProgress(lastCount);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    // No listener is ever stored, so reading it always fails.
    public final HomeSectionViewPageView.PageBannerClickListener getListener() {
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    // The listener is not kept.
    public final void setListener( HomeSectionViewPageView.PageBannerClickListener listener) {
    }

}
