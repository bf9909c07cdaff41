/*
 * Abstract data-binding base for an event detail screen. It holds a title, header and content
 * layouts, a top bar, a banner, a badge frame, a nested scroll view and seven info texts. A
 * generated subclass implements setHandler to take an EventDetailClickHandler and binds the
 * EventViewModel in viewModel into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.RsvpDetailFragment;
import app.viewmodel.EventViewModel;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final CommonTopBarView topBar;
    public final BannerView bannerView;
    public final FrameLayout badgeLayout;
    public final HKLNestedScrollView scrollView;
    public final TextView infoText1;
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public EventViewModel viewModel;
    /**
     * handler and viewModel are mutable and start null until the subclass setter or its binding
     * code assigns them.
     */
    public RsvpDetailFragment.EventDetailClickHandler handler;

    public HomeBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CommonTopBarView view2, BannerView bannerView, FrameLayout frameLayout, HKLNestedScrollView nestedScrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // Two local field slots are reserved for observables the subclass registers. The numbering
        // is shifted by one: textView2 fills infoText1 and textView8 fills infoText7, while the
        // first TextView argument goes to titleView.
        super(dataBindingComponent, view, 2);
        this.titleView = textView;
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.topBar = view2;
        this.bannerView = bannerView;
        this.badgeLayout = frameLayout;
        this.scrollView = nestedScrollView;
        this.infoText1 = textView2;
        this.infoText2 = textView3;
        this.infoText3 = textView4;
        this.infoText4 = textView5;
        this.infoText5 = textView6;
        this.infoText6 = textView7;
        this.infoText7 = textView8;
    }

    public abstract void setHandler(RsvpDetailFragment.EventDetailClickHandler eventDetailClickHandler);
}
