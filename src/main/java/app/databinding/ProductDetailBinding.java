/*
 * Binds the product detail screen, with its banner, scroll content and three tappable areas, and
 * sends their taps to a click item given through setVariable. The constructor collects the views
 * through mapBindings, creates three ClickListener objects that call back into onClick with ids 1
 * to 3, and marks bit 0x4 dirty. The first executeBindings then attaches those listeners. The item
 * is only stored when it is set, and onClick reads it at tap time, so a null item makes every tap
 * do nothing. A tap starts a share coroutine, a favorite change with analytics, or a contact
 * coroutine.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics2;
import app.pointhistory.ActionRunner;
import app.shop.filter.ContactCallCoroutine;
import app.shop.filter.DispatchAction;
import app.shop.filter.ShareCoroutine;
import app.shop.filter.StyleConciergeDetailFragment;
import app.viewmodel.ShopViewModel3;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.favourite.FavoriteEntity;
import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.bean.product.ProductDetails;
import com.melbelix.baselib.weiget.BannerView;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.HashMap;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductDetailBinding extends BannerScrollBinding implements ClickListener.ClickHandler  {

    /**
     * Maps each layout view id to its slot in the 18-entry array that mapBindings returns. Slots 0
     * to 3 have no entry here and are found through the layout's binding tags.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.nsl_concierge, 4);
        VIEW_INDEX_MAP.put(R.id.cl_bannerContainer, 5);
        VIEW_INDEX_MAP.put(R.id.iv_banner, 6);
        VIEW_INDEX_MAP.put(R.id.tv_name, 7);
        VIEW_INDEX_MAP.put(R.id.tv_concierge, 8);
        VIEW_INDEX_MAP.put(R.id.tv_price, 9);
        VIEW_INDEX_MAP.put(R.id.vline_gray, 10);
        VIEW_INDEX_MAP.put(R.id.vline, 11);
        VIEW_INDEX_MAP.put(R.id.gLine, 12);
        VIEW_INDEX_MAP.put(R.id.cn_share_container, 13);
        VIEW_INDEX_MAP.put(R.id.iv_share, 14);
        VIEW_INDEX_MAP.put(R.id.iv_coll, 15);
        VIEW_INDEX_MAP.put(R.id.tv_desc, 16);
        VIEW_INDEX_MAP.put(R.id.product_details_cbt, 17);
    }
    /**
     * Pending work is kept as bits: 0x2 is set when the click item changes and 0x4 asks for the
     * listeners to be attached. executeBindings acts only on 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout contentLayout;
    // listeners
    public final ClickListener actionClickListener;
    public final ClickListener containerClickListener;
    public final ClickListener shareClickListener;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Each argument reads one slot from a mapBindings result, in the order the base
        // constructor takes them: slot 1 is a ConstraintLayout, 6 the BannerView, 15 an ImageView,
        // 4 the NestedScrollView, 17 the top bar, and 8, 16, 3, 7 and 9 are TextViews.
        super(bindingComponent, root,(ConstraintLayout) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[1],(BannerView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[6],(ImageView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[15],(NestedScrollView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[4],(CommonTopBarView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[17],(TextView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[8],(TextView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[16],(TextView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[3],(TextView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[7],(TextView) mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP)[9] );
        // This further mapBindings result gives the constructor the root (slot 0) and the content
        // layout (slot 2), which the base does not take.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, null, ProductDetailBinding.VIEW_INDEX_MAP);
        // Once the array holds them, the views that were located by tag (slots 0 to 3) have their
        // tags cleared.
        this.containerLayout.setTag( null );
        ((RelativeLayout) bindings[0]).setTag( null );
        this.contentLayout = (ConstraintLayout) bindings[2];
            this.contentLayout.setTag( null );
            this.textView3.setTag( null );
        // Records this binding on the root view, so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        actionClickListener = new ClickListener(this, 3);
        // These ids are the case numbers of onClick: 3 contacts, 2 changes the favorite and 1
        // shares. executeBindings puts id 1 on containerLayout, id 2 on contentLayout and id 3 on
        // textView3.
        containerClickListener = new ClickListener(this, 2);
        shareClickListener = new ClickListener(this, 1);
        // Invalidate all.
        synchronized (this) {
            // Starting with only 0x4 set makes the first pass attach the click listeners, even
            // when no item has been set yet.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, so a pending 0x2 is dropped;
            // executeBindings ignores that bit anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, that is, until executeBindings has cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            final ShopViewModel3 viewModel = (ShopViewModel3) variable;
        }
        else if (2 == variableId) {
            // Id 2 stores the click item and marks 0x2. No listener has to be rebound, because
            // onClick reads mItem at tap time.
            this.mItem = (StyleConciergeDetailFragment.StyleConciergeDetailClick) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            // Any other id gives false, so the caller learns that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
          // Listeners are attached only when 0x4 is set. Setting the item (0x2) changes nothing
          // here.
          if ((dirtyFlags & 0x4L) != 0) {
            containerLayout.setOnClickListener( shareClickListener );
            contentLayout.setOnClickListener( containerClickListener );
            textView3.setOnClickListener( actionClickListener );
        }
    }

    @Override
    public final void onClick(int i) {
        // Cases 1 and 3 launch coroutines in GlobalScope on the main dispatcher, so those
        // coroutines are not tied to this binding's lifetime. Each case reads mItem first and does
        // nothing when it is null.
        final GlobalScope scope = GlobalScope.INSTANCE;
        switch (i) {
            case 1:
            {
                final StyleConciergeDetailFragment.StyleConciergeDetailClick item = mItem;

                if (item != null) {
                    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The share coroutine receives the fragment that owns the item (item.this$0)
                    // and a null continuation.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShareCoroutine(item.this$0, null));
                }
                break;
            }
            case 2:
            {
                final StyleConciergeDetailFragment.StyleConciergeDetailClick item = mItem;

                if (item != null) {
                    final StyleConciergeDetailFragment fragment = item.this$0;
                    // lazyOf wraps the view model that was already fetched, so getValue below
                    // returns that same object.
                    final Lazy viewModel$delegate = kotlin.LazyKt.lazyOf(item.this$0.getViewModel());
                    // When isCollection is true, setFavorite gets false with a
                    // DispatchAction(fragment, 0) callback, and the method returns without
                    // analytics. Otherwise it gets true with ActionRunner(fragment, 3), and the
                    // favorite event below is tracked.
                    if (item.this$0.isCollection) {
                        final ShopViewModel3 shopViewModel = (ShopViewModel3) viewModel$delegate.getValue();
                        final LifecycleOwner viewLifecycleOwner = item.this$0.getHostFragment().getViewLifecycleOwner();
                        final base.HostActivity n = (base.HostActivity) item.this$0.requireActivity();
                        final String productId = item.this$0.productId;
                        String s;
                        // A null productId leaves s null and calls Intrinsics.throwUninitializedPropertyAccessException with the field name
                        // before setFavorite runs.
                        if (productId != null) {
                            s = productId;
                        }
                        else {
                            s = null;
                            Intrinsics.throwUninitializedPropertyAccessException("productId");
                        }
                        shopViewModel.setFavorite(viewLifecycleOwner, n, s, FavoriteEntity.PRODUCT.getEntityValue(), false, new DispatchAction(fragment, 0));
                        // Returning here skips both the analytics block and the break.
                        return;
                    }
                    final ShopViewModel3 shopViewModel2 = (ShopViewModel3) viewModel$delegate.getValue();
                    final LifecycleOwner viewLifecycleOwner2 = item.this$0.getHostFragment().getViewLifecycleOwner();
                    final base.HostActivity n2 = (base.HostActivity) item.this$0.requireActivity();
                    final String productId2 = item.this$0.productId;
                    String s2;
                    if (productId2 != null) {
                        s2 = productId2;
                    }
                    else {
                        s2 = null;
                        Intrinsics.throwUninitializedPropertyAccessException("productId");
                    }
                    shopViewModel2.setFavorite(viewLifecycleOwner2, n2, s2, FavoriteEntity.PRODUCT.getEntityValue(), true, new ActionRunner(fragment, 3));
                    // The event is sent only when productId is non-null. Otherwise Intrinsics.throwUninitializedPropertyAccessException runs,
                    // and the throw null below raises a NullPointerException.
                    final HashMap contextData = MapsKt.hashMapOf(new Pair("s.goal", "product|favorite"));
                    final String productId3 = item.this$0.productId;
                    if (productId3 != null) {
                        // The map ends up holding three keys: s.goal, s.product_id and &&products.
                        contextData.put("s.product_id", productId3);
                        final ProductDetailBean value = item.this$0.productDetail;
                        ProductDetails value2 = null;
                        String brand;
                        if (value != null) {
                            value2 = value.getProductDetails();
                        }
                        if (value2 != null) {
                            brand = value2.getBrand();
                        }
                        else {
                            brand = null;
                        }
                        String string;
                        // A missing detail, missing product details or a missing brand all give an
                        // empty brand. With productId "A1", a null brand yields ";A1", while brand
                        // "X" yields "X;A1".
                        if (brand == null) {
                            string = "";
                        }
                        else {
                            string = brand;
                        }
                        final String productId4 = item.this$0.productId;
                        String s3;
                        if (productId4 != null) {
                            s3 = productId4;
                        }
                        else {
                            s3 = null;
                            Intrinsics.throwUninitializedPropertyAccessException("productId");
                        }
                        contextData.put("&&products", string + ";" + s3);
                        final Analytics2.AnalyticsTracker tracker = Analytics2.AnalyticsTracker;
                        final Analytics2.AnalyticsButtonEvent event = Analytics2.AnalyticsButtonEvent.SHOP_MEMBER_PRODUCT_FAVOURITE;
                        tracker.getClass();
                        // trackAction is called statically, with the favorite event and the filled
                        // map.
                        Analytics2.AnalyticsTracker.trackAction(event, contextData);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                break;
            }
            case 3:
            {
                final StyleConciergeDetailFragment.StyleConciergeDetailClick item = mItem;

                if (item != null) {
                    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The contact coroutine receives both the owning fragment and the item itself.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ContactCallCoroutine(item.this$0, item, null));
                }
                break;
            }
        }
    }


}
