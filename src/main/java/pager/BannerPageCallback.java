package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import com.melbelix.baselib.weiget.BannerView;

import java.util.List;

/**
 * Marks the dot of the banner shown: black for the selected page, gray for the others.
 */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final List<?> list;
    public final BannerView bannerView;

    public BannerPageCallback(List<?> list, BannerView bannerView) {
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
        int count = bannerView.pointsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            bannerView.pointsLayout.getChildAt(i).setBackgroundResource(
                    i == selected ? R.drawable.shape_banner_black_point : R.drawable.shape_banner_gray_point);
        }
    }
}
