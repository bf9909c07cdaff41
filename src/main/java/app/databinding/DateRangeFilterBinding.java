/*
 * Binds a date-range filter panel to a view model and a callback holder. Two boolean LiveData
 * values on the view model drive the enabled state of the filter button and the date views. These
 * are tracked through bit flags in dirtyFlags, which setters and change callbacks raise and
 * executeBindings consumes. Taps on seven views all reach onClick through ClickListener ids 1 to
 * 7. Each case reads the current handler at tap time, then closes the screen, clears the fields,
 * toggles the filter, opens a date picker or returns the chosen dates to the fragment.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import promotion.PromotionFilterFragment;
import app.viewmodel.PromotionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DateRangeFilterBinding extends CardItemBinding implements ClickListener.ClickHandler {
    /**
     * Maps five layout view ids to slots 10 to 14 of the array mapBindings fills; the lower slots
     * come from binding tags on the views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // 0x1: viewModel.refreshState, 0x2: viewModel.loadingState, 0x4: viewModel, 0x8: handler, 0x10: initial binding
    public long dirtyFlags = -1L;
    public final ImageView dateRangeIcon;
    public final TextView filterButton;
    public final View startDateRow;
    public final View endDateRow;
    public final ClickListener endDateClickListener;
    public final ClickListener filterClickListener;
    public final ClickListener dateRangeClickListener;
    public final ClickListener dateIconClickListener;
    public final ClickListener startDateRowClickListener;
    public final ClickListener filterButtonClickListener;
    public final ClickListener endDateRowClickListener;

    static {
        viewIndexes.put(R.id.tv_filterTile, 10);
        viewIndexes.put(R.id.iv_DateRange, 11);
        viewIndexes.put(R.id.gLine, 12);
        viewIndexes.put(R.id.tv_startData, 13);
        viewIndexes.put(R.id.tv_endData, 14);
    }

    public DateRangeFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one more than the highest slot index 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }

    private DateRangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands seven of the found views to the base class, which owns mTitleView, mContainer and
        // the other m-prefixed fields used below.
        super(root, (ImageView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8],
                (TextView) bindings[7], (ConstraintLayout) bindings[6], bindingComponent);
        Guideline guideline = (Guideline) bindings[12];
        TextView endDateLabel = (TextView) bindings[14];
        TextView filterTitle = (TextView) bindings[10];
        TextView startDateLabel = (TextView) bindings[13];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free.
        this.mTitleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.dateRangeIcon = (ImageView) bindings[1];
        this.dateRangeIcon.setTag(null);
        this.filterButton = (TextView) bindings[2];
        this.filterButton.setTag(null);
        this.startDateRow = (View) bindings[4];
        this.startDateRow.setTag(null);
        this.endDateRow = (View) bindings[5];
        this.endDateRow.setTag(null);
        this.mContainer.setTag(null);
        this.mLabelView.setTag(null);
        this.mEndDateView.setTag(null);
        this.mFooterView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        super.setRootTag(root);
        // Each listener only forwards its id to onClick; the action that runs depends on that id
        // and on the view the listener is attached to in executeBindings.
        endDateClickListener = new ClickListener(this, 5);
        filterClickListener = new ClickListener(this, 3);
        dateRangeClickListener = new ClickListener(this, 1);
        dateIconClickListener = new ClickListener(this, 7);
        startDateRowClickListener = new ClickListener(this, 4);
        filterButtonClickListener = new ClickListener(this, 2);
        endDateRowClickListener = new ClickListener(this, 6);
        // Setting only 0x10 makes the first pass attach the listeners and, because 0x10 lies
        // inside both LiveData masks, read both states.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending flags with 0x10, which on its own covers every branch of
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any flag set, including the initial 0x10, counts as a pending binding.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 2: handler, 6: view model
        if (2 == variableId) {
            // The handler flag 0x8 is set, but no mask in executeBindings includes it, because
            // onClick reads mHandler afresh on each tap.
            setHandler((PromotionFilterFragment.FilterCallbacks) variable);
        } else if (6 == variableId) {
            // A new view model raises 0x4, which lies inside both LiveData masks, so both states
            // are re-read and their observers moved to the new model.
            mViewModel = (PromotionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            // An unknown id is reported back as unhandled.
            return false;
        }
        return true;
    }

    @Override
    public final void setHandler(PromotionFilterFragment.FilterCallbacks Handler) {
        mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for refreshState, 1 for
        // loadingState.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshState((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRefreshState(MutableLiveData ViewModelRefreshState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id a LiveData change arrives with, marks refreshState dirty;
            // returning true asks the base class to rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            // Same rule for loadingState, raising 0x2.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelRefreshStateGet = false;
        boolean viewModelLoadingStateGet = false;
        PromotionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;

        // 0x17 is every flag except the handler bit 0x8. Example: a loadingState change sets 0x2;
        // since 0x2 & 0x15 is 0, refreshState is left alone, and only the 0x16 branch re-reads
        // loadingState and updates the filter button.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.refreshState;
                }
                // With no view model this registers null, dropping the observer in slot 0, and
                // safeUnbox then turns the missing value into false.
                updateLiveDataRegistration(0, viewModelRefreshState);

                // read viewModel.refreshState.getValue()
                viewModelRefreshStateGet = ViewDataBinding.safeUnbox(
                        viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Slot 1 follows loadingState the same way.
                updateLiveDataRegistration(1, viewModelLoadingState);

                // read viewModel.loadingState.getValue()
                viewModelLoadingStateGet = ViewDataBinding.safeUnbox(
                        viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            }
        }
        // Listeners are attached only on a full invalidation, not on every state change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Id mapping used by onClick: dateRangeIcon 1, filterButton 2, startDateRow 4,
            // mEndDateView 6, mFooterView 5, mLabelView 3, mTitleView 7.
            this.dateRangeIcon.setOnClickListener(dateRangeClickListener);
            this.filterButton.setOnClickListener(filterButtonClickListener);
            this.startDateRow.setOnClickListener(startDateRowClickListener);
            this.mEndDateView.setOnClickListener(endDateRowClickListener);
            this.mFooterView.setOnClickListener(endDateClickListener);
            this.mLabelView.setOnClickListener(filterClickListener);
            this.mTitleView.setOnClickListener(dateIconClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // loadingState feeds only the filter button; false is passed when the value or the
            // view model is missing.
            ViewBindingAdapters.setViewEnabled(this.filterButton, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // refreshState drives the end-date row and the container together.
            ViewBindingAdapters.setViewEnabled(this.endDateRow, viewModelRefreshStateGet);
            ViewBindingAdapters.setViewEnabled(this.mContainer, viewModelRefreshStateGet);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Every case copies mHandler first and does nothing if it is null, so taps before
        // setHandler are ignored.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 1 leaves the screen without setting a result.
                    handler.fragment.requireActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    PromotionFilterFragment fragment = handler.fragment;
                    // Id 2 empties both date fields, sets loadingState to false and restores the
                    // title text to the filter-button string. If that view model is the one bound
                    // here, the false value flows back through slot 1 to the filter button.
                    fragment.binding.mFooterView.setText("");
                    fragment.binding.mEndDateView.setText("");
                    fragment.getViewModel().loadingState.setValue(Boolean.FALSE);
                    fragment.binding.mTitleView.setText(fragment.requireActivity().getBaseContext()
                            .getString(R.string.reward_details_list_filter_filter_button));
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Ids 3 and 4 run the same toggle.
                    handler.toggleFilterVisibility();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.toggleFilterVisibility();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Ids 5 and 6 differ only in the flag passed to showDatePicker: true from
                    // mFooterView, false from mEndDateView.
                    handler.showDatePicker(true);
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showDatePicker(false);
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PromotionFilterFragment.FilterCallbacks handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    PromotionFilterFragment fragment = handler.fragment;
                    // mFooterView holds the start date and mEndDateView the end date, as the
                    // bundle keys below show.
                    int filterNum = 0;
                    // neither date entered: report an empty filter and leave
                    if (fragment.binding.mFooterView.length() <= 0
                            && fragment.binding.mEndDateView.length() <= 0) {
                        // The bundle is null here, and break leaves the whole switch.
                        fragment.setResult(60010, null);
                        fragment.requireActivity().onBackPressed();
                        break;
                    }
                    // Reaching here means at least one date is filled, so either branch yields 1.
                    // Example: with only the end date filled, the first test passes, the inner
                    // test passes, and filterNum becomes 1.
                    if (fragment.binding.mFooterView.length() <= 0) {
                        if (fragment.binding.mEndDateView.length() > 0) {
                            filterNum = 1;
                        }
                    } else {
                        filterNum = 1;
                    }
                    // Both strings are sent even when one is empty, so the receiver must accept an
                    // empty start or end date.
                    Bundle bundle = new Bundle();
                    bundle.putString("startDate", fragment.binding.mFooterView.getText().toString());
                    bundle.putString("endDate", fragment.binding.mEndDateView.getText().toString());
                    bundle.putInt("filterNum", filterNum);
                    fragment.setResult(6001, bundle);
                    fragment.requireActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
