/*
 * Binds the tier-up guide dialog's views. bind looks up each required child id under the given
 * root and passes the found views to the constructor, which stores them in final fields and reuses
 * two of them under a second name. Any missing id stops binding with an exception that names that
 * id, so a built binding holds no null view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;

/**
 * View references for the dialog_tier_up_guide layout, looked up by id in bind.
 */
public final class TierUpGuideBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout cnRoot;
    public final ViewPager2 bannerViewPager;
    public final TextView tvGuidecontent1;
    public final CheckBox cbDoNotShowAgain;
    public final TextView tvSkip;
    public final TextView tvNextBtn;
    public final LinearLayout dotContainer;
    public final TextView titleView;
    public final TextView contentView;
    /** The guide's button label and skip text: the same views as tvGuidecontent1 and tvSkip. */
    public final TextView actionButton;
    public final TextView skipButton;

    public TierUpGuideBinding(RelativeLayout rootView, ConstraintLayout cnRoot, ViewPager2 bannerViewPager,
            TextView tvGuidecontent1, CheckBox cbDoNotShowAgain, TextView tvSkip, TextView tvNextBtn,
            LinearLayout dotContainer, TextView titleView, TextView contentView) {
        this.rootView = rootView;
        this.cnRoot = cnRoot;
        this.bannerViewPager = bannerViewPager;
        this.tvGuidecontent1 = tvGuidecontent1;
        this.cbDoNotShowAgain = cbDoNotShowAgain;
        this.tvSkip = tvSkip;
        this.tvNextBtn = tvNextBtn;
        this.dotContainer = dotContainer;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionButton = tvGuidecontent1;
        this.skipButton = tvSkip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TierUpGuideBinding bind(View rootView) {
        // The order of these ids must match the constructor's parameters, because views[i] is cast
        // by position below; for example ll_guide_dots is index 6 and becomes dotContainer, and
        // tv_guide_content is index 8 and becomes contentView.
        int[] ids = {R.id.cn_root, R.id.banner_viewPager, R.id.tv_guidecontent1, R.id.cb_doNotShowAgain,
                R.id.tv_skip, R.id.tv_nextBtn, R.id.ll_guide_dots, R.id.tv_guide_title, R.id.tv_guide_content};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first missing id throws at once, and the ids after it are not searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView itself must be a RelativeLayout, and each found view must have the type its
        // position expects, or the cast throws ClassCastException.
        return new TierUpGuideBinding((RelativeLayout) rootView, (ConstraintLayout) views[0], (ViewPager2) views[1],
                (TextView) views[2], (CheckBox) views[3], (TextView) views[4], (TextView) views[5],
                (LinearLayout) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
