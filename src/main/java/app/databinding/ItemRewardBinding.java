/*
 * Binds a reward row to a RewardsItemBean. setVariable with id 3 and setRewardItem both store the
 * item, raise dirty bit 0x1 and request a rebind, and executeBindings then writes the item's title
 * into tvPoints. Bit 0x2 forces a full pass, and the flags word is read and cleared under the
 * binding's lock, so updates made mid-bind are kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRewardBinding extends RewardItemBinding3 {

    /**
     * Maps these ids into slots 2–8 of the 9-entry array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_reward_container, 2);
        sViewsWithIds.put(R.id.iv_reward, 3);
        sViewsWithIds.put(R.id.tv_publicationTime, 4);
        sViewsWithIds.put(R.id.cn_shopCollection, 5);
        sViewsWithIds.put(R.id.iv_shopCollection, 6);
        sViewsWithIds.put(R.id.tv_rewardPoints, 7);
        sViewsWithIds.put(R.id.tv_remainderPoints, 8);
    }

    public ItemRewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in its parameter order, not in slot order: slot 5 first, then 0, 3,
        // 6, 4, 8, 1 and 7.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // contentLayout and tvPoints are the views cleared here; tvPoints is the only one written
        // later.
        this.contentLayout.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Starting at 0x2 makes the first pass write the title even with no item, passing null.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Routes through setRewardItem, so both entry points share the same dirty-flag and
            // notify steps.
            setRewardItem((RewardsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRewardItem(RewardsItemBean Item) {
        this.mRewardItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 3, the same id that setVariable accepts for the item.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsItemBean Item = mRewardItem;
        String itemTitle = null;

        // 0x3 is the item bit or the full-rebind bit; a null item leaves itemTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoints, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
