/*
 * Keeps a four-page guide carousel's indicator dots and texts in step with the selected ViewPager2
 * page. On each page change it recolours the dots in the dialog's dotContainer and stores the page
 * in the dialog's currentPage. It then fills the title, body and action button from string
 * resources for pages 0 to 3. The dialog's binding must be inflated before the pager reports a
 * page, because every access throws an uninitialized-property error while it is null.
 */
package app.dialog;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;
import androidx.core.view.ViewGroupKt;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TierUpGuideBinding;

import java.util.Collection;
import java.util.List;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Only the size of this list is read. It sets how many children of dotContainer are
     * recoloured, so it must not list more entries than the container holds.
     */
    public final List<Integer> dots;
    /**
     * Owning dialog whose context and binding are read, and whose currentPage is written on every
     * selection.
     */
    public final TierUpGuideDialog banner;

    public BannerPageChangeListener(List<Integer> list, TierUpGuideDialog banner) {
        this.dots = list;
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        TierUpGuideDialog tierUpGuideDialog = this.banner;
        AppCompatActivity context = tierUpGuideDialog.context;
        TierUpGuideBinding binding = tierUpGuideDialog.binding;
        // With four dots the loop visits child indices 0 to 3, whatever the selected position is.
        int size = ((Collection) this.dots).size();
        for (int index = 0; index < size; index++) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The child at the selected index gets the gold shape and every other child gets the
            // gray one. For example, position 2 with four dots gives gray, gray, gold, gray.
            ViewGroupKt.get(binding.dotContainer, index)
                    .setBackgroundResource(position == index ? R.drawable.shape_banner_gold_point : R.drawable.shape_banner_gray_point);
        }
        // The page is stored before the switch, so currentPage is updated even for a position
        // above 3, where no text changes.
        tierUpGuideDialog.currentPage = position;
        // Pages 0 to 2 differ only in title and body: they share the next label and a visible skip
        // button. Page 3 alone sets its own button label and hides skip.
        switch (position) {
            case 0:
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleView.setText(context.getString(R.string.homepage_tierup_slideshow1_title));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setText(context.getString(R.string.homepage_tierup_slideshow1));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.actionButton.setText(context.getString(R.string.login_next));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Skip is set visible again on every early page, so swiping back from page 3,
                // which hides it, brings it back.
                binding.skipButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleView.setText(context.getString(R.string.homepage_tierup_slideshow2_title));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setText(context.getString(R.string.homepage_tierup_slideshow2));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.actionButton.setText(context.getString(R.string.login_next));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.skipButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleView.setText(context.getString(R.string.homepage_tierup_slideshow3_title));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setText(context.getString(R.string.homepage_tierup_slideshow3));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.actionButton.setText(context.getString(R.string.login_next));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.skipButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleView.setText(context.getString(R.string.homepage_tierup_slideshow4_title));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentView.setText(context.getString(R.string.homepage_tierup_slideshow4));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The last page swaps the next label for its own button text.
                binding.actionButton.setText(context.getString(R.string.homepage_tierup_slideshow4_button));
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.skipButton.setVisibility(View.GONE);
                return;
            // Positions outside 0 to 3 leave the texts of the previously shown page in place.
            default:
        }
    }


}
