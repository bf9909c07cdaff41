/*
 * Binds the first registration step: the view model's isLoading live data drives the visibility of
 * tvError, and tvHint and tvPhone are wired to click keys 1 and 2. setVariable and setCodeHandler
 * store their value, raise a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and registers the live data observer again when needed. Key 1
 * starts a captcha check through the fragment's GTCaptcha4Client. Key 2 either sends the entered
 * code for verification or sets a required-code message, and sets isLoading so the tvError
 * visibility binding follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.geetest.captcha.GTCaptcha4Client;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView;

import app.account.ui.RegisterOneFragment;
import app.account.ui.RegisterVerificationResultHandler;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.viewmodel.RegisterVerificationCheck;
import app.viewmodel.RegisterViewModel;
import app.viewmodel.VerificationResultHandler;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterOneBinding extends VerificationCodeBinding4 implements ClickListener.ClickHandler {

    /**
     * Ids of views that have no binding expression, mapped to slots 4 to 13. Slots 0 to 3 are the
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 = isLoading changed, 2 = view model set, 4 = handler set, 8 = full rebind. The
     * constructor replaces -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_register_one, 4);
        sViewsWithIds.put(R.id.register_one_ctb, 5);
        sViewsWithIds.put(R.id.gLine, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tv_slogan, 9);
        sViewsWithIds.put(R.id.tv_sendPhone, 10);
        sViewsWithIds.put(R.id.et_verCode, 11);
        sViewsWithIds.put(R.id.gLine1_btn, 12);
        sViewsWithIds.put(R.id.gLine2_btn, 13);
    }

    public RegisterOneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RegisterOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 11 and 5 come from the id table (tv_sendPhone, et_verCode, register_one_ctb).
        // The other view slots passed here are tagged views.
        super(root, (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[1], (CommonTopBarView) bindings[5],
                (VerificationCodeView) bindings[11], bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to locate these views.
        this.tvPhone.setTag(null);
        this.tvHint.setTag(null);
        this.tvError.setTag(null);
        this.setRootTag(root);
        // executeBindings gives key 1 to tvHint and key 2 to tvPhone.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass wires both listeners and reads
            // isLoading.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of adding, since bit 8 alone already enables every branch of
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
        // Id 6 is stored as codeViewModel and id 2 goes through setCodeHandler. Other ids return
        // false.
        if (6 == variableId) {
            this.codeViewModel = (RegisterViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else if (2 == variableId) {
            this.setCodeHandler((RegisterOneFragment.ContentHelper) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setCodeHandler(RegisterOneFragment.ContentHelper codeHandler) {
        this.codeHandler = codeHandler;
        synchronized (this) {
            // No branch of executeBindings tests bit 4. The handler matters only when onClick
            // reads codeHandler.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Only local field 0, the isLoading live data handed to updateLiveDataRegistration(0, ...) in executeBindings(), raises bit 1. Any
     * other fieldId returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableChanged = true;
        if (localFieldId == 0) {
            variableChanged = this.onChangeCodeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        } else {
            variableChanged = false;
        }

        return variableChanged;
    }

    private boolean onChangeCodeViewModelIsLoading(MutableLiveData<Boolean> codeViewModelIsLoading, int fieldId) {
        // fieldId 0 is a change of the value itself. Returning true lets the binding schedule a
        // rebind, where bit 1 reads isLoading again.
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
        boolean codeViewModelIsLoadingGet = false;
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the same lock the setters use, so bits raised during the pass
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterViewModel codeViewModel = this.codeViewModel;
        // bits: 1 = live data changed, 2 = view model set, 8 = full rebind
        long dirtyFlagsOrInvalidated = dirtyFlags & 11L;
        // Example: an incomplete code click sets isLoading to true and raises bit 1. 1 & 11 = 1,
        // so the value is read again and true reaches setVisibleOrInvisible for tvError, while 1 &
        // 8 = 0 leaves the listeners alone.
        if (dirtyFlagsOrInvalidated != 0L) {
            MutableLiveData<Boolean> codeViewModelIsLoading = codeViewModel != null ? codeViewModel.isLoading : null;
            // Registering under id 0 follows a replaced view model. A null model or field removes
            // the observer and reads as false.
            this.updateLiveDataRegistration(0, codeViewModelIsLoading);
            codeViewModelIsLoadingGet = safeUnbox(codeViewModelIsLoading != null ? codeViewModelIsLoading.getValue() : null);
        }

        // The callbacks are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.tvPhone.setOnClickListener(this.mCallback2);
            this.tvHint.setOnClickListener(this.mCallback1);
        }

        if (dirtyFlagsOrInvalidated != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(this.tvError, codeViewModelIsLoadingGet);
        }

    }

    @Override
    public final void onClick(int key) {
        switch (key) {
            case 1: {
                RegisterOneFragment.ContentHelper codeHandler = this.codeHandler;
                // The gtClient check matches a Kotlin lateinit read: an unset client throws
                // UninitializedPropertyAccessException instead of reaching verifyWithCaptcha.
                if (codeHandler != null) {
                    RegisterOneFragment fragment = codeHandler.fragment;
                    int type = RegisterOneFragment.defaultMode;
                    GTCaptcha4Client gtClient = fragment.gtClient;
                    if (gtClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gtClient");
                        throw null;
                    }

                    gtClient.verifyWithCaptcha();
                }

                return;
            }
            case 2: {
                RegisterOneFragment.ContentHelper codeHandler = this.codeHandler;
                if (codeHandler != null) {
                    RegisterOneFragment fragment = codeHandler.fragment;
                    VerificationCodeBinding4 binding = fragment.binding;
                    // checkNotNull throws a NullPointerException when the fragment holds no
                    // binding, so no code is read.
                    Intrinsics.checkNotNull(binding);
                    // A complete code starts verification and returns. An incomplete one falls
                    // through to the message below.
                    if (binding.codeView.isComplete()) {
                        // false reaches tvError's visibility binding on the next pass, before the
                        // request is answered.
                        fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                        RegisterViewModel viewModel = fragment.getViewModel();
                        // The lifecycle owner comes from the host fragment's view, not from this
                        // fragment.
                        LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        String phoneCountry = fragment.phoneCountry;
                        // phoneCountry and phone must already be set. If either is unset, the code
                        // throws before any loading dialog or request.
                        if (phoneCountry == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                            throw null;
                        }

                        String phone = fragment.phone;
                        if (phone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            throw null;
                        }

                        VerificationCodeBinding4 currentBinding = fragment.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        // The entered code is read again through the fragment's current binding
                        // and must not be null.
                        String content = currentBinding.codeView.getContent();
                        Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                        RegisterVerificationResultHandler resultHandler = new RegisterVerificationResultHandler(fragment);
                        // Loading is shown before the request is sent. The response handler is
                        // built with the view lifecycle owner and a RegisterVerificationResultHandler for
                        // this fragment.
                        LoadingDialogHelper.showLoading(viewModel.getUiHelper(), viewModel.activity);
                        viewModel.sendBaseResponseRequest(new RegisterVerificationCheck(viewModel, phoneCountry, phone, content, null),
                                new VerificationResultHandler(viewModel, viewLifecycleOwner, resultHandler));
                        return;
                    }

                    VerificationCodeBinding4 currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    // The message text is resolved from the activity's base context.
                    currentBinding.tvError.setText(fragment.requireActivity().getBaseContext().getString(R.string.forgot_password_code_required));
                    // true flows back through bit 1, so tvError's visibility binding gets true on
                    // the next pass, next to the message just set.
                    fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
                }

                return;
            }
            default:
                return;
        }
    }
}
