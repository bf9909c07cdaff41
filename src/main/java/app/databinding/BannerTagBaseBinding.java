/*
 * Declares the abstract data-binding base for a screen built from a top bar, a banner, a nested
 * scroll view, a recycler view, a tag container, two check boxes, six images and eight text views.
 * A concrete subclass hands each view to the constructor and implements setItem, and screen code
 * then reaches the widgets through the public final fields. The three non-final fields carry a
 * DineDetailFragment handler, a MultiTypeAdapter and a DineDetailViewModel; the constructor does
 * not set them, so they stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import com.drakeet.multitype.MultiTypeAdapter;
import app.dine.DineDetailFragment;
import app.viewmodel.DineDetailViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every view reference is fixed at construction. Adding a widget means extending both the field
 * list and the constructor signature, and updating each subclass that calls it.
 */
public abstract class BannerTagBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final CommonTopBarView topBar;
    public final FrameLayout frameContainer;
    public final BannerView bannerView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final HKLNestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TagContainerLayout tagLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    /**
     * Not assigned in this class, so code reading it must allow for null.
     */
    public DineDetailFragment.DineDetailHandler mItem;
    public MultiTypeAdapter mExtra;
    public DineDetailViewModel viewModel;

    public BannerTagBaseBinding(DataBindingComponent component, View root, CheckBox checkBox1, CheckBox checkBox2, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, CommonTopBarView topBar, FrameLayout frameContainer, BannerView bannerView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, HKLNestedScrollView scrollView, RecyclerView recyclerView, TagContainerLayout tagLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // The third argument is the ViewDataBinding local field count. Ten observable slots, ids 0
        // to 9, are reserved for the subclass to register with updateRegistration or
        // updateLiveDataRegistration.
        super(component, root, 10);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.topBar = topBar;
        this.frameContainer = frameContainer;
        this.bannerView = bannerView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tagLayout = tagLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Only the handler has an abstract setter here; the subclass decides what it stores and which
     * bindings it marks dirty.
     */
    public abstract void setItem(DineDetailFragment.DineDetailHandler item);
}
