/*
 * Binds the second step of a password reset form. The labelText view's click goes through a
 * ClickListener back into onClick, and the error text is shown or hidden from the view model's
 * showError LiveData. onClick reads both password fields from the fragment's binding, checks that
 * four views are enabled and that the passwords match, and only then shows a loading dialog and
 * sends the reset request with success and error callbacks. Validation failures instead put a
 * message into the error text and set showError to true, which reaches the view through
 * onFieldChange and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.StringSink;
import app.account.ui.SubmitLoginAction;
import app.account.ui.ResetPasswordFragment;
import analytics.Analytics2;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.Objects;

import app.text.EditTextReader;
import app.viewmodel.ResetPasswordViewModel;
import app.viewmodel.ResetPwdCoroutine;
import app.viewmodel.TokenInvoker;
import androidx.databinding.DataBindingComponent;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ResetPasswordStep2Binding extends BaseFormBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // bit 0: uiModel.showError, bit 1: uiModel, bit 2: callback, bit 3: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to onClick, which
     * ignores the id since only one view uses it.
     */
    public final ClickListener mCallback1;

    static {
        viewIndexes.put(R.id.resetPwd_ctb, 3);
        viewIndexes.put(R.id.progress, 4);
        viewIndexes.put(R.id.vLine, 5);
        viewIndexes.put(R.id.tvStep, 6);
        viewIndexes.put(R.id.title_tv, 7);
        viewIndexes.put(R.id.tv_slogan, 8);
        viewIndexes.put(R.id.tv_registerAsk, 9);
        viewIndexes.put(R.id.cb_one, 10);
        viewIndexes.put(R.id.cb_two, 11);
        viewIndexes.put(R.id.cb_three, 12);
        viewIndexes.put(R.id.cb_four, 13);
        viewIndexes.put(R.id.cb_five, 14);
        viewIndexes.put(R.id.tv_pwd, 15);
        viewIndexes.put(R.id.et_pwd, 16);
        viewIndexes.put(R.id.iv_displayPwdForSet, 17);
        viewIndexes.put(R.id.iv_displayPwd, 18);
        viewIndexes.put(R.id.line_et_pwd, 19);
        viewIndexes.put(R.id.tv_reEnterPwd, 20);
        viewIndexes.put(R.id.et_reEnterPwd, 21);
        viewIndexes.put(R.id.iv_displayEnterPwd, 22);
        viewIndexes.put(R.id.line_et_reEnterPwd, 23);
        viewIndexes.put(R.id.gLine1_btn, 24);
        viewIndexes.put(R.id.gLine2_btn, 25);
    }

    public ResetPasswordStep2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIndexes));
    }

    private ResetPasswordStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives views out of slot order (slot 14 first, slot 3 as the top
        // bar), so changing layout ids means keeping this list and viewIndexes in step.
        super(bindingComponent, root, (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[11], (EditText) bindings[16], (EditText) bindings[21], (ImageView) bindings[22],
                (ImageView) bindings[18], (ImageView) bindings[17], (View) bindings[19], (View) bindings[23],
                (CommonTopBarView) bindings[3], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[6], (View) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 0x8 is the initial-binding bit, so the first pass registers the LiveData and
            // attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The callback is read at click time, so one set later takes effect without a rebind; with
        // no callback the click does nothing, not even tracking.
        ResetPasswordFragment.ResetCallback callback = this.callback;
        if (callback != null) {
            Analytics2.AnalyticsTracker.track("reset_password_confirm",
                    MapsKt.mapOf(new Pair<>("s.metric", "reset_password")));
            ResetPasswordFragment fragment = callback.fragment;
            String password = EditTextReader.textOf(fragment.getBinding().etPwd);
            // The confirm text is trimmed here directly while the first field goes through
            // EditTextReader, and the reset request later takes its new password from the confirm
            // field.
            String confirmPassword = StringsKt.trim(fragment.getBinding().etReEnterPwd.getText().toString()).toString();
            // The error is cleared first, so a passing check leaves it hidden.
            fragment.getViewModel().showError.setValue(false);
            // All four views must be enabled; if any is not, control skips the match check and
            // falls to the description message at the end.
            if (fragment.getBinding().subtitleText.isEnabled() && fragment.getBinding().hintText.isEnabled()
                    && fragment.getBinding().valueText.isEnabled() && fragment.getBinding().titleText.isEnabled()) {
                if (!Objects.equals(password, confirmPassword)) {
                    fragment.getBinding().counterText.setText(R.string.registration_step2_not_match);
                    fragment.getViewModel().showError.setValue(Boolean.TRUE);
                    return;
                }
                ResetPasswordViewModel viewModel = fragment.getViewModel();
                LifecycleOwner viewLifecycleOwner = fragment.hostFragment().getViewLifecycleOwner();
                // A missing token is sent as the empty-string default.
                String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
                String newPassword = EditTextReader.textOf(fragment.getBinding().etReEnterPwd);
                VerificationCheckRequest smsCodeReq = fragment.verificationRequest;
                // A verification request that was never set fails here with the Kotlin
                // uninitialized-property error, before any loading dialog appears.
                if (smsCodeReq == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smsCodeReq");
                    throw null;
                }
                StringSink onError = new StringSink();
                SubmitLoginAction onSuccess = new SubmitLoginAction(fragment, callback);
                // The loading dialog is shown before the request is sent.
                LoadingDialogHelper.showLoading(viewModel.getUiHelper(), viewModel.activity);
                viewModel.sendRequest(new ResetPwdCoroutine(viewModel, token, newPassword, smsCodeReq, null),
                        (kotlin.jvm.functions.Function1) new TokenInvoker(viewModel, viewLifecycleOwner, onSuccess, onError));
                return;
            }
            fragment.getBinding().counterText.setText(R.string.registration_step2_description);
            fragment.getViewModel().showError.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is stored directly rather than through a setter, setting bit 0x2 so the
        // next pass re-subscribes to its showError.
        if (6 == variableId) {
            this.uiModel = (ResetPasswordViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            setCallback((ResetPasswordFragment.ResetCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCallback(ResetPasswordFragment.ResetCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showError LiveData registered in executeBindings.
                return onChangeUiModelShowError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelShowError(MutableLiveData<Boolean> UiModelShowError, int fieldId) {
        // Only a change to the LiveData's value (field id 0) marks bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        ResetPasswordViewModel uiModel = this.uiModel;
        boolean uiModelShowErrorValue = false;

        // Mask 0xb covers showError, uiModel and the initial bit but not the callback bit 0x4,
        // since the callback is only read on click.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<Boolean> uiModelShowError = null;
            if (uiModel != null) {
                uiModelShowError = uiModel.showError;
            }
            // Re-registering slot 0 drops the old model's LiveData when the model changes, so only
            // the current one triggers onFieldChange.
            updateLiveDataRegistration(0, uiModelShowError);
            // A null model, LiveData or value unboxes to false, keeping the error text hidden.
            uiModelShowErrorValue = safeUnbox(uiModelShowError != null ? uiModelShowError.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.labelText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.counterText, uiModelShowErrorValue);
        }
    }
}
