/*
 * Binds the point-history filter layout: the view model's hasFilter live data drives the
 * visibility of tvEmpty, and three views are wired once to ClickListener callbacks that end in
 * onClick. setVariable and setListHandler store their value, raise a bit in mDirtyFlags and
 * request a rebind. onFieldChange raises a bit when the observed live data changes.
 * executeBindings takes and clears the flags under the lock and does only the work those bits
 * select. On a click, the handler either closes the screen, clears filters, or packs the
 * fragment's current selections into a bean posted on the "pointHistoryFilter" LiveEventBus
 * channel.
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
import com.melbelix.app.bean.PointHistoryFilterBeanLocal;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.pointhistory.PointHistoryFilterFragment;
import app.viewmodel.AlraLorViewModel;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class PointHistoryFilterBinding extends RecyclerBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding expression to their slots in the array filled by
     * mapBindings: here slots 4 and 5, after the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 = hasFilter changed, 2 = view model set, 4 = handler set, 8 = full rebind. The
     * constructor replaces the -1 initializer with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    /**
     * Key numbers do not follow field names: mCallback1 carries key 1, mCallback2 key 3 and
     * mCallback3 key 2. So tvCount ends in case 3 of onClick and tvEmpty in case 2.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.tv_filterTile, 4);
        sViewsWithIds.put(R.id.rv_pointHistoryFilter, 5);
    }

    public PointHistoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one for each index 0 to 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PointHistoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[5],
                bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tags that mapBindings used to find each bound view.
        this.tvEmpty.setTag(null);
        this.tvCount.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 3);
        this.mCallback3 = new ClickListener(this, 2);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first executeBindings pass attaches the
            // click listeners and reads hasFilter.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing, because bit 8 already enables every branch of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the view model and id 2 the handler. Any other id returns false, so the caller
        // knows the value was not taken.
        if (6 == variableId) {
            this.listViewModel = (AlraLorViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else if (2 == variableId) {
            this.setListHandler((PointHistoryFilterFragment.ClearFilterAction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setListHandler(PointHistoryFilterFragment.ClearFilterAction listHandler) {
        this.listHandler = listHandler;
        synchronized (this) {
            // Bit 4 is outside every mask that executeBindings tests, so a new handler changes no
            // view. onClick reads listHandler again on each click.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Only local field 0 is watched, which is the hasFilter live data passed to updateLiveDataRegistration(0, ...) in executeBindings().
     * A fieldId other than 0 marks nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableChanged = true;
        if (localFieldId == 0) {
            variableChanged = this.onChangeListViewModelHasFilter((MutableLiveData<Boolean>) object, fieldId);
        } else {
            variableChanged = false;
        }

        return variableChanged;
    }

    private boolean onChangeListViewModelHasFilter(MutableLiveData<Boolean> listViewModelHasFilter,
                                                   int fieldId) {
        // fieldId 0 means the live data value itself changed. Returning true lets the binding
        // schedule a rebind, where bit 1 makes executeBindings read hasFilter again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        boolean listViewModelHasFilterGet = false;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits raised during this pass are kept for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AlraLorViewModel listViewModel = this.listViewModel;
        // bits: 1 = live data changed, 2 = view model set, 8 = full rebind
        long dirtyFlagsOrInvalidated = dirtyFlags & 11L;
        // Example: setVariable(6, vm) leaves the flags at 2. 2 & 11 = 2, so hasFilter is
        // registered and read again, while 2 & 8 = 0 skips the click listeners.
        if (dirtyFlagsOrInvalidated != 0L) {
            MutableLiveData<Boolean> listViewModelHasFilter = listViewModel != null ? listViewModel.hasFilter : null;
            // Registering under local id 0 moves the observer to the current view model's live
            // data, or drops it when the model or field is null.
            this.updateLiveDataRegistration(0, listViewModelHasFilter);
            // A null live data or a null value unboxes to false.
            listViewModelHasFilterGet = safeUnbox(listViewModelHasFilter != null ? listViewModelHasFilter.getValue() : null);
        }

        // The callbacks are final and never replaced, so they are attached only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            mboundView1.setOnClickListener(mCallback1);
            tvEmpty.setOnClickListener(mCallback3);
            tvCount.setOnClickListener(mCallback2);
        }

        if (dirtyFlagsOrInvalidated != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(tvEmpty, listViewModelHasFilterGet);
        }

    }

    @Override
    public final void onClick(int key) {
        switch (key) {
            case 1: {
                // Close action: when the fragment reports no filter, all filters are cleared
                // before the activity's back press. When a filter is present, it only goes back.
                PointHistoryFilterFragment.ClearFilterAction filterHandler = this.listHandler;
                if (filterHandler != null) {
                    PointHistoryFilterFragment fragment = filterHandler.fragment;
                    if (!fragment.hasFilter) {
                        filterHandler.clearAllFilters();
                    }
                    fragment.requireActivity().onBackPressed();
                }

                return;
            }
            case 2: {
                PointHistoryFilterFragment.ClearFilterAction filterHandler = this.listHandler;
                if (filterHandler != null) {
                    // Clears the filters without leaving the screen.
                    filterHandler.clearAllFilters();
                }

                return;
            }
            case 3: {
                PointHistoryFilterFragment.ClearFilterAction filterHandler = this.listHandler;
                if (filterHandler != null) {
                    PointHistoryFilterFragment fragment = filterHandler.fragment;
                    // Each non-empty date counts as one filter.
                    int isStartDateValid = fragment.startDate.length() > 0 ? 1 : 0;
                    int isEndDateValid = fragment.endDate.length() > 0 ? 1 : 0;
                    List<String> selectedTypes = fragment.selectTypeList;
                    List<String> selectedLocations = fragment.selectLocationList;
                    String startDate = fragment.startDate;
                    String endDate = fragment.endDate;
                    // Example: two types, one location, a start date and an empty end date give 2
                    // + 1 + 1 + 0 = 4.
                    int totalFilterCount = selectedTypes.size() + selectedLocations.size() + isStartDateValid + isEndDateValid;
                    PointHistoryFilterBeanLocal filterBean = new PointHistoryFilterBeanLocal(selectedTypes, selectedLocations, startDate, endDate, totalFilterCount);
                    // Subscribers on the "pointHistoryFilter" channel receive the bean before the
                    // screen closes.
                    LiveEventBus.get("pointHistoryFilter").post(filterBean);
                    fragment.requireActivity().onBackPressed();
                }

                return;
            }
            default:
                return;
        }
    }
}
