/*
 * Keeps the guide screen's page dots and texts in step with the pager. On each page selection it
 * marks the dot at the selected index as filled and all others as outlined. It then sets the
 * title, body and skip label for pages 0 to 2. The activity's pages list decides how many dots are
 * read, so the dot container needs at least that many children.
 */
package app.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import com.melbelix.app.activity.LauncherGuideActivity;

import app.databinding.TabBarBinding;
import androidx.core.view.ViewGroupKt;

public final class LauncherPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LauncherGuideActivity activity;

    public LauncherPageChangeListener(LauncherGuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        LauncherGuideActivity guideActivity = this.activity;
        // The loop counts pages, not the container's children; if the container holds fewer views
        // than pages, the get call throws IndexOutOfBoundsException.
        int pageCount = guideActivity.pages.size();

        for (int i = 0; i < pageCount; i++) {
            TabBarBinding binding = guideActivity.binding;

            LinearLayout containerLayout = binding.container;
            View pointView = ViewGroupKt.get(containerLayout, i);

            int drawableRes;
            // Example with three pages and position 1: dot 1 gets the filled shape, and dots 0 and
            // 2 get the bordered one.
            if (position == i) {
                drawableRes = R.drawable.shape_banner_white_point;
            } else {
                drawableRes = R.drawable.shape_banner_white_border;
            }
            pointView.setBackgroundResource(drawableRes);
        }

        switch (position) {
            case 0:
                TabBarBinding binding1 = guideActivity.binding;
                // tabFour holds the slide title, tabOne the body and tabThree the skip button
                // text.
                binding1.tabFour.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_1_title));

                TabBarBinding binding2 = guideActivity.binding;
                binding2.tabOne.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_1_content));

                TabBarBinding binding3 = guideActivity.binding;
                binding3.tabThree.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_quick_skip_button));
                return;

            case 1:
                TabBarBinding binding4 = guideActivity.binding;
                binding4.tabFour.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_2_title));

                TabBarBinding binding5 = guideActivity.binding;
                binding5.tabOne.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_2_content));

                TabBarBinding binding6 = guideActivity.binding;
                binding6.tabThree.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_quick_skip_button));
                return;

            case 2:
                TabBarBinding binding7 = guideActivity.binding;
                binding7.tabFour.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_3_title));

                TabBarBinding binding8 = guideActivity.binding;
                binding8.tabOne.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_3_content));

                TabBarBinding binding9 = guideActivity.binding;
                // Only the last slide uses the plain skip string; slides 0 and 1 use the
                // quick-skip one.
                binding9.tabThree.setText(guideActivity.getBaseContext().getString(R.string.introduction_slide_skip_button));
                return;

            // A position of 3 or more updates the dots but leaves the texts of the previous page.
            default:
                return;
        }
    }

}
