/*
 * Binds the car-parking screen layout to a CarParkingViewModel and a
 * CarParkingFragment.ResetAction handler. The constructor looks up 27 views, clears their binding
 * tags, creates six ClickListeners and marks everything dirty. setVariable, setHandler and
 * onFieldChange OR bits into dirtyFlags and request a rebind. executeBindings then snapshots those
 * bits, re-reads the three loading LiveData fields and sets view visibility from them. onClick
 * maps each listener's id to a navigation, permission or reload action on the handler's fragment.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import base.HostActivity;
import bindingadapter.ViewBindingAdapters;
import app.dialog.ConfirmDialog2;
import app.device.AppHelpersKt;
import app.parking.BookingFormFragment;
import app.parking.CameraPermissionHandler;
import app.parking.CarParkingFragment;
import app.parking.ParkingHistoryFragment;
import app.parking.SubmitCallback;
import app.permission.PermissionRequest;
import app.permission.RequestFactory;
import app.reward.RewardListFragment;
import app.viewmodel.CarParkingViewModel;
import callback.ClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import listener.PermissionGrantedListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ParkingFragmentBinding extends ListScreenBinding implements ClickListener.ClickHandler {
    /**
     * Slots 12 to 26 of the mapBindings array are filled from these ids. Slots 0 to 11 come from
     * binding tags in the layout, and those twelve views are the ones whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    /**
     * These two bound views have no field in the superclass and are kept here. mboundView5 follows
     * historyLoading and mboundView7 receives mCallback2.
     */
    public final LinearLayout mboundView5;
    public final RelativeLayout mboundView7;
    /**
     * Each ClickListener carries the id that onClick switches on. executeBindings pairs them as: 1
     * clRoot, 2 mboundView7, 3 rlTop, 4 rlBottom, 5 tvTitleEyeCount, 6 tvCount.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    /**
     * Bit 1 is vacancyLoading, 2 historyLoading, 4 eticketLoading, 8 the view model, 16 the
     * handler and 32 a full rebind. The -1 start value is replaced by 32 in the constructor, and
     * this class touches the field only inside synchronized (this) after that.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_INDICES.put(R.id.ctb_parking, 12);
        VIEW_ID_INDICES.put(R.id.ebl, 13);
        VIEW_ID_INDICES.put(R.id.rv_serverLocation, 14);
        VIEW_ID_INDICES.put(R.id.tv_parkingDetail_title, 15);
        VIEW_ID_INDICES.put(R.id.vTip, 16);
        VIEW_ID_INDICES.put(R.id.ll_scanQrCode, 17);
        VIEW_ID_INDICES.put(R.id.rv_parkingTicket, 18);
        VIEW_ID_INDICES.put(R.id.toRewardParkingVoucher, 19);
        VIEW_ID_INDICES.put(R.id.iv_toRewardParkingVoucher, 20);
        VIEW_ID_INDICES.put(R.id.toMyParkingVoucher, 21);
        VIEW_ID_INDICES.put(R.id.iv_toMyParkingVoucher, 22);
        VIEW_ID_INDICES.put(R.id.toParkingHistory, 23);
        VIEW_ID_INDICES.put(R.id.tv_noData, 24);
        VIEW_ID_INDICES.put(R.id.tv_tip, 25);
        VIEW_ID_INDICES.put(R.id.tvView, 26);
    }

    public ParkingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count and must stay above the highest mapped index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_ID_INDICES));
    }

    private ParkingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The casts must follow the superclass constructor's parameter order. If a view's type
        // changes in the layout, the matching cast throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) os[11], (RelativeLayout) os[8], (RelativeLayout) os[9], (CommonTopBarView) os[12], (TabLayout) os[13], (ImageView) os[20], (LinearLayout) os[17], (SmartRefreshLayout) os[1], (RecyclerView) os[3], (RecyclerView) os[18], (RecyclerView) os[14], (SmartRefreshLayout) os[2], (SmartRefreshLayout) os[4], (TextView) os[19], (TextView) os[24], (TextView) os[15], (TextView) os[10], (TextView) os[6], (View) os[16]);
        this.tvCount.setTag(null);
        this.rlTop.setTag(null);
        this.rlBottom.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        this.mboundView5 = (LinearLayout) os[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) os[7];
        this.mboundView7.setTag(null);
        this.srlBanner.setTag(null);
        this.bannerList.setTag(null);
        this.srlGrid.setTag(null);
        this.srlList.setTag(null);
        this.tvTitleEyeCount.setTag(null);
        this.clRoot.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // The listeners are created once. They are attached only when bit 32 is set, that is on
        // the first pass and after invalidateAll.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        synchronized (this) {
            // 32 alone is enough for a full first pass, because it is part of every mask in
            // executeBindings: 47, 41, 42, 44 and 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reuses the constructor's full-rebind bit, so the next pass re-reads all three
            // LiveData fields and reattaches every click listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are checked. Any set bit, including 16 from setHandler
        // alone, reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localfieldObj, int state) {
        // fieldId matches the local field id given to updateLiveDataRegistration: 0 vacancyLoading
        // sets bit 1, 1 historyLoading sets bit 2, 2 eticketLoading sets bit 4. Only state 0 marks
        // a change; any other state, or an unknown id, returns false.
        switch (fieldId) {
            case 0:
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags = (this.dirtyFlags | 1);
                    }
                    return true;
                }
                break;
            case 1:
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags = (this.dirtyFlags | 2);
                    }
                    return true;
                }
                break;
            case 2:
                if (state == 0) {
                    synchronized (this) {
                        this.dirtyFlags = (this.dirtyFlags | 4);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 8 appears in masks 41, 42 and 44. For example, after a new view model is set, 8 & 41
        // = 8, so all three LiveData fields are fetched from it and re-registered. A value of the
        // wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            this.mViewModel = (CarParkingViewModel) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 8);
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        // Id 2 is delegated to setHandler. Ids other than 6 and 2 return false so the caller knows
        // they were not consumed.
        if (2 == variableId) {
            setHandler((CarParkingFragment.ResetAction) variable);
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 16. onClick reads this.mHandler when a click happens, so
     * a new handler takes effect on the next click without rebinding.
     */
    @Override
    public final void setHandler(CarParkingFragment.ResetAction Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 16);
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CarParkingViewModel presenter;
        MutableLiveData<Boolean> eticketLoading;
        MutableLiveData<Boolean> historyLoading;
        MutableLiveData<Boolean> vacancyLoading;
        boolean eticketLoadingGetValueJavaLangBooleanBoolean;
        boolean historyLoadingGetValueJavaLangBooleanBoolean;
        boolean vacancyLoadingGetValueJavaLangBooleanBoolean;
        Boolean eticketValue, historyValue, vacancyValue;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated raises a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        presenter = this.mViewModel;
        // These defaults are only applied under the same mask that computes them, so a skipped
        // branch never pushes a stale false into a view.
        eticketLoadingGetValueJavaLangBooleanBoolean = false;
        historyLoadingGetValueJavaLangBooleanBoolean = false;
        historyLoading = null;
        eticketLoading = null;
        vacancyLoadingGetValueJavaLangBooleanBoolean = false;
        vacancyLoading = null;
        // 47 is 32|8|4|2|1. A pass triggered only by bit 16, a handler change, skips all LiveData
        // work.
        if ((dirtyFlags & 47) != 0) {
            // 41 is 32|8|1. For example, onFieldChange(0, x, 0) sets bit 1: 1 & 41 = 1, so vacancy
            // is re-read, while 1 & 42 = 0 leaves history alone.
            if ((dirtyFlags & 41) != 0) {
                if (presenter != null) {
                    vacancyLoading = presenter.vacancyLoading;
                }
                // Registering under local field 0 routes later value changes to onFieldChange(0,
                // ...). With no view model the LiveData is null, which drops any previous
                // observer.
                updateLiveDataRegistration(0, vacancyLoading);
                vacancyValue = vacancyLoading != null ? vacancyLoading.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the views.
                vacancyLoadingGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(vacancyValue);
            }
            // 42 is 32|8|2, so history is re-read on a full rebind, a view model change or a
            // historyLoading change.
            if ((dirtyFlags & 42) != 0) {
                if (presenter != null) {
                    historyLoading = presenter.historyLoading;
                }
                updateLiveDataRegistration(1, historyLoading);
                historyValue = historyLoading != null ? historyLoading.getValue() : null;
                historyLoadingGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(historyValue);
            }
            // 44 is 32|8|4, so eticket is re-read on a full rebind, a view model change or an
            // eticketLoading change.
            if ((dirtyFlags & 44) != 0) {
                if (presenter != null) {
                    eticketLoading = presenter.eticketLoading;
                }
                updateLiveDataRegistration(2, eticketLoading);
                eticketValue = eticketLoading != null ? eticketLoading.getValue() : null;
                eticketLoadingGetValueJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(eticketValue);
            }
        }
        // The listeners are final and read mHandler only at click time, so they need attaching
        // only on a full rebind.
        if ((dirtyFlags & 32) != 0) {
            this.tvCount.setOnClickListener(this.mCallback6);
            this.rlTop.setOnClickListener(this.mCallback3);
            this.rlBottom.setOnClickListener(this.mCallback4);
            this.mboundView7.setOnClickListener(this.mCallback2);
            this.tvTitleEyeCount.setOnClickListener(this.mCallback5);
            this.clRoot.setOnClickListener(this.mCallback1);
        }
        // mboundView5 and srlList both follow historyLoading, and share its mask so the value read
        // above is fresh here.
        if ((dirtyFlags & 42) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView5, historyLoadingGetValueJavaLangBooleanBoolean);
            ViewBindingAdapters.setVisible(this.srlList, historyLoadingGetValueJavaLangBooleanBoolean);
        }
        // srlBanner and bannerList both follow vacancyLoading.
        if ((dirtyFlags & 41) != 0) {
            ViewBindingAdapters.setVisible(this.srlBanner, vacancyLoadingGetValueJavaLangBooleanBoolean);
            ViewBindingAdapters.setVisible(this.bannerList, vacancyLoadingGetValueJavaLangBooleanBoolean);
        }
        // srlGrid alone follows eticketLoading.
        if ((dirtyFlags & 44) != 0) {
            ViewBindingAdapters.setVisible(this.srlGrid, eticketLoadingGetValueJavaLangBooleanBoolean);
        }
    }

    @Override
    public final void onClick(int viewId) {
        CarParkingFragment.ResetAction HandlerReloadJavaLangObject;
        CarParkingFragment HandlerReloadJavaLangObjectPresenterView;
        // Each case reads mHandler at click time and does nothing when it is null, so clicks
        // before setHandler are silently ignored.
        switch (viewId) {
            case 1: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    HandlerReloadJavaLangObjectPresenterView = HandlerReloadJavaLangObject.fragment;
                    // Case 1 builds a camera permission request on the host activity. The
                    // permission list and both listeners must be set before requestPermissions is
                    // called: PermissionGrantedListener on success and CameraPermissionHandler on
                    // failure.
                    PermissionRequest permissionRequest = RequestFactory.createRequest(HandlerReloadJavaLangObjectPresenterView.requireHostActivity());
                    permissionRequest.permissions = new String[]{"android.permission.CAMERA"};
                    permissionRequest.successListener = new PermissionGrantedListener(HandlerReloadJavaLangObjectPresenterView);
                    permissionRequest.failureListener = new CameraPermissionHandler(HandlerReloadJavaLangObjectPresenterView);
                    permissionRequest.requestPermissions();
                }
                return;
            }
            case 2: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    HandlerReloadJavaLangObjectPresenterView = HandlerReloadJavaLangObject.fragment;
                    // When isLowTier(null) is true, a ConfirmDialog2 is shown with SubmitCallback
                    // and the case returns early. Otherwise the reward list opens instead.
                    if (AppHelpersKt.isLowTier(null)) {
                        HostActivity activity = HandlerReloadJavaLangObjectPresenterView.requireHostActivity();
                        // All three dialog strings are read from the host activity's base context.
                        String label = HandlerReloadJavaLangObjectPresenterView.requireHostActivity().getBaseContext().getString(R.string.valetparking_parkingdetails_redemption_popupbox_label);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                        SubmitCallback SubmitCallbackHandlerReloadJavaLangObjectPresenterView = new SubmitCallback(HandlerReloadJavaLangObjectPresenterView);
                        String string = HandlerReloadJavaLangObjectPresenterView.requireHostActivity().getBaseContext().getString(R.string.common_popupbox_btn_dismiss);
                        String myPrivileges = HandlerReloadJavaLangObjectPresenterView.requireHostActivity().getBaseContext().getString(R.string.common_popupbox_btn_myprivileges);
                        new ConfirmDialog2(activity, label, SubmitCallbackHandlerReloadJavaLangObjectPresenterView, string, myPrivileges, 8).show();
                        return;
                    }
                    // The reward list is opened filtered by "parking" under the key "filterValue".
                    // setArguments must run before start so the fragment sees the bundle.
                    Bundle bundle = BundleKt.bundleOf(new Pair("filterValue", "parking"));
                    RewardListFragment rewardListFragment = new RewardListFragment();
                    rewardListFragment.setArguments(bundle);
                    HandlerReloadJavaLangObjectPresenterView.start(rewardListFragment);
                }
                return;
            }
            case 3: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    Boolean value = Boolean.TRUE;
                    // The flag is saved to shared preferences and posted on the
                    // "openWalletParkingVoucher" channel before onBackPressed is called on the
                    // host activity.
                    SharedPrefsHelper.saveValue(value, "is_to_load_wallet_parking_voucher");
                    LiveEventBus.get("openWalletParkingVoucher").post(value);
                    HandlerReloadJavaLangObject.fragment.requireHostActivity().onBackPressed();
                }
                return;
            }
            case 4: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    HandlerReloadJavaLangObjectPresenterView = HandlerReloadJavaLangObject.fragment;
                    // Case 4 opens the parking history with an empty argument bundle.
                    Bundle bundle = new Bundle();
                    ParkingHistoryFragment historyFragment = new ParkingHistoryFragment();
                    historyFragment.setArguments(bundle);
                    HandlerReloadJavaLangObjectPresenterView.start(historyFragment);
                }
                return;
            }
            case 5: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    HandlerReloadJavaLangObjectPresenterView = HandlerReloadJavaLangObject.fragment;
                    // Case 5 opens BookingFormFragment, also with an empty bundle.
                    Bundle bundle = new Bundle();
                    BookingFormFragment bookingFragment = new BookingFormFragment();
                    bookingFragment.setArguments(bundle);
                    HandlerReloadJavaLangObjectPresenterView.start(bookingFragment);
                }
                return;
            }
            case 6: {
                HandlerReloadJavaLangObject = this.mHandler;
                if (HandlerReloadJavaLangObject != null) {
                    // reload runs before tvCount is hidden. checkNotNull throws
                    // if the fragment's binding is null at click time.
                    HandlerReloadJavaLangObject.reload();
                    ListScreenBinding binding = HandlerReloadJavaLangObject.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvCount.setVisibility(View.GONE);
                }
                return;
            }
            // Ids outside 1 to 6 fall through and are ignored.
            default:
                break;
        }
    }
}
