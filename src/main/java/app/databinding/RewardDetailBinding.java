/*
 * Binds the reward detail layout to a RewardDetailClick item; the only view it wires is the image
 * view held by the base. The constructor fills 26 slots through mapBindings, creates one
 * ClickListener with id 1 and marks bit 0x4, which makes the first executeBindings attach that
 * listener. The item passed with id 2 is stored and read again at tap time. A tap before it is set
 * does nothing, and a tap afterwards calls onBackClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.reward.RewardDetailFragment;
import app.viewmodel.RewardDetailViewModel;
import callback.ClickListener;
import com.melbelix.app.R;
import androidx.databinding.DataBindingComponent;

public final class RewardDetailBinding extends ImageBinding implements ClickListener.ClickHandler  {

    /**
     * Maps view ids to slots 2 to 25 of the mapBindings array. Slots 0 and 1 are found by binding
     * tag.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.iv_banner, 2);
        VIEW_INDEX_MAP.put(R.id.cl_content, 3);
        VIEW_INDEX_MAP.put(R.id.line, 4);
        VIEW_INDEX_MAP.put(R.id.iv_share, 5);
        VIEW_INDEX_MAP.put(R.id.iv_shopCollection, 6);
        VIEW_INDEX_MAP.put(R.id.tv_sign, 7);
        VIEW_INDEX_MAP.put(R.id.tv_rewardName, 8);
        VIEW_INDEX_MAP.put(R.id.tv_pointsRequired, 9);
        VIEW_INDEX_MAP.put(R.id.tv_pointsRequiredTex, 10);
        VIEW_INDEX_MAP.put(R.id.tv_redeemBy, 11);
        VIEW_INDEX_MAP.put(R.id.tv_redeemByTex, 12);
        VIEW_INDEX_MAP.put(R.id.point_line, 13);
        VIEW_INDEX_MAP.put(R.id.tv_collectionPoint, 14);
        VIEW_INDEX_MAP.put(R.id.tv_collectionPointTex, 15);
        VIEW_INDEX_MAP.put(R.id.collectionPointLine, 16);
        VIEW_INDEX_MAP.put(R.id.tv_noOfRedemption, 17);
        VIEW_INDEX_MAP.put(R.id.tv_noOfRedemptionTex, 18);
        VIEW_INDEX_MAP.put(R.id.tv_rewardQuota, 19);
        VIEW_INDEX_MAP.put(R.id.tv_rewardQuotaTex, 20);
        VIEW_INDEX_MAP.put(R.id.cl_about, 21);
        VIEW_INDEX_MAP.put(R.id.tv_about, 22);
        VIEW_INDEX_MAP.put(R.id.cl_tac, 23);
        VIEW_INDEX_MAP.put(R.id.tv_tac, 24);
        VIEW_INDEX_MAP.put(R.id.tv_redeem, 25);
    }
    public long dirtyFlags = -1L;
    // listeners
    public final ClickListener clickListener;

    public RewardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 1, the image view, is the one view the base holds.
        super(bindingComponent, root,(ImageView) mapBindings(bindingComponent, root, 26, null, RewardDetailBinding.VIEW_INDEX_MAP)[1] );
        final Object[] bindings = mapBindings(bindingComponent, root, 26, null, RewardDetailBinding.VIEW_INDEX_MAP);
        // The image view and the root (slot 0) lose the tags that were used to locate them.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag( null );
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Invalidate all.
        synchronized (this) {
            // 0x4 is the bit executeBindings checks, so the listener is attached on the first pass
            // and after every invalidateAll.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            final RewardDetailViewModel viewModel = (RewardDetailViewModel) variable;
        }
        else if (2 == variableId) {
            // Stores the click item and marks 0x2. The listener needs no rebind, because onClick
            // reads mItem at tap time.
            this.mItem = (RewardDetailFragment.RewardDetailClick) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock keeps any bit set during the pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
          if ((dirtyFlags & 0x4L) != 0) {
            imageView.setOnClickListener( clickListener );
        }
    }

    @Override
    public final void onClick(int i) {
        // The id is not checked, because this class creates only one listener. A null item makes
        // the tap do nothing.
        final RewardDetailFragment.RewardDetailClick item = mItem;


        if (item != null) {
            item.onBackClick();
        }
    }


}
