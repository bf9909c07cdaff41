/*
 * Binds the phone login and registration screen. A RegisterViewModel6's account-checked and
 * registering flags drive three views' visibility, and seven click targets map through
 * ClickListener ids into onClick, which calls into the presenter's RegisterFragment. Changes are
 * recorded as bits in dirtyFlags by setVariable, setPresenter and onFieldChange. executeBindings
 * drains those bits and redoes only the branches whose masks match. Clicks need a presenter to
 * have been set; until then each click is ignored.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syvavel.sociallogin.facebook.FacebookLoginActivity;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.AccountExistHandler;
import app.account.ui.RegisterFragment;
import app.viewmodel.RegisterViewModel6;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.wechat.SocialLoginHelper;
import androidx.databinding.DataBindingComponent;

public final class LoginFragmentBinding extends EditTextFilterBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids to slots 11 to 24 of the 25-slot array; slots 0 to 10 come from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener facebookListener;
    public final ClickListener cancelListener;
    public final ClickListener backListener;
    public final ClickListener agreementListener;
    public final ClickListener thirdPartyListener;
    public final ClickListener submitListener;
    public final ClickListener registerListener;
    public final ImageView ivBack;
    public final ImageView ivFacebook;
    public final ImageView ivThirdParty;
    /** rl_login and rl_register: the phone-check and the registration sections. */
    public final View layoutPhoneCheck;
    public final View layoutRegister;
    /**
     * Bit meanings: 1 means isAccountChecked changed, 2 isRegistering changed, 4 viewModel set, 8
     * presenter set and 16 everything.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.rl_register, 11);
        VIEW_IDS.put(R.id.register_ctb, 12);
        VIEW_IDS.put(R.id.gLine_h, 13);
        VIEW_IDS.put(R.id.iv_ldTitle, 14);
        VIEW_IDS.put(R.id.title, 15);
        VIEW_IDS.put(R.id.rl_title, 16);
        VIEW_IDS.put(R.id.tv_slogan, 17);
        VIEW_IDS.put(R.id.tv_sloganFx, 18);
        VIEW_IDS.put(R.id.cL_areaCode, 19);
        VIEW_IDS.put(R.id.et_mobileNum, 20);
        VIEW_IDS.put(R.id.line_et_mobileNum, 21);
        VIEW_IDS.put(R.id.rl_login, 22);
        VIEW_IDS.put(R.id.gLine1_btn, 23);
        VIEW_IDS.put(R.id.gLine2_btn, 24);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[20],
                (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[21],
                (LinearLayout) bindings[7], (CommonTopBarView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[18]);
        this.dirtyFlags = -1L;
        this.clearIcon.setTag(null);
        this.eyeIcon.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // ivBack, ivFacebook and ivThirdParty are kept in this class. The two section layouts are
        // found by id only, so their tags are left untouched.
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivFacebook = (ImageView) bindings[8];
        this.ivFacebook.setTag(null);
        this.ivThirdParty = (ImageView) bindings[9];
        this.ivThirdParty.setTag(null);
        this.layoutPhoneCheck = (View) bindings[22];
        this.layoutRegister = (View) bindings[11];
        this.countryCodeView.setTag(null);
        this.progressView.setTag(null);
        this.nextHint.setTag(null);
        this.agreementButton.setTag(null);
        setRootTag(root);
        // onClick ids: 1 back, 2 country code view, 3 clear icon, 4 eye icon, 5 Facebook, 6
        // third-party login, 7 agreement button. The setOnClickListener calls below pair each
        // listener with its view.
        this.facebookListener = new ClickListener(this, 5);
        this.cancelListener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 1);
        this.agreementListener = new ClickListener(this, 7);
        this.thirdPartyListener = new ClickListener(this, 6);
        this.submitListener = new ClickListener(this, 4);
        this.registerListener = new ClickListener(this, 2);
        synchronized (this) {
            // Only bit 16 survives the constructor, forcing a first full pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are swapped out under the lock, so changes made during the pass trigger a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel6 vm = viewModel;
        boolean dirtyFlagLoadingBoolean = false;
        boolean dirtyFlagAccountChecked = false;
        // 23 is 16|4|2|1 and gates all LiveData reads. 21 (16|4|1) reads isAccountChecked and 22
        // (16|4|2) reads isRegistering.
        if ((dirtyFlags & 23) != 0L) {
            if ((dirtyFlags & 21) != 0L) {
                MutableLiveData<Boolean> dataAccountChecked = vm != null ? vm.isAccountChecked : null;
                updateLiveDataRegistration(0, dataAccountChecked);
                // safeUnbox turns a null value, or a missing view model, into false.
                dirtyFlagAccountChecked = safeUnbox(dataAccountChecked != null ? dataAccountChecked.getValue() : null);
            }
            if ((dirtyFlags & 22) != 0L) {
                MutableLiveData<Boolean> dataLoading = (vm != null) ? vm.isRegistering : null;
                updateLiveDataRegistration(1, dataLoading);
                dirtyFlagLoadingBoolean = safeUnbox(dataLoading != null ? dataLoading.getValue() : null);
            }
        }

        // Listeners are attached once per full pass. clearIcon and countryCodeView get different
        // ids, and both of those ids open the country code picker.
        if ((16 & dirtyFlags) != 0) {
            this.clearIcon.setOnClickListener(this.cancelListener);
            this.eyeIcon.setOnClickListener(this.submitListener);
            this.ivBack.setOnClickListener(this.backListener);
            this.ivFacebook.setOnClickListener(this.facebookListener);
            this.ivThirdParty.setOnClickListener(this.thirdPartyListener);
            this.countryCodeView.setOnClickListener(this.registerListener);
            this.agreementButton.setOnClickListener(this.agreementListener);
        }
        // container and progressView both follow isRegistering. Example: a registering update
        // alone gives flags 2, which matches 22 but not 21, so nextHint is left as it was.
        if ((22 & dirtyFlags) != 0) {
            ViewBindingAdapters.bindVisibleOrInvisible(this.container, dirtyFlagLoadingBoolean);
            ViewBindingAdapters.bindVisibleOrInvisible(this.progressView, dirtyFlagLoadingBoolean);
        }
        if ((dirtyFlags & 21) != 0) {
            ViewBindingAdapters.bindVisibleOrInvisible(this.nextHint, dirtyFlagAccountChecked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-pass bit, which re-reads both LiveData values and reattaches the
            // listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData data;
        // Slot 0 is isAccountChecked and slot 1 is isRegistering. Only fieldId 0 marks their bits;
        // any other id is ignored.
        switch (localFieldId) {
            case 0:
                data = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            case 1:
                data = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Only ids 2 and 6 are accepted here; others return false.
            case 2:
                setPresenter((RegisterFragment.RegisterActions) value);
                break;
            case 6:
                viewModel = (RegisterViewModel6) value;
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 4L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(RegisterFragment.RegisterActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8L;
        }
        // The presenter is read at click time, so bit 8 triggers a pass but no branch of
        // executeBindings depends on it.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                if (this.presenter != null) {
                    // Back is routed to the hosting activity's onBackPressed; requireActivity
                    // throws if the fragment is not attached.
                    this.presenter.fragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 2:
                if (this.presenter != null) {
                    this.presenter.showCountryCodePicker();
                    return;
                }
                return;
            case 3:
                if (this.presenter != null) {
                    this.presenter.showCountryCodePicker();
                    return;
                }
                return;
            case 4:
                if (this.presenter != null) {
                    // The eye icon reports a face-touch result of true.
                    this.presenter.handleFaceTouchResult(Boolean.valueOf(true));
                    return;
                }
                return;
            case 5:
                if (this.presenter != null) {
                    // The login activity is started from the fragment's activity, with
                    // FLAG_ACTIVITY_NEW_TASK set on the intent.
                    Context context = this.presenter.fragment.requireActivity();
                    Intent i = new Intent(context, FacebookLoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    return;
                }
                return;
            case 6:
                if (this.presenter != null) {
                    // Third-party login is handed the fragment's activity.
                    SocialLoginHelper.Companion.login(this.presenter.fragment.requireActivity());
                    return;
                }
                return;
            case 7:
                if (this.presenter != null) {
                    RegisterFragment fragment = this.presenter.fragment;
                    // ready is cleared before the button check. The account check starts only when
                    // updateNextButtonState returns false; otherwise the click ends here.
                    fragment.ready = false;
                    if (!fragment.updateNextButtonState()) {
                        EditTextFilterBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String phoneNumber = binding.etMobileNum.getText().toString();
                        RegisterViewModel6 viewModel = fragment.getViewModel();
                        // The check is tied to the host fragment's view lifecycle, and
                        // checkNotNullExpressionValue throws if that owner is null.
                        LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        // The phone number is read untrimmed. It is passed to the check and to
                        // AccountExistHandler, together with the fragment's country code.
                        viewModel.checkAccountExist(viewLifecycleOwner, fragment.countryCode, phoneNumber, new AccountExistHandler(fragment, phoneNumber));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
