/*
 * Full-screen dialog that pages through a list of image URLs, starts at a chosen index and shows a
 * "position / total" counter. The list and the start index are stored in the fragment arguments,
 * so onCreate restores them for both fresh and system-recreated instances. onCreateView binds the
 * layout's views, onStart sets the window background and full size, and onViewCreated wires the
 * adapter, counter, page listener and click handlers. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding;
import app.home.ProductGalleryPagerAdapter;
import ui.ProductGalleryListener;
import extensions.ObjectUtils;
import com.melbelix.app.R;
import com.melbelix.app.weiget.ViewPagerFixed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class GalleryDialogFragment extends DialogFragment {
    /**
     * Image URLs shown in the pager. Set by the two-argument constructor, then replaced from the
     * arguments in onCreate. It must be non-null by onViewCreated, which calls size() on it.
     */
    public List<String> banners;

    /**
     * Zero-based page shown first; the counter displays it plus one.
     */
    public int initialIndex;

    /**
     * Created in onViewCreated; the checks below throw an uninitialized-property exception if it
     * is read before that.
     */
    public ProductGalleryPagerAdapter bannerAdapter;

    /**
     * Non-null only between onCreateView and onDestroyView; every use asserts this with
     * checkNotNull.
     */
    public TabPagerBinding binding;

    /** For the system's recreation after a rotation or a process restore; onCreate reads the arguments. */
    public GalleryDialogFragment() {
        super();
    }

    public GalleryDialogFragment(int i, List<String> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "bannerList");
        this.banners = list;
        this.initialIndex = i;
        // Kept in the arguments, which the system hands back to the recreated fragment.
        Bundle arguments = new Bundle();
        arguments.putInt("initialIndex", i);
        // Stored as a new ArrayList because putStringArrayList takes an ArrayList, while the
        // caller may pass any List implementation.
        arguments.putStringArrayList("banners", new ArrayList<>(list));
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the fields are not set, so the fragment must come from the
        // two-argument constructor for onViewCreated to find a list.
        if (arguments != null) {
            this.banners = arguments.getStringArrayList("banners");
            this.initialIndex = arguments.getInt("initialIndex");
        }
        Context requireContext = getContext();
        // The fragment is attached by onCreate, so a context is available to inflate the platform
        // move transition used for shared-element entry.
        Transition transition = TransitionInflater.from(requireContext).inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Required children are looked up one at a time. missingId always holds the ID currently
        // being checked, so the exception at the end names the first view that is absent.
        View inflate = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        int missingId = R.id.ivClose;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, missingId);
        if (imageFilterView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.tv_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView != null) {
                missingId = R.id.vp_gallery;
                ViewPagerFixed viewPagerFixed = (ViewPagerFixed) ViewBindings.findChildViewById(inflate, missingId);
                if (viewPagerFixed != null) {
                    this.binding = new TabPagerBinding(constraintLayout, imageFilterView, constraintLayout, textView, viewPagerFixed);
                    return constraintLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both the dialog and its window are null-checked. With showsDialog off there is no
        // dialog, and onStart changes nothing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ObjectUtils.getColor(R.color.color_80000000, this)));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // MATCH_PARENT in both directions makes the window cover the whole screen instead
                // of wrapping its content.
                window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter starts with an empty list and then receives the banner list. Because
        // notifyDataSetChanged runs before setAdapter, the pager sees the final list when it
        // attaches.
        ProductGalleryPagerAdapter galleryPagerAdapter = new ProductGalleryPagerAdapter();
        galleryPagerAdapter.images = EmptyList.INSTANCE;
        this.bannerAdapter = galleryPagerAdapter;
        List list = this.banners;
        Intrinsics.checkNotNullParameter(list, "list");
        galleryPagerAdapter.images = list;
        // notify the pager and its observers that the data set changed
        galleryPagerAdapter.notifyDataSetChanged();
        TabPagerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ViewPager viewPager = binding.viewPager;
        ProductGalleryPagerAdapter productGalleryPagerAdapter = this.bannerAdapter;
        if (productGalleryPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productBannerAdapter");
            throw null;
        }
        viewPager.setAdapter(productGalleryPagerAdapter);
        TabPagerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Example: initialIndex 2 with 5 banners shows "3 / 5".
        binding2.titleText.setText((this.initialIndex + 1) + " / " + this.banners.size());
        TabPagerBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Passing false jumps straight to the start page with no scroll animation.
        binding3.viewPager.setCurrentItem(this.initialIndex, false);
        TabPagerBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.imageFilter.setOnClickListener(new DismissClickListener(this));
        ProductGalleryPagerAdapter productGalleryPagerAdapter2 = this.bannerAdapter;
        if (productGalleryPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productBannerAdapter");
            throw null;
        }
        productGalleryPagerAdapter2.listener = new ProductGalleryListener(this);
        TabPagerBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
                GalleryDialogFragment fragment = GalleryDialogFragment.this;
                List<String> list2 = fragment.banners;
                // The isEmpty check keeps the modulo from dividing by zero. Example: i 6 with 5
                // banners gives 6 % 5 + 1, so the counter shows "2 / 5". Any i below the size is
                // left unchanged by the modulo.
                if (true ^ list2.isEmpty()) {
                    TabPagerBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.titleText.setText((i % list2.size()) + 1 + " / " + list2.size());
                }
            }

            @Override
            public final void onPageSelected(int i) {
            }

            @Override
            public final void onPageScrollStateChanged(int i) {
            }
        });
        TabPagerBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.container.setOnClickListener(new CloseClickListener(this));
    }
}
