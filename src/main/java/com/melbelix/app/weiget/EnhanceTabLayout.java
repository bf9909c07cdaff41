/*
 * Wraps a Material TabLayout inflated into this frame and draws every tab from a custom item view
 * whose text color, text size, height and underline come from XML attributes read once at
 * construction. Both constructors run initAttributes, and it must run before populateTabs because
 * it creates the TabLayout and the two lists. On selection, a listener restyles the items: the
 * chosen tab gets the selected text color and a visible colored underline, and the other
 * underlines are hidden. setupWithViewPager adds a second listener that moves a ViewPager to the
 * tapped tab and repeats that restyling from the stored custom views.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.R;

import constants.AttrIds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zoom.TabIndicatorDrawable;
import zoom.TabItemLayoutListener;

public class EnhanceTabLayout extends FrameLayout {

    /**
     * Created in initAttributes from enhance_tab_layout; after populateTabs it holds one tab per
     * title.
     */
    public TabLayout tabLayout;
    public int indicatorWidth;
    public int indicatorHeight;
    public int textSize;
    public int selectedTextColor;
    public int textColor;
    public int indicatorColor;
    public int tabSpacing;
    /**
     * titles and customViews are filled in tab order, so index i of customViews is the view of tab
     * i.
     */
    public ArrayList<String> titles;
    public ArrayList<View> customViews;
    public int tabHeight;

    public int tabMode;

    /**
     * Rebuilds every tab from scratch: the old titles, custom views and tabs are dropped first, so
     * calling it twice leaves only the second list.
     */
    public final void populateTabs(List<String> titleList) {
        titles.clear();
        titles.addAll(titleList);
        customViews.clear();
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            String title = titleList.get(i);
            TabLayout.Tab tab;
            // Each tab gets a fresh item view, which is passed to the tab as its custom view
            // below.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_layout, null);
            TextView tabItemText = tabView.findViewById(R.id.tab_item_text);
            View tab_item = tabView.findViewById(R.id.tab_item);
            View tab_item_indicator = null;
            // With the default indicatorWidth of 0 the underline keeps the size from the item
            // layout; only a positive width also applies indicatorHeight.
            if (indicatorWidth > 0) {
                tab_item_indicator = tabView.findViewById(R.id.tab_item_indicator);
                ViewGroup.LayoutParams layoutParams = tab_item_indicator.getLayoutParams();
                layoutParams.width = indicatorWidth;
                layoutParams.height = indicatorHeight;
                tab_item_indicator.setLayoutParams(layoutParams);
            }
            // tabHeight is a pixel size, so its default of 30 from initAttributes means 30 px, not
            // 30 dp.
            ViewGroup.LayoutParams layoutParams = tab_item.getLayoutParams();
            layoutParams.height = tabHeight;
            tab_item.setLayoutParams(layoutParams);
            tabItemText.setTextColor(textColor);
            // COMPLEX_UNIT_PX matches textSize, which was read with getDimensionPixelSize; the
            // default 15 means 15 px.
            tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tabItemText.setText(title);
            ViewTreeObserver vto = tabView.getViewTreeObserver();
            if (vto.isAlive()) {
                // Registered only while the observer is alive; the listener receives this layout
                // and the item view.
                vto.addOnGlobalLayoutListener(new TabItemLayoutListener(this, tabView));
            }
            // Both specs of 0 are MeasureSpec UNSPECIFIED, so the item is measured at its own
            // preferred size before it joins a tab.
            tabView.measure(0, 0);
            tab = tabLayout.newTab();
            tab.setCustomView(tabView);
            customViews.add(tabView);
            tabLayout.addTab(tab);
        }
    }

    /**
     * 初始化属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each numeric index below picks the matching entry of AttrIds.attrIds. Every getter falls
        // back to its second argument when the attribute is absent, so with null attrs every field
        // takes these defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIds);
        indicatorColor = typedArray.getColor(1, context.getResources().getColor(R.color.color_d3a963));
        textColor = typedArray.getColor(5, context.getResources().getColor(R.color.color_black));
        selectedTextColor = typedArray.getColor(4, context.getResources().getColor(R.color.color_black));
        indicatorHeight = typedArray.getDimensionPixelSize(2, 1);
        indicatorWidth = typedArray.getDimensionPixelSize(3, 0);
        textSize = typedArray.getDimensionPixelSize(6, 15);
        // A tabMode of 1 selects MODE_FIXED; the default 2, or any other value, selects
        // MODE_SCROLLABLE.
        tabMode = typedArray.getInt(7, 2);
        tabHeight = typedArray.getDimensionPixelSize(0, 30);
        // Recycled only after the last read, because the array must not be read once recycled.
        typedArray.recycle();

        titles = new ArrayList<>();
        customViews = new ArrayList<>();
        tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true).findViewById(R.id.enhance_tab_view);
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // The built-in indicator is replaced by a TabIndicatorDrawable with a new Paint and a
        // color field of 0; the underline the user sees is each item's tab_item_indicator view.
        TabIndicatorDrawable indicator = new TabIndicatorDrawable();
        indicator.paint = new Paint();
        indicator.color = 0;
        tabLayout.setSelectedTabIndicator(indicator);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Walks the tabs by position and compares each with the selected position; the
                // first tab without a custom view ends the loop, so tabs after it are not
                // restyled.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View customView = tabLayout.getTabAt(i).getCustomView();
                    if (customView == null) break;
                    TextView tabItemText = customView.findViewById(R.id.tab_item_text);
                    View tab_item_indicator = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) {
                        tabItemText.setTextColor(selectedTextColor);
                        tab_item_indicator.setBackgroundColor(indicatorColor);
                        tab_item_indicator.setVisibility(VISIBLE);
                    } else {
                        tabItemText.setTextColor(textColor);
                        tab_item_indicator.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // we don't have to do anything
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    /**
     * Returns the live list, so callers see the views from the latest populateTabs call.
     */
    public List<View> getCustomViewList() {
        return customViews;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }


    /**
     * Holds the layout through a WeakReference and reads its color fields on every selection, so
     * color changes made after setup still apply.
     */
    public static final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

        public final ViewPager viewPager;
        public final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerTabListener(ViewPager viewPager, EnhanceTabLayout layoutRef) {
            this.viewPager = viewPager;
            this.layoutRef = new WeakReference<>(layoutRef);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager moves first; the styling then walks customViews, whose order matches the
            // tab order set by populateTabs.
            viewPager.setCurrentItem(tab.getPosition());
            EnhanceTabLayout theLayout = layoutRef.get();
            List<View> customViewList = theLayout.getCustomViewList();
            if (customViewList == null || customViewList.size() == 0) return;
            for (int i = 0; i < customViewList.size(); i++) {
                View customView = customViewList.get(i);
                if (customView == null) break;
                TextView tabItemText = customView.findViewById(R.id.tab_item_text);
                View tab_item_indicator = customView.findViewById(R.id.tab_item_indicator);
                if (i == tab.getPosition()) {
                    tabItemText.setTextColor(theLayout.selectedTextColor);
                    tab_item_indicator.setBackgroundColor(theLayout.indicatorColor);
                    tab_item_indicator.setVisibility(VISIBLE);
                } else {
                    tabItemText.setTextColor(theLayout.textColor);
                    tab_item_indicator.setVisibility(GONE);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }


    }

    /**
     * Adds to the listener from initAttributes rather than replacing it, so both restyle on each
     * tap; only tab taps drive the pager, since no page-change listener is added here.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager,this));
    }


    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    /**
     * initAttributes does the inflation and listener setup here, so the view is ready as soon as
     * it is constructed.
     */
    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
}
