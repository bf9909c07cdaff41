/*
 * Abstract data-binding holder for a detail screen: a banner, a scroll view, a top bar, two
 * ConstraintLayouts, a frame and eight text views, plus a header model and an adapter field. The
 * constructor stores each view under a numbered name and again under a descriptive name, so both
 * names reach the same object. The 2 passed to the base constructor lets it track two observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.EventDetailFragment;
import app.viewmodel.EventViewModel;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReportBinding extends ViewDataBinding {
    public final BannerView banner;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public EventViewModel mHeaderModel;
    public EventDetailFragment.EventDetailAdapter mViewModel;
    public final ConstraintLayout rootLayout;
    public final HKLNestedScrollView scrollView;
    public final TextView textView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final CommonTopBarView topBar;
    // The event detail screen's names for the same views, which ResultHandler fills.
    public final BannerView imageBanner;
    public final TextView dateText, contactText, emailText, descriptionText, pointsText, rsvpButton;
    /** The line under the points row; FragmentEventDetailBinding sets it (v_line). */
    public View pointsDivider;

    /**
     * pointsDivider is not assigned in this constructor, so it stays null until something sets it.
     */
    public ReportBinding(DataBindingComponent bindingComponent, View view, TextView textView8, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CommonTopBarView commonTopBarView, BannerView bannerView, FrameLayout frameLayout2, HKLNestedScrollView hKLNestedScrollView, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        super(bindingComponent, view, 2);
        this.textView = textView8;
        this.constraintLayout = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.topBar = commonTopBarView;
        this.banner = bannerView;
        this.frameLayout = frameLayout2;
        this.scrollView = hKLNestedScrollView;
        this.textView1 = textView9;
        this.textView2 = textView10;
        this.textView3 = textView11;
        this.textView4 = textView12;
        this.textView5 = textView13;
        this.textView6 = textView14;
        this.textView7 = textView15;
        this.imageBanner = bannerView;
        // The descriptive names do not follow argument order: the textView9 parameter becomes
        // emailText, textView10 becomes contactText and textView11 becomes dateText. textView13,
        // held as textView5, has no second name.
        this.dateText = textView11;
        this.contactText = textView10;
        this.emailText = textView9;
        this.descriptionText = textView12;
        this.pointsText = textView14;
        this.rsvpButton = textView15;
    }

    public abstract void setViewModel(EventDetailFragment.EventDetailAdapter adapter);
}
