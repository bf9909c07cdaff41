/*
 * Binds the login screen's views to a LoginViewModel and a ForgotPasswordHandler presenter. The
 * constructor maps the inflated views into a 15-slot array, wires three ClickListeners that route
 * back into onClick with ids 1 to 3, and schedules a full rebind. setVariable, setPresenter and
 * onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, then updates hint visibility and, on a full pass, attaches the listeners.
 * The login click reads state from the fragment and passes it to LoginViewModel.login.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.verificationcode.WiseEditText;

import app.account.ui.LoginErrorHandler;
import app.account.ui.LoginFragment;
import app.account.ui.LoginSuccessHandler2;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.viewmodel.LoginViewModel;
import androidx.databinding.DataBindingComponent;

// Binding for the login layout.
public final class LoginBinding extends VerificationCodeBinding3 implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to their slots in the array mapBindings fills; these ids fill slots 5
     * to 14, the lower slots being the root and the tagged views.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.login_ctb, 5);
        sViewIds.put(R.id.vline, 6);
        sViewIds.put(R.id.title, 7);
        sViewIds.put(R.id.tv_phoneNum, 8);
        sViewIds.put(R.id.et_phoneNum, 9);
        sViewIds.put(R.id.tv_phoneErrorMsg, 10);
        sViewIds.put(R.id.tv_pwd, 11);
        sViewIds.put(R.id.et_pwd, 12);
        sViewIds.put(R.id.iv_displayPwd, 13);
        sViewIds.put(R.id.line_et_pwd, 14);
    }

    public final ImageView passwordToggle;
    public final ClickListener phoneClearCallback;
    public final ClickListener pwdToggleCallback;
    public final ClickListener loginCallback;
    /**
     * Bit meanings: 1 is the loading LiveData, 2 the view model, 4 the presenter, and 8 requests a
     * full rebind including listener setup.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is sized 15 so that slot 14, the highest one in sViewIds, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[9], (WiseEditText) views[12], (TextView) views[2], (ImageView) views[13], (View) views[14], (CommonTopBarView) views[5], (TextView) views[4], (TextView) views[1]);
        TextView phoneInput = (TextView) views[9];
        WiseEditText pwdInput = (WiseEditText) views[12];
        TextView phoneClear = (TextView) views[2];
        ImageView pwdToggle = (ImageView) views[13];
        View pwdLine = (View) views[14];
        CommonTopBarView topBar = (CommonTopBarView) views[5];
        TextView title = (TextView) views[7];
        TextView tncTip = (TextView) views[4];
        TextView phoneError = (TextView) views[10];
        TextView phoneNum = (TextView) views[8];
        TextView pwd = (TextView) views[11];
        TextView login = (TextView) views[1];
        View vline = (View) views[6];
        // Clears the lookup tags on the tagged views once they are held, so later binding passes
        // do not read them again.
        sendCodeText.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.passwordToggle = (ImageView) views[3];
        this.passwordToggle.setTag(null);
        super.tipText.setTag(null);
        super.hintText.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onClick switches on: 1 for the send-code text, 2 for
        // the password toggle, 3 for the tip text that starts login.
        this.phoneClearCallback = new ClickListener(this, 1);
        this.pwdToggleCallback = new ClickListener(this, 2);
        this.loginCallback = new ClickListener(this, 3);
        synchronized (this) {
            // Setting only bit 8 makes the first executeBindings run every branch, since 8 is
            // inside both masks it tests (11 and 8).
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        LoginFragment.ForgotPasswordHandler forgotPasswordHandler;
        switch (sourceId) {
            case 1: {
                forgotPasswordHandler = this.presenter;
                if (forgotPasswordHandler != null) {
                    forgotPasswordHandler.onForgotPassword();
                }
                break;
            }
            case 2: {
                forgotPasswordHandler = this.presenter;
                if (forgotPasswordHandler != null) {
                    forgotPasswordHandler.onForgotPassword();
                }
                break;
            }
            case 3: {
                forgotPasswordHandler = this.presenter;
                if (forgotPasswordHandler != null) {
                    LoginFragment loginFragment = forgotPasswordHandler.fragment;
                    // Cleared before validation, so the flag is already false even when
                    // validatePassword fails and no login is sent.
                    loginFragment.isAwaitingInput = false;
                    if (loginFragment.validatePassword()) {
                        LoginViewModel loginModel = loginFragment.getViewModel();
                        LifecycleOwner viewLifecycleOwner = loginFragment.getHostFragment().getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        String phoneLabel = loginFragment.phoneCountry;
                        // A null phoneCountry or userPhone ends the click with an exception and no
                        // login is sent. The throw runs only if Intrinsics.throwUninitializedPropertyAccessException returns.
                        if (phoneLabel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                            throw null;
                        }
                        String userPhone = loginFragment.userPhone;
                        if (userPhone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userPhone");
                            throw null;
                        }
                        // checkNotNull throws if the fragment has no binding, ending the click
                        // before login is called.
                        VerificationCodeBinding3 verificationCodeBinding = loginFragment.binding;
                        Intrinsics.checkNotNull(verificationCodeBinding);
                        // The password is the code input's current text turned into a string and
                        // trimmed of surrounding whitespace.
                        String password = StringsKt.trim(String.valueOf(verificationCodeBinding.codeInput.getText())).toString();
                        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(loginFragment);
                        LoginSuccessHandler2 loginSuccessHandler = new LoginSuccessHandler2(loginFragment, 0);
                        // Login results go to the error and success handlers, both built around
                        // the same fragment; the view lifecycle owner scopes the call.
                        loginModel.login(viewLifecycleOwner, phoneLabel, userPhone, password, loginErrorHandler, loginSuccessHandler);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // loading_asBoolean is written and read only under the same mask 11, so its false default
        // never reaches a view.
        long dirtyFlags_load;
        boolean loading_asBoolean = false;
        synchronized (this) {
            dirtyFlags_load = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginModel = this.viewModel;
        // Mask 11 is bits 1, 2 and 8. Example: setVariable with a new view model sets bit 2; 2 &
        // 11 is nonzero, so the loading LiveData is re-registered and the hint visibility
        // refreshed, while 2 & 8 is zero, so the listeners are not reattached.
        if ((dirtyFlags_load & 11) != 0) {
            MutableLiveData<Boolean> loading = loginModel != null ? loginModel.loading : null;
            // Registering in slot 0 makes later loading changes arrive in onFieldChange with
            // fieldId 0; a null LiveData clears that slot.
            updateLiveDataRegistration(0, loading);
            Boolean loading_raw = loading != null ? loading.getValue() : null;
            loading_asBoolean = safeUnbox(loading_raw);
        }
        // Listeners are attached only on a full pass (bit 8), from the constructor or
        // invalidateAll.
        if ((dirtyFlags_load & 8) != 0) {
            sendCodeText.setOnClickListener(this.phoneClearCallback);
            this.passwordToggle.setOnClickListener(this.pwdToggleCallback);
            super.tipText.setOnClickListener(this.loginCallback);
        }
        if ((dirtyFlags_load & 11) != 0) {
            ViewBindingAdapters.setVisible(super.hintText, loading_asBoolean);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int localId) {
        switch (fieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) source;
                // Only localId 0 from the loading LiveData marks bit 1 and reports a change; other
                // ids fall through and return false.
                if (localId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object val) {
        // Variable id 6 is the view model and id 2 the presenter; any other id returns false so
        // the caller knows it was not taken.
        if (6 == variableId) {
            this.viewModel = (LoginViewModel) val;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 == variableId) {
            setPresenter((LoginFragment.ForgotPasswordHandler) val);
            return true;
        }
        return false;
    }

    @Override
    public final void setPresenter(LoginFragment.ForgotPasswordHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
