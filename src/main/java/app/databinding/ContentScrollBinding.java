/*
 * Abstract binding holding the views of a scrolling layout: a top bar, a frame, an image, an
 * HKLNestedScrollView, eight text fields and a divider. It also holds an AboutUsFragment.Adapter
 * presenter. A subclass supplies all the views to the constructor, which fixes them in final
 * fields. The presenter is the only mutable reference, and the abstract setPresenter is declared
 * for changing it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;

import app.about.AboutUsFragment;

public abstract class ContentScrollBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBarView topBar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final HKLNestedScrollView scrollView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View divider;
    /**
     * Public and not final; setPresenter is the entry point that subclasses provide for replacing
     * it.
     */
    public AboutUsFragment.Adapter presenter;

    public ContentScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull CommonTopBarView topBar, @NonNull FrameLayout frameLayout,
                                @NonNull ImageView imageView, @NonNull HKLNestedScrollView scrollView,
                                @NonNull TextView textView1, @NonNull TextView textView2,
                                @NonNull TextView textView3, @NonNull TextView textView4,
                                @NonNull TextView textView5, @NonNull TextView textView6,
                                @NonNull TextView textView7, @NonNull TextView textView8,
                                @NonNull View divider) {
        // No observable field slots are reserved, so changes to observable data do not reach this
        // binding through local field tracking.
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.divider = divider;
    }

    /**
     * Subclasses decide how the presenter is stored and whether a rebind follows; null is
     * permitted.
     */
    public abstract void setPresenter(@Nullable AboutUsFragment.Adapter presenter);
}
