/*
 * Binds the payment screen layout: it maps 33 view slots, wires six click listeners that all
 * report to onClick with an id from 1 to 6, and ties the view model's loadingState LiveData to the
 * list's loading display. A click reaches the fragment held by the ScanQrAction handler and does
 * one of six things: scan after a permission check, apply or clear a promo code, pick payment type
 * 1 or 2, or open AlraLorFragment. setVariable and setPaymentHandler set dirty bits and request a
 * rebind, and onFieldChange marks LiveData changes. executeBindings reads and clears the bits
 * under the lock and runs only the bindings whose bits are set.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.permission.PermissionRequest;
import app.permission.RequestFactory;
import app.pointhistory.AlraLorFragment;
import app.pointhistory.PromoCodeCallback;
import app.pointhistory.SettingsAndSdkCallback;
import app.viewmodel.AlraLorViewModel2;

import com.melbelix.app.R;
import com.melbelix.app.bean.PromoCodeReq;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import androidx.databinding.DataBindingComponent;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import base.HostActivity;

public final class AlraLorPaymentBinding extends AlraLorPaymentBinding2 implements ClickListener.ClickHandler {

    // Views without a binding expression, found by id when the layout is mapped
    public static final SparseIntArray VIEW_IDS;
    static {
        // Values 8 to 32 are slots in the 33-entry array that mapBindings fills; slots 0 to 7 are
        // the tagged views handled in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cn_alraLorPayment, 8);
        VIEW_IDS.put(R.id.vline, 9);
        VIEW_IDS.put(R.id.tv_paymentTitle, 10);
        VIEW_IDS.put(R.id.v_tierColor, 11);
        VIEW_IDS.put(R.id.tv_paymentSubTitle, 12);
        VIEW_IDS.put(R.id.tv_promo_code_title, 13);
        VIEW_IDS.put(R.id.et_promo_code, 14);
        VIEW_IDS.put(R.id.pc_line, 15);
        VIEW_IDS.put(R.id.tv_pc_error, 16);
        VIEW_IDS.put(R.id.tv_selectPaymentType, 17);
        VIEW_IDS.put(R.id.tv_title, 18);
        VIEW_IDS.put(R.id.au_payment, 19);
        VIEW_IDS.put(R.id.iv_visa, 20);
        VIEW_IDS.put(R.id.iv_mastercard, 21);
        VIEW_IDS.put(R.id.iv_ame, 22);
        VIEW_IDS.put(R.id.iv_union_pay, 23);
        VIEW_IDS.put(R.id.iv_eps, 24);
        VIEW_IDS.put(R.id.tv_mobilePaymentTitle, 25);
        VIEW_IDS.put(R.id.au_mobilePayment, 26);
        VIEW_IDS.put(R.id.iv_iphone_pay, 27);
        VIEW_IDS.put(R.id.iv_googlePay, 28);
        VIEW_IDS.put(R.id.iv_wechatPay, 29);
        VIEW_IDS.put(R.id.iv_alipay, 30);
        VIEW_IDS.put(R.id.tv_tnc, 31);
        VIEW_IDS.put(R.id.tv_next, 32);
    }

    /**
     * Bits: 1 means the loading LiveData changed, 2 a new view model, 4 a new payment handler, 8 a
     * full rebind. The constructor replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public final View mRoot;

    /**
     * Each listener is created once in the constructor, and each is attached to its view only on a
     * full rebind in executeBindings.
     */
    public final ClickListener mCallback;
    public final ClickListener mCallback8;
    public final ClickListener mCallback4;
    public final ClickListener mCallback9;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;

    public AlraLorPaymentBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 33, null, VIEW_IDS));
    }

    private AlraLorPaymentBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[5],
                (CommonTopBarView) bindings[8],
                (EditText) bindings[14],
                (ImageButton) bindings[3],
                (ImageView) bindings[1],
                (View) bindings[15],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[16],
                (View) bindings[11]);
        // Clearing the tags left on the bound views by layout mapping, here and on the root, keeps
        // them from looking like unmapped binding views.
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.clearBtn.setTag(null);
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 7 becomes mRoot, the view that later gets the listener that opens AlraLorFragment.
        this.mRoot = (View) bindings[7];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.paymentSubTitle.setTag(null);
        setRootTag(view);
        // the number passed to each listener selects the branch in onClick
        mCallback5 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 6);
        this.mCallback = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 5);
        this.mCallback6 = new ClickListener(this, 4);
        synchronized (this) {
            // Only bit 8 is set here; in executeBindings it covers both attaching the listeners
            // and binding the loading state.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int mDirtyFlags_) {
        switch (fieldId) {
            case 0: {
                MutableLiveData loadingState = (MutableLiveData) localFieldId;
                if (mDirtyFlags_ == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Id 6 stores the view model and sets bit 2, and id 2 goes through setPaymentHandler. Any
        // other id returns false, telling the caller it is not a variable of this layout.
        if (6 == variableId) {
            this.mViewModel = (AlraLorViewModel2) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        else if (2 == variableId) {
            this.setPaymentHandler((AlraLorPaymentFragment.ScanQrAction) viewModel);
            return true;
        }
        return false;
    }

    @Override
    public final void setPaymentHandler(AlraLorPaymentFragment.ScanQrAction paymentHandler) {
        this.mPaymentHandler = paymentHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        // it receives the member id in case 2; every case does nothing when no payment handler is
        // set.
        String it = null;
        switch (id) {
            case 1: {
                // scan: ask for the camera first if any permission is missing
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    boolean allGranted = true;
                    AlraLorPaymentFragment fragment = paymentHandler_.fragment;
                    String[] permissions = fragment.permissions;
                    // The loop stops at the first permission that is not granted; an empty
                    // permissions array leaves allGranted true and scans at once.
                    for (int index = 0, size_ = permissions.length; index < size_; ++index) {
                        String permission = permissions[index];
                        Context safeContext = fragment.mContext;
                        if (ContextCompat.checkSelfPermission(safeContext, permission) != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        paymentHandler_.startScan();
                    } else {
                        // Only the camera permission is requested here. On grant the scan starts,
                        // and on failure SettingsAndSdkCallback is built with the fragment.
                        PermissionRequest request = RequestFactory.createRequest((HostActivity) fragment.requireActivity());
                        request.permissions = new String[]{"android.permission.CAMERA"};
                        request.successListener = grantedPermissions -> paymentHandler_.startScan();
                        request.failureListener = (com.yanzhenjie.permission.Action) new SettingsAndSdkCallback(fragment);
                        request.requestPermissions();
                    }
                }
                break;
            }
            case 2: {
                // apply the promo code typed in, with spaces removed
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    AlraLorPaymentFragment fragment = paymentHandler_.fragment;
                    EditText editText = fragment.binding.inputField;
                    String string = fragment.binding.inputField.getText().toString();
                    if (string != null) {
                        String str = " ";
                        string = StringsKt.replace(string, str, "", false);
                    }
                    // The stripped text is written back and read again, so input "AB 12 C" is
                    // shown and sent as "AB12C".
                    editText.setText(string);
                    string = fragment.binding.inputField.getText().toString();
                    // Input of only spaces is empty at this point: focus goes back to the field
                    // and no request is made.
                    if (string == null || string.length() == 0) {
                        fragment.binding.inputField.requestFocus();
                        break;
                    }
                    // When no saved user_info account, profile or member id is found, the request
                    // carries this empty default.
                    String memberId = "";
                    AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
                    if (accountBean != null) {
                        ProfileBean profile = accountBean.getProfile();
                        if (profile != null) {
                            it = profile.getMemberId();
                            if (it != null) {
                                memberId = it;
                            }
                        }
                    }
                    // The code is paired with the fixed type "Transaction", then handed to
                    // applyPromoCode with the view lifecycle owner, the host activity and a
                    // PromoCodeCallback for the fragment.
                    PromoCodeReq promoCodeReq = new PromoCodeReq(string, "Transaction", memberId);
                    AlraLorViewModel2 viewModel = fragment.getViewModel();
                    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                    viewModel.applyPromoCode(lifecycleOwner, (HostActivity) fragment.requireActivity(), promoCodeReq, new PromoCodeCallback(fragment));
                }
                break;
            }
            case 3: {
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    AlraLorPaymentFragment fragment = paymentHandler_.fragment;
                    fragment.binding.inputField.setText(null);
                    // Clearing the field also switches the submit button off.
                    fragment.updateSubmitButton(false);
                }
                break;
            }
            case 4: {
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    AlraLorPaymentFragment fragment = paymentHandler_.fragment;
                    // Cases 4 and 5 mirror each other. The clicked container gets the stroked
                    // background and the other gets card_white9, then paymentType is set (1 here,
                    // 2 in case 5) before onNextClick.
                    fragment.binding.bottomContainer.setBackgroundResource(R.drawable.shape_white_all_radius_whit_stroke);
                    fragment.binding.topContainer.setBackgroundResource(R.drawable.card_white9);
                    fragment.paymentType = 1;
                    fragment.onNextClick();
                }
                break;
            }
            case 5: {
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    AlraLorPaymentFragment fragment = paymentHandler_.fragment;
                    fragment.binding.bottomContainer.setBackgroundResource(R.drawable.card_white9);
                    fragment.binding.topContainer.setBackgroundResource(R.drawable.shape_white_all_radius_whit_stroke);
                    fragment.paymentType = 2;
                    fragment.onNextClick();
                }
                break;
            }
            case 6: {
                final AlraLorPaymentFragment.ScanQrAction paymentHandler_ = mPaymentHandler;
                if (paymentHandler_ != null) {
                    AlraLorPaymentFragment navigator = paymentHandler_.fragment;
                    // Opens a new AlraLorFragment with an empty argument bundle.
                    Bundle bundle = new Bundle();
                    AlraLorFragment fragment = new AlraLorFragment();
                    fragment.setArguments(bundle);
                    navigator.start(fragment);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the flags are read and cleared under the lock, a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlraLorViewModel2 viewModel = this.mViewModel;
        boolean b = false;
        // 0xb covers bits 1, 2 and 8: a loading change, a new view model or a full rebind. A new
        // handler alone (bit 4) changes nothing here.
        final long dirtyFlagsMask = dirtyFlags & 0xbL;
        if (dirtyFlagsMask != 0L) {
          MutableLiveData<Boolean> loadingState = viewModel != null ? viewModel.loadingState : null;
          // Registering under slot 0 routes later changes of this LiveData to onFieldChange field
          // 0 and replaces any earlier registration.
          updateLiveDataRegistration(0, loadingState);
          // A null view model or LiveData passes null to ViewDataBinding.updateLiveDataRegistration.
          Boolean value = loadingState != null ? loadingState.getValue() : null;
          // safeUnbox turns null into false, so with no view model or no value yet, the loading
          // state binds as false.
          b = safeUnbox(value);
        }
        // Listener ids by view: topContainer 5, bottomContainer 4, clearBtn 3, iconView 1, mRoot
        // 6, paymentSubTitle 2.
        if ((dirtyFlags & 0x8L) != 0L) {
          this.topContainer.setOnClickListener(this.mCallback8);
          this.bottomContainer.setOnClickListener(this.mCallback6);
          this.clearBtn.setOnClickListener(this.mCallback);
          this.iconView.setOnClickListener(this.mCallback4);
          this.mRoot.setOnClickListener(this.mCallback9);
          this.paymentSubTitle.setOnClickListener(this.mCallback5);
        }
        if (dirtyFlagsMask != 0L) {
          bindingadapter.ViewBindingAdapters.bindLoading(this.recyclerView, b);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 8 instead of OR-ing it in drops the other pending bits; bit 8 alone runs
            // every binding in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from construction or a change until the next
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
