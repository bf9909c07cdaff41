/*
 * Binds the event date-range filter screen. It observes two Boolean LiveData on an EventViewModel
 * to show or hide views, and routes seven click sources through one onClick switch to a
 * FilterDateController. setVariable stores the model or controller and raises dirty bits;
 * executeBindings, run after requestRebind, reads the LiveData, re-registers observers and applies
 * visibility, and it attaches click listeners only on a full pass. Clicks read the controller at
 * click time, and the apply and reset actions read and write the date texts through the fragment's
 * binding.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import app.event.EventFilterFragment;
import app.viewmodel.EventViewModel;
import androidx.databinding.DataBindingComponent;

public final class FilterDateRangeBinding extends ItemBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps these layout ids to slots 10–14 of the 15-entry bindings array. The constructor passes
     * slot 11 to the base class and does not use the others here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filterTile, 10);
        sViewsWithIds.put(R.id.iv_DateRange, 11);
        sViewsWithIds.put(R.id.gLine, 12);
        sViewsWithIds.put(R.id.tv_startData, 13);
        sViewsWithIds.put(R.id.tv_endData, 14);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.ImageView dateRangeIcon;
    public final android.widget.TextView resetButton;
    public final android.view.View startDateBar;
    public final android.view.View endDateBar;
    // listeners
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;

    public FilterDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FilterDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base constructor in its parameter order, with the
        // bindingComponent last for this base.
        super(root
            , (ImageView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , bindingComponent);
        // Clears the marker tags the layout used for slot lookup, now that the views are resolved.
        this.tvLabel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.dateRangeIcon = (ImageView) bindings[1];
        this.dateRangeIcon.setTag(null);
        this.resetButton = (TextView) bindings[2];
        this.resetButton.setTag(null);
        this.startDateBar = (View) bindings[4];
        this.startDateBar.setTag(null);
        this.endDateBar = (View) bindings[5];
        this.endDateBar.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvValue.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 7);
        // Each listener is built with this handler and a source id from 1 to 7, which onClick
        // switches on. They are final and created once per binding.
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Only the full-rebind bit 0x10 is set, and it is in the 0x10, 0x15 and 0x16 masks, so the
        // first pass attaches every click listener and reads both LiveData values.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Variable 6 is the EventViewModel held as mPresenter. Setting it raises 0x4, which is in
        // both the 0x15 and 0x16 masks, so both LiveData fields are re-read and re-registered.
        if (6 == variableId) {
            this.mPresenter = (EventViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            // Setting the controller raises 0x8, which no mask in executeBindings tests, so no
            // view work follows; onClick reads mListener only when a click arrives.
            this.mListener = (EventFilterFragment.FilterDateController) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRefreshing LiveData and 1 is isLoading, matching the slots given
        // to updateLiveDataRegistration. Returning true tells the base a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePresenterIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsRefreshing(MutableLiveData<Boolean> PresenterIsRefreshing, int fieldId) {
        // Only fieldId 0, a whole-value change, marks isRefreshing dirty; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoading(MutableLiveData<Boolean> PresenterIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        MutableLiveData<Boolean> presenterIsRefreshing = null;
        EventViewModel presenter = mPresenter;
        boolean presenterIsRefreshingGetValue = false;
        MutableLiveData<Boolean> presenterIsLoading = null;
        boolean presenterIsLoadingGetValue = false;

        // 0x17 is either LiveData bit, the presenter bit or a full rebind; the listener bit 0x8 on
        // its own skips this block.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers isRefreshing, presenter and full rebind. Example: a new isRefreshing
            // value sets only 0x1, so this branch and the endDateBar and layoutContainer
            // visibility run, while the isLoading branch and the listeners are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (presenter != null) {
                        // read presenter.isRefreshing
                        presenterIsRefreshing = presenter.isRefreshing;
                    }
                    // Re-registers local field 0 on the current LiveData and drops the old
                    // observer. With no presenter it is registered as null, and no further changes
                    // arrive.
                    updateLiveDataRegistration(0, presenterIsRefreshing);

                    // safeUnbox turns a null LiveData or a null value into false.
                    presenterIsRefreshingGetValue = safeUnbox(presenterIsRefreshing != null ? presenterIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoading
                        presenterIsLoading = presenter.isLoading;
                    }
                    // Same pattern for isLoading on slot 1; the 0x16 mask covers isLoading,
                    // presenter and full rebind.
                    updateLiveDataRegistration(1, presenterIsLoading);

                    presenterIsLoadingGetValue = safeUnbox(presenterIsLoading != null ? presenterIsLoading.getValue() : null);
            }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind; endDateBar
        // gets none.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvLabel.setOnClickListener(mCallback7);
            this.dateRangeIcon.setOnClickListener(mCallback1);
            this.resetButton.setOnClickListener(mCallback2);
            this.startDateBar.setOnClickListener(mCallback4);
            this.tvValue.setOnClickListener(mCallback3);
            this.tvSubtitle.setOnClickListener(mCallback6);
            this.tvHint.setOnClickListener(mCallback5);
        }
        // With no presenter both unboxed values stay false, so resetButton, endDateBar and
        // layoutContainer all receive false.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.bindVisibility(this.resetButton, presenterIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.bindVisibility(this.endDateBar, presenterIsRefreshingGetValue);
            ViewBindingAdapters.bindVisibility(this.layoutContainer, presenterIsRefreshingGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids are 1 for the date-range icon, 2 for the reset button, 3 for tvValue, 4 for
        // startDateBar, 5 for tvHint, 6 for tvSubtitle and 7 for tvLabel, as attached in
        // executeBindings. A null controller turns every case into a no-op.
        switch(sourceId) {
            case 1: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    // Goes back without setting any result.
                    listener.fragment.requireActivity().onBackPressed();
                }
                break;
            }
            case 2: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    // clear both dates and restore the filter button text
                    EventFilterFragment fragment = listener.fragment;
                    fragment.binding.tvHint.setText("");
                    fragment.binding.tvSubtitle.setText("");
                    // Posts false to the fragment model's isLoading. When that model is the one
                    // bound as mPresenter, the 0x2 flag then rebinds the resetButton's visibility.
                    fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    fragment.binding.tvLabel.setText(fragment.requireActivity().getBaseContext()
                            .getString(R.string.reward_details_list_filter_filter_button));
                    return;
                }
                break;
            }
            case 3: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    // Cases 3 and 4 both toggle the filter, from tvValue and from startDateBar.
                    listener.toggleFilter();
                    return;
                }
                break;
            }
            case 4: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    listener.toggleFilter();
                    return;
                }
                break;
            }
            case 5: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    // pickDate(true) comes from tvHint and pickDate(false) from tvSubtitle,
                    // matching case 7, which reads the start date from tvHint and the end date
                    // from tvSubtitle.
                    listener.pickDate(true);
                    return;
                }
                break;
            }
            case 6: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    listener.pickDate(false);
                    return;
                }
                break;
            }
            case 7: {
                EventFilterFragment.FilterDateController listener = mListener;
                if (listener != null) {
                    EventFilterFragment fragment = listener.fragment;
                    // no date chosen: report the empty result and close
                    if (fragment.binding.tvHint.getText().length() <= 0
                            && fragment.binding.tvSubtitle.getText().length() <= 0) {
                        // Uses a separate result code, with no bundle, for the case where no date
                        // is chosen.
                        fragment.setResult(70010, null);
                        fragment.requireActivity().onBackPressed();
                        return;
                    }
                    // filterNum is 1 when either date text is non-empty. Since the both-empty case
                    // returned above, a start date with an empty end still yields 1 and sends an
                    // empty endDate string.
                    int filterNum = 0;
                    if (fragment.binding.tvHint.getText().length() <= 0) {
                        if (fragment.binding.tvSubtitle.getText().length() > 0) {
                            filterNum = 1;
                        }
                    } else {
                        filterNum = 1;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("startDate", fragment.binding.tvHint.getText().toString());
                    bundle.putString("endDate", fragment.binding.tvSubtitle.getText().toString());
                    bundle.putInt("filterNum", filterNum);
                    // The result is set before onBackPressed, so it is already in place when the
                    // screen closes.
                    fragment.setResult(7001, bundle);
                    fragment.requireActivity().onBackPressed();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
    /*
    flag mapping
        flag 0 (0x1L): presenter.isRefreshing
        flag 1 (0x2L): presenter.isLoading
        flag 2 (0x4L): presenter
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end
    */
}
