/*
 * Binds a gift filter page in the wallet: three click targets share onClick through ClickListener
 * source ids, and the reset text is shown only while the model's isUnlinking LiveData is true.
 * Clicks go to the ResetFilterAction listener and its fragment: source 2 resets, source 1 resets
 * when no filter is active and then goes back, and source 3 builds a GiftFilterBean from the
 * selected categories and date range, posts it on the giftFilter event bus and goes back. The
 * dirty flags, set by setVariable and onFieldChange, decide which parts executeBindings redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.viewmodel.WalletViewModel2;
import app.wallet.filter.WalletGiftFilterFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.bean.GiftFilterBean;

import java.util.Iterator;
import java.util.List;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class WalletGiftFilterBinding extends BaseRecyclerBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // bit 0: model.resetVisible, bit 1: model, bit 2: listener, bit 3: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Slot 1, the inner container whose click (source 1) closes the page.
     */
    public final ConstraintLayout mboundView1;
    // Views the base holds (slots 2 and 3), under the names this binding reads.
    public final TextView tvTitle;
    public final TextView tvConfirm;
    /**
     * Source ids 3, 1 and 2 go to the confirm text, the container and the reset text, as wired on
     * the initial pass.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        viewIndexes.put(R.id.tv_filterTile, 4);
        viewIndexes.put(R.id.rv_walletGiftFilter, 5);
    }

    public WalletGiftFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the container, 2 and 3 the reset and confirm texts, and 4
        // and 5 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private WalletGiftFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[5], bindingComponent);
        // The base's reset and confirm texts under the names this binding reads.
        this.tvTitle = mTitleView;
        this.tvConfirm = mTv_empty_data;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 stores the model directly and sets bit 0x2 so the next pass re-reads isUnlinking.
        if (6 == variableId) {
            this.mItemModel = (WalletViewModel2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            setListener((WalletGiftFilterFragment.ResetFilterAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(WalletGiftFilterFragment.ResetFilterAction Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelResetVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResetVisible(MutableLiveData<Boolean> ModelResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel2 model = this.mItemModel;
        boolean modelResetVisibleValue = false;

        // Mask 0xb covers the resetVisible value, the model and the initial bit; the listener bit
        // 0x4 is left out since onClick reads the listener itself.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<Boolean> modelResetVisible = null;
            if (model != null) {
                // Reset visibility follows the model's isUnlinking LiveData; a null model,
                // LiveData or value unboxes to false and hides the reset text.
                modelResetVisible = model.isUnlinking;
            }
            updateLiveDataRegistration(0, modelResetVisible);
            modelResetVisibleValue = safeUnbox(modelResetVisible != null ? modelResetVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the initial pass; the ClickListener objects never
            // change, so later passes need not repeat this.
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvTitle.setOnClickListener(mCallback2);
            this.tvConfirm.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.tvTitle, modelResetVisibleValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Every case reads the listener at click time and does nothing when none is set.
        switch(sourceId) {
            case 2: {
                WalletGiftFilterFragment.ResetFilterAction listener = this.mListener;
                if (listener != null) {
                    listener.onReset();
                }
                break;
            }
            case 1: {
                WalletGiftFilterFragment.ResetFilterAction listener = this.mListener;
                if (listener != null) {
                    WalletGiftFilterFragment listenerFragment = listener.fragment;
                    // Closing without an active filter calls onReset first; with an active filter
                    // the page only closes.
                    if (!listenerFragment.hasActiveFilter) {
                        listener.onReset();
                    }
                    listenerFragment.requireHostActivity().onBackPressed();
                }
                break;
            }
            case 3: {
                WalletGiftFilterFragment.ResetFilterAction listener = this.mListener;
                if (listener != null) {
                    WalletGiftFilterFragment listenerFragment = listener.fragment;
                    List<String> categorySelectList = listenerFragment.categorySelectList;
                    if (categorySelectList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelectList");
                        throw null;
                    }
                    // a null entry clears the selection and restarts the count
                    int selectedCount = 0;
                    // Each non-null entry sets the count to the list size, so it ends at the size;
                    // a null entry clears the whole list and leaves zero. For example [a, b] gives
                    // 2, [a, null] gives 0 and an empty list gives 0.
                    Iterator<String> iterator = categorySelectList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            listenerFragment.categorySelectList.clear();
                            selectedCount = 0;
                            break;
                        } else {
                            selectedCount = listenerFragment.categorySelectList.size();
                        }
                    }
                    // The date range counts as one more filter when either date is non-empty, so
                    // two categories plus a start date give 3.
                    int rangeCount = 1;
                    if (listenerFragment.giftStartDate.length() <= 0 && listenerFragment.giftEndDate.length() <= 0) {
                        rangeCount = 0;
                    }
                    GiftFilterBean bean = new GiftFilterBean(listenerFragment.categorySelectList,
                            listenerFragment.giftStartDate, listenerFragment.giftEndDate,
                            Integer.valueOf(selectedCount + rangeCount));
                    // The bean is posted before going back, so subscribers receive the filter as
                    // the page closes.
                    LiveEventBus.get("giftFilter").post(bean);
                    listenerFragment.requireHostActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
