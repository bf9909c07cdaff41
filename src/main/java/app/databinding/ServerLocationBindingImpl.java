/*
 * Binds a list layout to a CarParkingViewModel and a listener. executeBindings observes the view
 * model's initial-loading LiveData in registration slot 0 and passes its value to the top bar's
 * visibility adapter. It also attaches one click callback to the title view. onClick starts a new
 * BookingFormFragment, with an empty argument bundle, from the listener's fragment. setVariable,
 * setListener and onFieldChange set bits in dirtyFlags, and requestRebind later makes
 * executeBindings read and clear them under the object's lock.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.parking.BookingFormFragment;
import app.parking.ParkingLocationTabFragment;
import app.viewmodel.CarParkingViewModel;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.yokeyword.fragmentation.SupportFragment;
import androidx.databinding.DataBindingComponent;

public final class ServerLocationBindingImpl extends AbstractServerLocationBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickListener clickCallback;
    /**
     * Bit 1 means the loading LiveData changed, 2 the view model was set, 4 the listener was set,
     * and 8 a full rebind from the constructor or invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.rv_serverLocation, 4);
    }

    public ServerLocationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 to 2 are the tagged root, top bar and title, and 3 and 4 come from
        // viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Takes the views mapped once from the layout, indexed as in viewIdMap.
    private ServerLocationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CommonTopBarView) bindings[1], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.topBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 8 alone makes the first pass register the LiveData and attach the click
            // callback, because mask 11 also contains 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The listener is read at click time, so setting it needs no rebinding. With no listener
        // set, the click is ignored.
        ParkingLocationTabFragment.LocationListConfig centerWalletAdapter = this.listener;
        if (centerWalletAdapter != null) {
            SupportFragment fragmentNavKtx = centerWalletAdapter.fragment;
            int flags = BookingFormFragment.DEFAULT_FLAGS;
            // The empty Bundle is set as arguments before start, so the new fragment's arguments
            // are never null.
            Bundle bundle = new Bundle();
            BookingFormFragment bookingFormFragment = new BookingFormFragment();
            bookingFormFragment.setArguments(bundle);
            fragmentNavKtx.start(bookingFormFragment);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean booleanVal;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarParkingViewModel carParkingViewModel = this.viewModel;
        // Mask 11 is 8|2|1: a full rebind, a new view model or a loading change re-reads the
        // LiveData. A listener change (4) alone skips this. For example, dirty = 4 leaves the top
        // bar untouched.
        if ((dirty & 11) != 0) {
            MutableLiveData<Boolean> isDataLoadingLiveData = carParkingViewModel != null ? carParkingViewModel.getInitialLoading() : null;
            // Registering slot 0 routes later value changes to onFieldChange with localFieldId 0.
            // Passing null when there is no view model drops any earlier registration in that
            // slot.
            updateLiveDataRegistration(0, isDataLoadingLiveData);
            // safeUnbox turns a missing view model, LiveData or value into false, which is what
            // setVisible then receives.
            booleanVal = safeUnbox(isDataLoadingLiveData != null ? isDataLoadingLiveData.getValue() : null);
        } else {
            booleanVal = false;
        }
        if ((dirty & 11) != 0) {
            ViewBindingAdapters.setVisible(this.topBar, booleanVal);
        }
        if ((dirty & 8) != 0) {
            this.titleView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0, meaning the whole value changed, sets bit 1. Returning true
        // tells the framework to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData isLoadingLiveData = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 stores the view model and sets bit 2. Id 2 goes to setListener, and any other id
        // returns false.
        if (6 == variableId) {
            this.viewModel = (CarParkingViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        setListener((ParkingLocationTabFragment.LocationListConfig) value);
        return true;
    }

    @Override
    public final void setListener(ParkingLocationTabFragment.LocationListConfig fragment) {
        this.listener = fragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
