/*
 * Connects a parking reservation layout to a CarParkingViewModel and a ReservationSubmitter. The
 * viewModel's canSubmit LiveData drives the state of searchEdit and headerView. Four click
 * listeners send taps on titleView, subtitleView, actionView and footerView into onClick, which
 * opens picker or confirmation dialogs through the submitter's fragment. setVariable, setUiState
 * and onFieldChange record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set; uiState is read only at tap time, so replacing it refreshes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.HostActivity;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import app.concierge.GenderCancelAction;
import app.concierge.GenderSelectCallback;
import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog2;
import app.parking.DeleteReservationCallback;
import app.parking.EditParkingReservationFragment;
import app.parking.ParkingConfirmAction;
import app.privilege.PrivilegeResultHandler;
import app.viewmodel.CarParkingViewModel;
import app.wallet.filter.ViewUpdateHandler;
import androidx.databinding.DataBindingComponent;

public final class ParkingReservationBinding extends TopBarBinding4 implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to binding slots 7 to 18, for views that carry no binding expression;
     * slots 0 to 6 are filled without this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Each ClickListener calls onClick with its own number: mCallback1 is set on footerView,
     * mCallback2 on titleView, mCallback3 on subtitleView and mCallback4 on actionView.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback4;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means the canSubmit LiveData changed, 0x2 the viewModel was replaced, 0x4
     * the uiState was replaced, and 0x8 a full rebind is requested. The constructor replaces the
     * -1 start value with 0x8 before it requests the first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cn_parkingReservation, 7);
        VIEW_IDS.put(R.id.vlineTop, 8);
        VIEW_IDS.put(R.id.tv_serviceLocationTip, 9);
        VIEW_IDS.put(R.id.tv_date, 10);
        VIEW_IDS.put(R.id.rv_date, 11);
        VIEW_IDS.put(R.id.tv_time, 12);
        VIEW_IDS.put(R.id.rv_time, 13);
        VIEW_IDS.put(R.id.tv_carPlate, 14);
        VIEW_IDS.put(R.id.line_carPlate, 15);
        VIEW_IDS.put(R.id.iv_addCarPlate, 16);
        VIEW_IDS.put(R.id.tv_parkingPolicy, 17);
        VIEW_IDS.put(R.id.tv_parkingPolicyCon, 18);
    }

    /**
     * Builds the 19-slot view array from the inflated root and hands it to the private
     * constructor.
     */
    public ParkingReservationBinding(DataBindingComponent bc, View root) {
        // bindings[i] holds the view at binding index i of the layout
        this(bc, root, mapBindings(bc, root, 19, null, VIEW_IDS));
    }

    private ParkingReservationBinding(DataBindingComponent bc, View root, Object[] bindings) {
        // Passes the views that the superclass exposes as fields, including the top bar from slot
        // 7 and the two RecyclerViews from slots 11 and 13.
        super(bc, root, (CommonTopBarView) bindings[7], (EditText) bindings[3], (View) bindings[4],
                (RecyclerView) bindings[11], (RecyclerView) bindings[13], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[1]);
        ImageView iv = (ImageView) bindings[16];
        View line = (View) bindings[15];
        TextView tv = (TextView) bindings[14];
        TextView tv2 = (TextView) bindings[10];
        TextView tv4 = (TextView) bindings[17];
        TextView tv8 = (TextView) bindings[9];
        TextView tv9 = (TextView) bindings[12];
        View v = (View) bindings[8];
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view to this binding.
        searchEdit.setTag(null);
        headerView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        actionView.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Only the full-rebind bit is set. Because 0x8 lies inside the 0xb mask, the first
        // executeBindings both reads canSubmit and attaches all four click listeners.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the number given to the ClickListener: 1 is footerView, 2 titleView, 3
        // subtitleView and 4 actionView. Each case copies uiState to a local once and does nothing
        // when it is null, so a tap before setUiState is ignored.
        switch (sourceId) {
            case 1: {
                EditParkingReservationFragment.ReservationSubmitter uiState = this.uiState;
                // uiState != null
                if (uiState != null) {
                    EditParkingReservationFragment editParkingReservationFragment = uiState.fragment;
                    HostActivity hostActivity = editParkingReservationFragment.getHostActivity();
                    String string = editParkingReservationFragment.getString(R.string.registration_step3_select_gender);
                    // Opens the picker helper with the fragment's carParkVacancies;
                    // GenderSelectCallback and PrivilegeResultHandler, each built with the
                    // fragment and a number, receive the outcome.
                    AppHelpersKt.showCountryCodeDialog(hostActivity, string, editParkingReservationFragment.carParkVacancies, new GenderSelectCallback(editParkingReservationFragment, 1), new PrivilegeResultHandler(editParkingReservationFragment, 2));
                }
                break;
            }
            case 2: {
                EditParkingReservationFragment.ReservationSubmitter uiState1 = uiState;
                // uiState != null
                if (uiState1 != null) {
                    EditParkingReservationFragment editParkingReservationFragment1 = uiState1.fragment;
                    HostActivity hostActivity1 = editParkingReservationFragment1.getHostActivity();
                    String string = editParkingReservationFragment1.getString(R.string.registration_step3_select_gender);
                    // Uses the same picker helper as case 1, but feeds it the fragment's carPlates
                    // and answers with ViewUpdateHandler and GenderCancelAction.
                    AppHelpersKt.showCountryCodeDialog(hostActivity1, string, editParkingReservationFragment1.carPlates, new ViewUpdateHandler(editParkingReservationFragment1, 3), new GenderCancelAction(editParkingReservationFragment1, 2));
                }
                break;
            }
            case 3: {
                EditParkingReservationFragment.ReservationSubmitter uiState2 = uiState;
                // uiState != null && uiState.fragment.reservation != null
                if (uiState2 != null && uiState2.fragment.reservation != null) {
                    EditParkingReservationFragment editParkingReservationFragment2 = uiState2.fragment;
                    HostActivity hostActivity2 = editParkingReservationFragment2.getHostActivity();
                    String string = editParkingReservationFragment2.getHostActivity().getString(R.string.parking_reservation_cancellation_title);
                    DeleteReservationCallback deleteReservationCallback = new DeleteReservationCallback(editParkingReservationFragment2);
                    // Confirming the dialog runs DeleteReservationCallback on the fragment.
                    new ConfirmDialog2(hostActivity2, string, deleteReservationCallback, null, null, 56).show();
                }
                break;
            }
            case 4: {
                EditParkingReservationFragment.ReservationSubmitter uiState3 = uiState;
                // uiState != null
                if (uiState3 != null) {
                    EditParkingReservationFragment editParkingReservationFragment3 = uiState3.fragment;
                    HostActivity hostActivity3 = editParkingReservationFragment3.getHostActivity();
                    String string = editParkingReservationFragment3.getHostActivity().getString(R.string.parking_reservation_confirmation_title);
                    // The confirm action receives both the fragment and this submitter, so it
                    // works with whichever submitter was bound at tap time.
                    ParkingConfirmAction parkingConfirmAction = new ParkingConfirmAction(editParkingReservationFragment3, uiState3);
                    new ConfirmDialog2(hostActivity3, string, parkingConfirmAction, null, null, 56).show();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the dirty bits under the lock. Bits that another thread sets during
        // this pass stay set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canSubmit = false;
        CarParkingViewModel viewModel = this.viewModel;
        // 0xb is 0x1|0x2|0x8, so canSubmit is re-read when its LiveData fires, when the viewModel
        // is replaced, or on a full rebind, but not when only uiState changes (0x4). Example:
        // setVariable(6, vm) sets 0x2, and 0x2 & 0xb is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.canSubmit
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmit = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.canSubmit;
                }
                // Registering in slot 0 makes later canSubmit changes arrive at onFieldChange with
                // fieldId 0. With a null viewModel, null is registered, which replaces the earlier
                // registration in that slot.
                updateLiveDataRegistration(0, viewModelCanSubmit);


                // read viewModel.canSubmit.getValue()
                java.lang.Boolean viewModelCanSubmitGetValue = null;
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }

                // A null viewModel, a null LiveData or an unset value all end up as false here.
                canSubmit = safeUnbox(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapters.bindState(this.searchEdit, canSubmit);
            ViewBindingAdapters.bindState(this.headerView, canSubmit);
        }
        // Listeners are attached only on a full rebind. For example, after setVariable alone, 0x2
        // & 0x8 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleView.setOnClickListener(this.mCallback2);
            this.subtitleView.setOnClickListener(this.mCallback3);
            this.actionView.setOnClickListener(this.mCallback4);
            this.footerView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-rebind bit alone, which still re-reads canSubmit because 0x8 lies
            // inside the 0xb mask.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4 from setUiState, even though that bit
            // refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int illness) {
        // Only slot 0 (canSubmit) is registered, and only a call with illness 0 marks it dirty.
        // This method sets the bit but does not call requestRebind itself.
        switch (fieldId) {
        case 0 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the viewModel and id 2 is the submitter. Any other id returns false,
        // telling the caller the variable was not taken; a value of the wrong type fails the cast
        // with ClassCastException.
        switch(variableId) {
            case 6 : {
                viewModel = (CarParkingViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                return true;
            }
            case 2 : {
                setUiState((EditParkingReservationFragment.ReservationSubmitter) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUiState(EditParkingReservationFragment.ReservationSubmitter UiState) {
        // Sets only bit 0x4, which no executeBindings block tests, so the new submitter takes
        // effect at the next tap rather than through a view refresh.
        uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
