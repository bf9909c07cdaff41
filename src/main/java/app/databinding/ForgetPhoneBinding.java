/*
 * Binds the phone-verification step of a password reset to a VerificationViewModel and a
 * ForgetPwdFragment presenter. Setting the view model or callback marks bits in mDirtyFlags and
 * asks for a rebind, and so does a change in the observed sendText or codeError LiveData.
 * executeBindings then takes and clears those bits under the lock and pushes only the matching
 * values to the views. Clicks on the send and confirm views come back through onClick, which
 * reaches into the presenter's fragment to start a captcha or to check the entered code with a
 * request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.account.ui.ForgetPwdFragment;
import app.account.ui.VerificationResultHandler;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.geetest.captcha.GTCaptcha4Client;
import com.melbelix.app.R;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import app.viewmodel.ForgetPwdVerificationCheck;
import app.viewmodel.VerificationCallback;
import app.viewmodel.VerificationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ForgetPhoneBinding extends VerificationCodeBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids that have no binding expression to their slots in the array mapBindings fills.
     * Slots 0 to 3 are the tagged views that expressions touch, so the array needs 14 entries in
     * all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forget_ctb, 4);
        sViewsWithIds.put(R.id.gLine, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.tv_slogan, 9);
        sViewsWithIds.put(R.id.tv_sendPhone, 10);
        sViewsWithIds.put(R.id.et_vCode, 11);
        sViewsWithIds.put(R.id.gLine1_btn, 12);
        sViewsWithIds.put(R.id.gLine2_btn, 13);
    }
    // Dirty bits: 0x1-0x2 view model LiveData, 0x4 vm, 0x8 callback, 0x10 full rebind
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    public ForgetPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ForgetPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.melbelix.baselib.weiget.verificationcode.VerificationCodeView) bindings[11]
                , (com.melbelix.app.weiget.CommonTopBarView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[6]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.tvCodeError.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Each listener carries this binding and an id, and those ids are the cases onClick
        // switches on: 2 for tvConfirm and 1 for tvSend, as wired in executeBindings.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
            // Only the full-rebind bit is set, and it is part of the masks 0x15, 0x16 and 0x10 in
            // executeBindings. The first pass therefore reads both LiveData values and installs
            // the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 6 stores the view model. Marking 0x4 makes the next rebind re-read vm.sendText and
        // vm.codeError and move their observers to the new instance. Any id not handled here
        // returns false.
        if (6 == variableId) {
            this.vm = (VerificationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            setCallback((ForgetPwdFragment.PresenterImpl) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(ForgetPwdFragment.PresenterImpl Callback) {
        this.callback = Callback;
        synchronized(this) {
            // The callback bit 0x8 is in no mask of executeBindings. The listeners read
            // this.callback at click time, so a new callback takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCodeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSendText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendText, int fieldId) {
        // fieldId 0 stands for the whole value changing. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCodeError, int fieldId) {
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
        java.lang.String vmSendTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendText = null;
        java.lang.Boolean vmCodeErrorGetValue = null;
        boolean vmCodeErrorBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCodeError = null;
        VerificationViewModel vm = this.vm;

        // 0x17 is every bit except the callback's 0x8. Example: codeError changes, so dirtyFlags
        // is 0x2. 0x2 & 0x15 is 0, so sendText is left alone, while 0x2 & 0x16 is nonzero, so
        // codeError is re-read and tvCodeError updated.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.sendText
                        vmSendText = vm.sendText;
                    }
                    // Registering on each pass keeps the slot-0 observer on the current vm's
                    // LiveData. With a null vm, null is passed and the observation for that slot
                    // is dropped.
                    updateLiveDataRegistration(0, vmSendText);


                if (vmSendText != null) {
                    // read vm.sendText.getValue()
                    vmSendTextGetValue = vmSendText.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.codeError
                        vmCodeError = vm.codeError;
                    }
                    updateLiveDataRegistration(1, vmCodeError);


                if (vmCodeError != null) {
                    // read vm.codeError.getValue()
                    vmCodeErrorGetValue = vmCodeError.getValue();
                }
                // safeUnbox turns a null Boolean, from a null vm or an unset LiveData, into false,
                // so bindState always gets a definite value.
                vmCodeErrorBooleanValue = safeUnbox(vmCodeErrorGetValue);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapters.bindState(this.tvCodeError, vmCodeErrorBooleanValue);
        }
        // Listeners are set only on a full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback2);
            this.tvSend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvSend, vmSendTextGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
            switch(sourceId) {
                case 1: {
                    boolean callbackJavaLangObjectNull = false;
                    // The presenter is read when the click happens. With no callback set, the
                    // click does nothing.
                    ForgetPwdFragment.PresenterImpl callback = ForgetPhoneBinding.this.callback;


                    callbackJavaLangObjectNull = (callback) != (null);
                    if (callbackJavaLangObjectNull) {
                        ForgetPwdFragment fragment = callback.this$0;
                        int state = ForgetPwdFragment.defaultState;
                        GTCaptcha4Client gtClient = fragment.gtClient;
                        // Case 1 (tvSend) only starts the fragment's captcha client; no code is
                        // sent from here.
                        gtClient.verifyWithCaptcha();
                    }
                    break;
                }
                case 2: {
                    boolean callbackJavaLangObjectNull = false;
                    ForgetPwdFragment.PresenterImpl callback = ForgetPhoneBinding.this.callback;


                    callbackJavaLangObjectNull = (callback) != (null);
                    if (callbackJavaLangObjectNull) {
                        ForgetPwdFragment fragment = callback.this$0;
                        // Case 2 (tvConfirm) first hides any shown error, then goes on only if
                        // etVCode reports a complete code.
                        fragment.showError(false);
                        VerificationCodeBinding binding = fragment.binding;
                        if (binding.etVCode.isComplete()) {
                            fragment.getViewModel().codeError.setValue(Boolean.FALSE);
                            VerificationViewModel viewModel = fragment.getViewModel();
                            LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                            String phoneCountry = fragment.phoneCountry;
                            String phone = fragment.phone;
                            VerificationCodeBinding binding1 = fragment.binding;
                            String content = binding1.etVCode.getContent();
                            VerificationResultHandler resultHandler = new VerificationResultHandler(fragment);
                            // The loading dialog is shown before the request goes out. The request
                            // carries the country, phone and entered code, and its
                            // VerificationCallback is tied to the host fragment's view lifecycle
                            // owner and passes results to a VerificationResultHandler for this
                            // fragment.
                            LoadingDialogHelper.show(viewModel.getUiHelper(), viewModel.mainActivity);
                            viewModel.sendBaseResponseRequest(new ForgetPwdVerificationCheck(viewModel, phoneCountry, phone, content, null),
                                    new VerificationCallback(viewModel, viewLifecycleOwner, resultHandler));
                            // Returning skips the line below, which marks the code as wrong.
                            return;
                        }
                        // An incomplete code sets codeError to true. If this is the LiveData bound
                        // as vm.codeError, onChangeVmCodeError marks 0x2 and the next rebind
                        // updates tvCodeError through bindState.
                        fragment.getViewModel().codeError.setValue(Boolean.TRUE);
                    }
                    break;
                }
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 instead of OR-ing drops any partial bits, since the full-rebind bit
            // already passes every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
