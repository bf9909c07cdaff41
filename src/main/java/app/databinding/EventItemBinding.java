/*
 * Binds one event list row: setting the event item marks it dirty and requests a rebind, and
 * executeBindings writes the item's subject into textLocation. onFieldChange always returns false.
 * mDirtyFlags starts at 0 and the constructor requests no rebind, so nothing is bound until
 * setEventItem or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.event.EventListItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.FrameLayout;

public final class EventItemBinding extends EventItemBinding2 {

    // Views without a binding expression, found by id when the layout is mapped
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_reward_container, 2);
        VIEW_IDS.put(R.id.iv_reward, 3);
        VIEW_IDS.put(R.id.tv_date, 4);
        VIEW_IDS.put(R.id.tv_region, 5);
    }

    public long mDirtyFlags;

    public EventItemBinding(DataBindingComponent root, View view, ConstraintLayout cl_item, ImageView iv_reward,
                            TextView tv_date, TextView tv_region, TextView tv_title) {
        super(root, view, cl_item, iv_reward, tv_date, tv_region, tv_title);
    }


    @Override
    public final boolean setVariable(int fieldId, Object value) {
        // Only id 3, the event item, is known here; any other id returns false.
        if (3 == fieldId) {
            setEventItem((EventListItem) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setEventItem(EventListItem value) {
        this.mEventItem = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int propertyId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventListItem eventItem = this.mEventItem;
        // 0x3 covers bit 1 (a new item) and bit 2 (invalidateAll); a null item binds null text.
        final long dirtyFlagsMask = dirtyFlags & 0x3L;
        String v_title = null;
        if (dirtyFlagsMask != 0L && eventItem != null) {
            v_title = eventItem.getSubject();
        }
        if (dirtyFlagsMask != 0L) {
            TextViewBindingAdapter.setText(this.textLocation, v_title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overload that passes null as the included-layouts argument of ViewDataBinding.mapBindings.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    /**
     * Declaring this public widens the protected ViewDataBinding method so code outside the
     * binding classes can call it; it only delegates.
     */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    /**
     * Widened to public in the same way as setRootTag, and it delegates unchanged.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
