/*
 * Data binding for a wallet gift row whose views are handed in ready-made and passed on to
 * RewardItemBinding. No expression is bound. executeBindings only clears mDirtyFlags,
 * invalidateAll sets bit 2 and schedules a pass, and the one accepted variable (id 3, a
 * ClaimItemBean) is cast and dropped. A static mapBindings overload fills in the include argument
 * as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.weiget.AutoScaleTextView;
import androidx.databinding.DataBindingComponent;

public final class WalletGiftBinding2 extends RewardItemBinding {
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * Id-to-slot map for use with mapBindings. Slot 0, the root, has no entry, so the six ids need
     * seven slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_walletGift, 1);
        sViewsWithIds.put(R.id.tv_walletGiftType, 2);
        sViewsWithIds.put(R.id.tv_walletGiftName, 3);
        sViewsWithIds.put(R.id.tv_walletGiftTime, 4);
        sViewsWithIds.put(R.id.ivQrCode, 5);
        sViewsWithIds.put(R.id.vQrCode, 6);
    }

    public WalletGiftBinding2(DataBindingComponent component, View root, ConstraintLayout container, ImageView firstImage, ImageView secondImage, TextView firstText, AutoScaleTextView scaledText, TextView secondText, View extraView) {
        // This constructor neither clears view tags nor calls requestRebind.
        super(component, root, container, firstImage, secondImage, firstText, scaledText, secondText, extraView);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no views are updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this class sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 3 returns true and any other id returns false. A value that is not a ClaimItemBean
        // throws ClassCastException, and the bean is never stored.
        if (3 == variableId) {
            ClaimItemBean bean = (ClaimItemBean) value;
        } else {
            handled = false;
        }

        return handled;
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        // Forwards to ViewDataBinding.mapBindings with no included layouts.
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    @Override
    public void requestRebind() {
        // Behaves exactly as the inherited requestRebind.
        super.requestRebind();
    }
}
