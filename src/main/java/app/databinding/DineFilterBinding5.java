/*
 * Binds a filter panel layout on top of FilterItemBinding, adding a filter icon and an apply text.
 * It routes three clicks back to DineFilterFragment.DineFilterActions. Setting the ShopViewModel
 * or the actions object only marks bits in mDirtyFlags. executeBindings then observes the view
 * model's errorState LiveData and shows or hides applyText from it. Each click listener carries
 * its own id, and onClick switches on that id to clear filters, confirm filters or press back on
 * the fragment's activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.viewmodel.ShopViewModel;
import com.melbelix.app.R;
import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;
import androidx.databinding.DataBindingComponent;

public final class DineFilterBinding5 extends FilterItemBinding implements ClickListener.ClickHandler {

    /**
     * Gives the layout ids of views without binding expressions slots 4 to 7 of the 8-entry array.
     * Slots 1 to 3 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filterTile, 4);
        sViewsWithIds.put(R.id.expandable_category, 5);
        sViewsWithIds.put(R.id.expandable_build, 6);
        sViewsWithIds.put(R.id.expandable_other, 7);
    }

    public final ImageView filterIcon;

    public final TextView applyText;
    /**
     * The three listeners are created with ids 2, 3 and 1 and attached as follows:
     * categoryListener to applyText, buildListener to labelView, otherListener to filterIcon.
     */
    public final ClickListener categoryListener;

    public final ClickListener buildListener;

    public final ClickListener otherListener;

    public long mDirtyFlags = -1L;

    public DineFilterBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DineFilterBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes the base class's labelView. filterIcon and applyText, in slots 1 and
        // 2, are stored by this class itself.
        super(bindingComponent, root, (TextView) bindings[3]);
        ExpandableLayout buildLayout = (ExpandableLayout) bindings[6];
        ExpandableLayout categoryLayout = (ExpandableLayout) bindings[5];
        ExpandableLayout otherLayout = (ExpandableLayout) bindings[7];
        TextView filterTitle = (TextView) bindings[4];
        this.labelView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.filterIcon = (ImageView) bindings[1];
        this.filterIcon.setTag(null);
        this.applyText = (TextView) bindings[2];
        this.applyText.setTag(null);
        setRootTag(root);
        // listeners
        categoryListener = new ClickListener(this, 2);
        buildListener = new ClickListener(this, 3);
        otherListener = new ClickListener(this, 1);
        synchronized (this) {
            // 8 is the full-rebind bit and lies in both masks. The first pass therefore registers
            // errorState and attaches all three click listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel shopViewModel = presenter;
        boolean shopViewModelErrorStateGetValue = false;

        // 0xb joins the errorState, view model and full-rebind bits. The filterActions bit 0x4 is
        // in no mask, since the actions object is only read in onClick. Example: setting a new
        // ShopViewModel sets 0x2, and 0x2 & 0xb is non-zero, so errorState is read from the new
        // model and registered in slot 0.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<Boolean> shopViewModelErrorState = null;
            if (shopViewModel != null) {
                // read shopViewModel.errorState
                shopViewModelErrorState = shopViewModel.errorState;
            }
            // A null view model registers null, which releases the old errorState observer.
            // applyText is then set from false.
            updateLiveDataRegistration(0, shopViewModelErrorState);
            // read shopViewModel.errorState.getValue()
            shopViewModelErrorStateGetValue = safeUnbox(shopViewModelErrorState != null ? shopViewModelErrorState.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on the full-rebind bit, because they never change
            // after construction.
            this.labelView.setOnClickListener(buildListener);
            this.filterIcon.setOnClickListener(otherListener);
            this.applyText.setOnClickListener(categoryListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.applyText, shopViewModelErrorStateGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 6 (view model) and 2 (filter actions) are accepted; any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            this.presenter = (ShopViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (2 == variableId) {
            this.filterListener = (DineFilterFragment.DineFilterActions) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShopViewModelErrorState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopViewModelErrorState(MutableLiveData<Boolean> ShopViewModelErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // Read once per click, and a null actions object makes every case do nothing. Case 2 comes
        // from applyText, case 3 from labelView and case 1 from filterIcon.
        DineFilterFragment.DineFilterActions filterActions = filterListener;
        switch(sourceId) {
            case 2: {
                // filterActions != null
                boolean filterActionsJavaLangObjectNull = false;
                filterActionsJavaLangObjectNull = (filterActions) != (null);
                if (filterActionsJavaLangObjectNull) {
                    filterActions.clearFilters();
                }
                break;
            }
            case 3: {
                // filterActions != null
                boolean filterActionsJavaLangObjectNull = false;
                filterActionsJavaLangObjectNull = (filterActions) != (null);
                if (filterActionsJavaLangObjectNull) {
                    filterActions.confirmFilters();
                }
                break;
            }
            case 1: {
                // filterActions != null
                boolean filterActionsJavaLangObjectNull = false;
                // filterActions.fragment
                DineFilterFragment filterActionsFragment = null;
                filterActionsJavaLangObjectNull = (filterActions) != (null);
                if (filterActionsJavaLangObjectNull) {
                    filterActionsFragment = filterActions.getFragment();
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity at click time.
                    filterActionsFragment.requireActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): shopViewModel.errorState
//   flag 1 (0x2L): shopViewModel
//   flag 2 (0x4L): filterActions
//   flag 3 (0x8L): null
// flag mapping end
