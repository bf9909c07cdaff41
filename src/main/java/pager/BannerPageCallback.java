package pager;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;

import java.util.List;

/**
 * Marks the dot of the banner shown: black for the selected page, gray for the others. The dots
 * are the children of the banner view's ll_points.
 */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final List<?> list;
    public final FrameLayout bannerView;

    public BannerPageCallback(List<?> list, FrameLayout bannerView) {
        this.list = list;
        this.bannerView = bannerView;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (list.isEmpty()) {
            return;
        }
        int selected = position % list.size();
        ViewGroup pointsLayout = bannerView.findViewById(R.id.ll_points);
        int count = pointsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            pointsLayout.getChildAt(i).setBackgroundResource(
                    i == selected ? R.drawable.shape_banner_black_point : R.drawable.shape_banner_gray_point);
        }
    }
}
