/*
 * Maps the promotion detail layout's views into the WebDetailBinding base and performs no data
 * binding of its own. The constructor fills a 15-slot view array from sViewsWithIds and hands
 * eight of those views to the base. It then schedules a single rebind, and executeBindings only
 * clears the pending bits. No LiveData is registered, so nothing later marks the binding dirty
 * except invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.PromotionViewModel;
import com.melbelix.app.R;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.BannerView;
import promotion.PromotionDetailFragment;
import androidx.databinding.DataBindingComponent;

public final class PromotionDetailBinding extends WebDetailBinding {
    /**
     * Every view in this layout besides the root is found through this id-to-slot table, in slots
     * 1 to 14; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction only 4, the full-rebind marker, and 0 are written here, because no setter
     * or field change adds bits.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsl_promotionDetail, 1);
        sViewsWithIds.put(R.id.cn_banner_container, 2);
        sViewsWithIds.put(R.id.iv_banner_container, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.cn_conTop, 5);
        sViewsWithIds.put(R.id.promotionName, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_line2, 8);
        sViewsWithIds.put(R.id.tv_dateAndTime, 9);
        sViewsWithIds.put(R.id.tv_dateAndTimeCon, 10);
        sViewsWithIds.put(R.id.tv_about, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.wv_abountCon, 13);
        sViewsWithIds.put(R.id.ctb_promotion, 14);
    }

    public PromotionDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private PromotionDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot-to-parameter order is fixed by the base constructor: 14 top bar, 4 banner, 3
        // banner frame, 1 scroll view, 6, 10 and 12 text views, 13 web view.
        super(dataBindingComponent, view, (CommonTopBarView) bindings[14], (BannerView) bindings[4], (FrameLayout) bindings[3], (HKLNestedScrollView) bindings[1], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12], (WebView) bindings[13]);
        ConstraintLayout bannerContainer = (ConstraintLayout) bindings[2];
        ConstraintLayout topContainer = (ConstraintLayout) bindings[5];
        TextView aboutText = (TextView) bindings[11];
        TextView dateAndTimeText = (TextView) bindings[9];
        View line = (View) bindings[7];
        View secondLine = (View) bindings[8];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is the whole pass. hasPendingBindings turns false after the first
        // rebind and stays false until invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 2 return true and any other id returns false. An object of the wrong type for
        // an accepted id throws ClassCastException from the cast.
        if (6 == variableId) {
            PromotionViewModel viewModel = (PromotionViewModel) variable;
        } else if (2 == variableId) {
            PromotionDetailFragment.Placeholder handlers = (PromotionDetailFragment.Placeholder) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can ask for a rebind.
        return false;
    }
}
