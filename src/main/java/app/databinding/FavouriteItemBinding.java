/*
 * Binds a favourite list item, showing the FavouriteItemBean's name and sign in two text views.
 * setItem stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, and writes both texts when 0x1 or the full-invalidation bit 0x2
 * is set, using null when no item is set. No observable fields are registered, so later changes
 * inside the bean show only after another setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FavouriteItemBinding extends SimpleBinding {

    /**
     * Assigns slots 3 to 10; slots 0 to 2 (root, sign text, name text) are read by the constructor
     * but not listed here, and 11 array slots cover indices 0 to 10.
     */
    public final static SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ctl_root, 3);
        viewIdMap.put(R.id.iv_shop_container, 4);
        viewIdMap.put(R.id.iv_reward, 5);
        viewIdMap.put(R.id.tv_publicationTime, 6);
        viewIdMap.put(R.id.iv_shopCollection, 7);
        viewIdMap.put(R.id.v_collection, 8);
        viewIdMap.put(R.id.tv_rewardPoints, 9);
        viewIdMap.put(R.id.tv_remainderPoints, 10);
    }

    /**
     * All bits are set until the constructor narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public FavouriteItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }

    private FavouriteItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 2 goes to the sign text and
        // slot 1 to the name text, and each index must match its view id.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[7], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[1], (View) bindings[8]);

        // views without a field of their own are only type-checked
        FrameLayout shopContainer = (FrameLayout) bindings[4];
        TextView publicationTimeText = (TextView) bindings[6];

        ((RelativeLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        signText.setTag(null);

        setRootTag(view);

        synchronized (this) {
            // 0x2 is the full-invalidation bit; 2 & 0x3 is 2, so the first pass writes both texts
            // even with no item, which leaves them null.
            dirtyFlags = 2L;
        }

        //第一次绑定
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FavouriteItemBean iItem = item;
        String itemSignItemReward = null;
        String itemName = null;
        // Mask 0x3 covers a new item (0x1) and full invalidation (0x2).
        if ((flags & 0x3L) != 0L) {
            if (iItem != null) {
                itemSignItemReward = iItem.getSign();
                itemName = iItem.getName();
            }
        }

        if ((flags & 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.signText, itemSignItemReward);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object iObservable, int fieldId) {
        // No observable is ever registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 3 is handled, which is the same id that setItem reports through notifyPropertyChanged(3). Other ids
        // return false.
        if (3 == variableId) {
            // Goes through setItem so the dirty bit, the notification and the rebind request all
            // happen.
            setItem((FavouriteItemBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(FavouriteItemBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
