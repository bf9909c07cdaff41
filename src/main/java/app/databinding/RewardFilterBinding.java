/*
 * Binds a reward filter panel to a wallet view model and a reset-action holder. The view model's
 * isPending LiveData decides whether firstText is shown. This is tracked by bit flags that
 * setVariable, setItemHandler and the change callback raise and executeBindings consumes. Three
 * ClickListeners route taps on root, firstText and secondText to onClick ids 1, 2 and 3. These
 * close the panel, reset the filters, or count the chosen filters, post them on the "rewardFilter"
 * LiveEventBus channel and close the panel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.bean.RewardFilterBeanLocal;

import java.util.Iterator;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.wallet.filter.WalletGiftFilterFragment2;
import kotlin.text.StringsKt;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RewardFilterBinding extends RecyclerTextBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // 0x1: viewModel.isPending, 0x2: viewModel, 0x4: itemHandler, 0x8: initial binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ClickListener resetClickListener;
    public final ClickListener rootClickListener;
    public final ClickListener confirmClickListener;

    static {
        // The title gets slot 4 and the list slot 5; slots 0 to 3 come from binding tags.
        viewIndexes.put(R.id.tv_filterTile, 4);
        viewIndexes.put(R.id.rv_walletRewardFilter, 5);
    }

    public RewardFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private RewardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives two text views and the list; firstText and secondText used below
        // are its fields.
        super(root, (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[5], bindingComponent);
        TextView filterTitle = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The constraint layout in slot 1 is kept here as root, separate from the outer relative
        // layout in slot 0.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        setRootTag(root);
        resetClickListener = new ClickListener(this, 3);
        rootClickListener = new ClickListener(this, 1);
        confirmClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // 0x8 lies inside the 0xb mask, so the first pass both attaches the listeners and
            // reads isPending.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 6: view model, 2: item handler
        if (6 == variableId) {
            // 0x2 lies in the 0xb mask, so a new view model re-reads isPending and moves the
            // observer to it.
            viewModel = (WalletViewModel2) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (2 == variableId) {
            setItemHandler((WalletGiftFilterFragment2.GiftResetAction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItemHandler(WalletGiftFilterFragment2.GiftResetAction ItemHandler) {
        // 0x4 matches no mask in executeBindings; onClick reads itemHandler on each tap.
        itemHandler = ItemHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isPending LiveData registered in executeBindings, the only slot used here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPending((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsPending(MutableLiveData ViewModelIsPending, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as fieldId 0 and raises 0x1; returning true asks the base
            // class to rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsPendingGet = false;
        WalletViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPending = null;

        // 0xb covers isPending, the view model and the initial binding. Example: isPending
        // changing sets 0x1, and 0x1 & 0xb is nonzero, so the value is read and firstText updated;
        // 0x1 & 0x8 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.isPending
                viewModelIsPending = viewModel.isPending;
            }
            // With no view model this registers null, dropping the old observer, and safeUnbox
            // gives false.
            updateLiveDataRegistration(0, viewModelIsPending);

            // read viewModel.isPending.getValue()
            viewModelIsPendingGet = ViewDataBinding.safeUnbox(
                    viewModelIsPending != null ? viewModelIsPending.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Root taps run id 1, firstText taps id 2 and secondText taps id 3.
            this.root.setOnClickListener(rootClickListener);
            this.firstText.setOnClickListener(confirmClickListener);
            this.secondText.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Visibility follows isPending; a missing view model or value passes false.
            ViewBindingAdapters.setViewVisible(this.firstText, viewModelIsPendingGet);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // itemHandler
                WalletGiftFilterFragment2.GiftResetAction itemHandler = this.itemHandler;

                // Unlike ids 2 and 3, this case tests the handler directly, with the same effect:
                // taps before setItemHandler are ignored.
                if (itemHandler != null) {
                    WalletGiftFilterFragment2 fragment = itemHandler.fragment;
                    // resetFilters runs only while no filter is applied. The page goes back in
                    // both cases.
                    if (!fragment.isLinkType) {
                        itemHandler.resetFilters();
                    }
                    fragment.requireActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // itemHandler
                WalletGiftFilterFragment2.GiftResetAction itemHandler = this.itemHandler;

                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {
                    // Id 2 only resets; the screen stays open.
                    itemHandler.resetFilters();
                }
                break;
            }
            case 3: {
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // itemHandler
                WalletGiftFilterFragment2.GiftResetAction itemHandler = this.itemHandler;

                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {
                    WalletGiftFilterFragment2 fragment = itemHandler.fragment;
                    // a blank or "null" entry discards the whole selection
                    Iterator<String> iterator = fragment.categorySelectList.iterator();
                    int categoryCount = 0;
                    // Without a bad entry, categoryCount ends as the list size, and an empty list
                    // leaves it 0. Example: ["A", "B"] gives 2, while ["A", " "] clears the list
                    // and gives 0. Breaking right after clear also stops iteration over the list
                    // just changed.
                    while (iterator.hasNext()) {
                        String category = iterator.next();
                        if (StringsKt.isBlank(category) || category.equals("null")) {
                            fragment.categorySelectList.clear();
                            categoryCount = 0;
                            break;
                        }
                        categoryCount = fragment.categorySelectList.size();
                    }
                    // Each range counts once however many of its ends are filled: either date
                    // gives 1, and either point bound gives 1.
                    int firstRangeCount = fragment.startDate.length() > 0
                            || fragment.endDate.length() > 0 ? 1 : 0;
                    int secondRangeCount = fragment.getRedeemPointFrom().length() <= 0
                            && fragment.getRedeemPointTo().length() <= 0 ? 0 : 1;
                    // The last argument sums the three counts; for example, two categories, a
                    // start date and no point bounds give 2 + 1 + 0 = 3.
                    RewardFilterBeanLocal local = new RewardFilterBeanLocal(fragment.categorySelectList,
                            fragment.startDate, fragment.endDate, fragment.getRedeemPointFrom(),
                            fragment.getRedeemPointTo(), categoryCount + firstRangeCount + secondRangeCount);
                    LiveEventBus.get("rewardFilter").post(local);
                    fragment.requireActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
