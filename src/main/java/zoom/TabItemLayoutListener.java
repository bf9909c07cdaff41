package zoom;

import android.view.View;
import android.view.ViewTreeObserver;

import com.melbelix.app.weiget.EnhanceTabLayout;

/**
 * Runs once a tab's custom view is laid out inside the TabLayout's tab: gives that tab the
 * layout's tabSpacing as its horizontal padding, half on each side, in place of TabLayout's own.
 */
public final class TabItemLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EnhanceTabLayout layout;
    public final View tabView;

    public TabItemLayoutListener(EnhanceTabLayout layout, View tabView) {
        this.layout = layout;
        this.tabView = tabView;
    }

    @Override
    public void onGlobalLayout() {
        tabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (tabView.getParent() instanceof View) {
            View tab = (View) tabView.getParent();
            int half = layout.tabSpacing / 2;
            tab.setPadding(half, tab.getPaddingTop(), layout.tabSpacing - half, tab.getPaddingBottom());
        }
    }
}
