/*
 * Binds the phone verification layout to a VerifyPhoneViewModel and the fragment's state holder,
 * on top of the shared verification-code binding. Changes set bits in dirtyFlags and request a
 * rebind: bit 0 for isBusy, bit 1 for a new view model, bit 2 for a new state holder and bit 3 for
 * a full rebind. executeBindings reads and clears those bits under the lock, then shows or hides
 * firstText from isBusy. It also wires secondText and thirdText to onClick, which reaches the
 * fragment through the state holder, so clicks do nothing until setState has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.geetest.captcha.GTCaptcha4Client;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.network.VerificationResultHandler;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import app.account.ui.VerifyPhoneFragment;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.VerifyPhoneViewModel;
import app.viewmodel.VerificationCheckContinuation;
import app.viewmodel.VerificationHandler;

public final class PhoneVerifyBinding extends VerificationCodeBinding2 implements ClickListener.ClickHandler {
    
    
    /**
     * Maps layout ids to slots 4 to 10 of the binding array; slots 0 to 3 (the root and the three
     * texts) come from the layout's binding tags instead.
     */
    public static final SparseIntArray viewIds;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cn_verifyPhone, 4);
        viewIds.put(R.id.vLine, 5);
        viewIds.put(R.id.tv_updatePhoneSign, 6);
        viewIds.put(R.id.tv_sendPhone, 7);
        viewIds.put(R.id.et_vCode, 8);
        viewIds.put(R.id.gLine1_btn, 9);
        viewIds.put(R.id.gLine2_btn, 10);
    }
    
    /**
     * Starts with every bit set; the constructor narrows it to bit 3 before the first rebind.
     */
    public long dirtyFlags = -1;
    public final ClickListener captchaListener;
    public final ClickListener sendCodeListener;
    
    public PhoneVerifyBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIds));
    }
    
    private PhoneVerifyBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7], (CommonTopBarView) bindings[4], (VerificationCodeView) bindings[8], bindingComponent);
        final RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        setRootTag(view);
        // Each listener forwards its id to onClick: thirdText sends 1 and secondText sends 2, as
        // wired in executeBindings.
        this.captchaListener = new ClickListener(this, 1);
        this.sendCodeListener = new ClickListener(this, 2);
        // bit 3 requests a full rebind, which attaches the click listeners
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Local field 0 is the isBusy LiveData registered in executeBindings. A change to it
        // (field id 0) sets bit 0 and returns true, so the framework requests a rebind; any other
        // id is ignored.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    // 1: start the captcha check, 2: submit the entered verification code
    @Override
    public void onClick(final int i) {
        if (i == 1) {
            final VerifyPhoneFragment.VerifyPhoneHolder stateHolder = this.stateHolder;
            if (stateHolder != null) {
                final VerifyPhoneFragment this$0 = stateHolder.this$0;
                final int defaultValue = VerifyPhoneFragment.defaultValue;
                final GTCaptcha4Client gtClient = this$0.gtClient;
                if (gtClient != null) {
                    gtClient.verifyWithCaptcha();
                }
                else {
                    // The late-init gtClient is unset here, so this throws
                    // UninitializedPropertyAccessException and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("gtClient");
                    throw null;
                }
            }
        }
        else if (i == 2) {
            final VerifyPhoneFragment.VerifyPhoneHolder stateHolder2 = this.stateHolder;
            if (stateHolder2 != null) {
                final VerifyPhoneFragment this$2 = stateHolder2.this$0;
                final VerificationCodeBinding2 binding = this$2.binding;
                Intrinsics.checkNotNull(binding);
                // Only a fully entered code is sent; otherwise the else branch shows a prompt
                // instead of sending a request.
                if (binding.codeView.isComplete()) {
                    // Clearing isBusy sets bit 0 through onFieldChange, so the next
                    // executeBindings passes false to setVisible for firstText.
                    this$2.getViewModel().isBusy.setValue(false);
                    final VerifyPhoneViewModel viewModel = this$2.getViewModel();
                    final LifecycleOwner viewLifecycleOwner = this$2.getHostFragment().getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    final String phoneCountry = this$2.phoneCountry;
                    if (phoneCountry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                        throw null;
                    }
                    final String phone = this$2.phone;
                    if (phone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phone");
                        throw null;
                    }
                    final VerificationCodeBinding2 binding2 = this$2.binding;
                    Intrinsics.checkNotNull(binding2);
                    final String s = binding2.codeView.getContent();
                    Intrinsics.checkNotNullExpressionValue(s, "getContent(...)");
                    final VerificationResultHandler callback = new VerificationResultHandler(1, this$2, stateHolder2);
                    viewModel.getClass();
                    // The loading dialog is shown before the request starts. The check carries the
                    // country, phone and entered code, and VerificationHandler receives the view
                    // lifecycle owner and the result callback.
                    LoadingDialogHelper.show(viewModel.getUiHelper(), viewModel.mainActivity);
                    viewModel.sendBaseResponseRequest(new VerificationCheckContinuation(viewModel, phoneCountry, phone, s, null), new VerificationHandler(viewModel, viewLifecycleOwner, callback));
                }
                else {
                    final VerificationCodeBinding2 binding3 = this$2.binding;
                    Intrinsics.checkNotNull(binding3);
                    // Example: with half the code entered, firstText gets the code-required
                    // message and isBusy becomes true, so the rebind passes true to setVisible for
                    // firstText.
                    binding3.firstText.setText((CharSequence)this$2.getHostActivity().getBaseContext().getString(R.string.new_mobile_phone_verification_code_required));
                    this$2.getViewModel().isBusy.setValue(true);
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        boolean k = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VerifyPhoneViewModel viewModel = this.viewModel;
        // The 0xB mask keeps bits 0, 1 and 3; bit 2 is left out because no view reads the holder.
        // Example: setVariable(6, vm) sets bit 1, and 2 & 0xB is 2, so the new model's isBusy is
        // registered and read.
        final long n = dirtyFlags & 0xBL;
        if (n != 0L) {
            MutableLiveData<Boolean> mutableLiveData = null;
            if (viewModel != null) {
                mutableLiveData = viewModel.isBusy;
            }
            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // there is no view model.
            this.updateLiveDataRegistration(0, mutableLiveData);
            Boolean value;
            if (mutableLiveData != null) {
                value = mutableLiveData.getValue();
            }
            else {
                value = null;
            }
            // safeUnbox turns null into false, so with no view model or no value, firstText gets
            // false.
            k = ViewDataBinding.safeUnbox(value);
        }
        if (n != 0L) {
            ViewBindingAdapters.setVisible(this.firstText, k);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.secondText.setOnClickListener(this.sendCodeListener);
            this.thirdText.setOnClickListener(this.captchaListener);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. Bit 3 alone still falls within the 0xB mask, so
            // both the visibility and the listeners are refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable id 6 stores the view model and id 2 goes through setState; any other id returns
        // false to report that this binding lacks it.
        if (6 == n) {
            this.viewModel = (VerifyPhoneViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        if (2 == n) {
            this.setState((VerifyPhoneFragment.VerifyPhoneHolder)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setState(VerifyPhoneFragment.VerifyPhoneHolder stateHolder) {
        this.stateHolder = stateHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    
}
