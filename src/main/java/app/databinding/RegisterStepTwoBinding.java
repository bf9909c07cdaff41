/*
 * Binds the set-password registration step: a next view that validates and forwards the form, and
 * an error view whose visibility follows the view model's loading LiveData. setVariable with id 6
 * stores the RegisterSetPasswordViewModel (dirty bit 2), and setViewModel or id 2 stores the
 * fragment callback (bit 4). LiveData changes arrive through onFieldChange as bit 1, and the
 * constructor and invalidateAll set bit 8. executeBindings reads and clears the flags,
 * re-registers the LiveData and updates views only for the bits its masks select, while onClick
 * reads the callback at click time.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import bindingadapter.ViewBindingAdapters;
import app.account.ui.RegisterSetPasswordFragment;
import app.account.ui.RegisterThreeFragment;
import app.viewmodel.RegisterSetPasswordViewModel;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class RegisterStepTwoBinding extends PaymentBaseBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray idMap;
    public final ClickListener onNextClickListener;
    /**
     * Bits: 1 means the loading value changed, 2 a view model was replaced, 4 the callback was
     * replaced, and 8 a listener attachment or full refresh is pending.
     */
    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        // Slots 3 to 24 are located by these ids; several of them are passed to the superclass by
        // index below.
        idMap.put(R.id.register_two_ctb, 3);
        idMap.put(R.id.insv_step2, 4);
        idMap.put(R.id.gLine, 5);
        idMap.put(R.id.title_tv, 6);
        idMap.put(R.id.progress, 7);
        idMap.put(R.id.tv_slogan, 8);
        idMap.put(R.id.tv_registerAsk, 9);
        idMap.put(R.id.cb1, 10);
        idMap.put(R.id.cb2, 11);
        idMap.put(R.id.cb3, 12);
        idMap.put(R.id.cb4, 13);
        idMap.put(R.id.cb5, 14);
        idMap.put(R.id.tv_pwd, 15);
        idMap.put(R.id.et_pwd, 16);
        idMap.put(R.id.iv_dispPwd, 17);
        idMap.put(R.id.line_et_pwd, 18);
        idMap.put(R.id.tv_reEnterPwd, 19);
        idMap.put(R.id.et_reEnterPwd, 20);
        idMap.put(R.id.iv_dispEnterPwd, 21);
        idMap.put(R.id.line_et_reEnterPwd, 22);
        idMap.put(R.id.gLine1_btn, 23);
        idMap.put(R.id.gLine2_btn, 24);
    }

    public RegisterStepTwoBinding(DataBindingComponent component, View root) {
        // There are 25 slots, indices 0 to 24; slot 0 is cast to the root RelativeLayout and slots
        // 3 to 24 are found through idMap.
        this(component, root, mapBindings(component, root, 25, null, idMap));
    }

    private RegisterStepTwoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed by position; a layout whose view types differ from these casts fails
        // here with ClassCastException.
        super(component, root, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[14], (EditText) bindings[16], (EditText) bindings[20], (ImageView) bindings[21],
                (ImageView) bindings[17], (View) bindings[18], (View) bindings[22], (CommonTopBarView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);

        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        mNoticeView.setTag(null);
        mErrorView.setTag(null);
        setRootTag(root);
        onNextClickListener = new ClickListener(RegisterStepTwoBinding.this, 1);
        // Bit 8 alone is enough because the 0xb mask includes it, so the first pass both attaches
        // the next listener and registers the loading LiveData.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Read on each click; a null callback makes the click a no-op, and the latest setViewModel
        // value is used.
        RegisterSetPasswordFragment.RegisterAdapterCallback callback = mHandler;
        if (callback != null) {
            RegisterSetPasswordFragment registerSetPasswordFragment = callback.fragment;

            // Both fields are read before validation, so the comparison uses what was typed at
            // click time.
            String enteredPwd = registerSetPasswordFragment.binding.mPromoEdit.getText().toString();
            String enteredPwdSure = registerSetPasswordFragment.binding.mPromoEditSecond.getText().toString();


            // All four views must be enabled before the passwords are compared; otherwise the
            // description text is shown in the error view.
            if (registerSetPasswordFragment.binding.mTitleView.isEnabled() && registerSetPasswordFragment.binding.mSubTitleView.isEnabled()
                    && registerSetPasswordFragment.binding.mTierView.isEnabled() && registerSetPasswordFragment.binding.mPromoView
                    .isEnabled()) {

                // Intrinsics.areEqual is a null-safe equals. For example, "abc1" against "abc1"
                // proceeds to the next step, while "abc1" against "abc2" shows the mismatch
                // message.
                if (Intrinsics.areEqual(enteredPwd, enteredPwdSure)) {
                    RegisterThreeFragment fragment = new RegisterThreeFragment();
                    // The next step gets the phone country and phone, the confirmed password, both
                    // agreement flags, and the SMS code and token requirement from the
                    // verification request; renaming a key changes what the next fragment
                    // receives.
                    Bundle args = BundleKt.bundleOf(new Pair("user_phoneCountry", registerSetPasswordFragment.phoneCountry), new Pair("user_phone", registerSetPasswordFragment.phone));
                    args.putString("user_pwd", enteredPwdSure);
                    args.putBoolean("cb_userPersonalInfo", registerSetPasswordFragment.userInfoAgreed);
                    args.putBoolean("cg_regionalDtContent", registerSetPasswordFragment.regionalContentAgreed);
                    args.putString("smsCode", registerSetPasswordFragment.verificationRequest.getCode());
                    args.putBoolean("requireToken", registerSetPasswordFragment.verificationRequest.getRequireToken());
                    fragment.setArguments(args);
                    registerSetPasswordFragment.start(fragment);
                } else {
                    // On a mismatch, the not-match message is shown and the error view made
                    // visible, and no fragment is started.
                    TextView textView = registerSetPasswordFragment.binding.mErrorView;
                    textView.setText(R.string.registration_step2_not_match);
                    registerSetPasswordFragment.binding.mErrorView.setVisibility(View.VISIBLE);
                }
            } else {
                TextView textView = registerSetPasswordFragment.binding.mErrorView;
                textView.setText(R.string.registration_step2_description);
                registerSetPasswordFragment.binding.mErrorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean loadingValue;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterSetPasswordViewModel viewModel = this.mViewModel;

        // 0xb = 8 | 2 | 1, so this runs when the listener pass, a new view model or a loading
        // change is pending. Bit 4 is left out because the callback is read only in onClick.
        if ((dirtyFlags & 0xbL) != 0L) {
            MutableLiveData<Boolean> loading = viewModel != null ? viewModel.loading : null;
            // Registers the LiveData in local field 0 so its changes reach onFieldChange with
            // fieldId 0; passing null when there is no view model drops the previous observation.
            updateLiveDataRegistration(0, loading);
            Boolean loadingObj = loading != null ? loading.getValue() : null;
            // safeUnbox turns a missing value into false; for example, no view model gives loading
            // null, which gives false.
            loadingValue = safeUnbox(loadingObj);
        } else {
            loadingValue = false;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            mNoticeView.setOnClickListener(onNextClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // This is reapplied under the same three bits, so switching to a view model whose
            // loading is null writes false.
            ViewBindingAdapters.setVisible(mErrorView, loadingValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set; the 0xb mask covers it, so a full refresh re-attaches the
            // listener and re-reads loading.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // Field 0 is the loading LiveData registered in executeBindings; on state 0 this sets bit
        // 1 and returns true so a rebind is scheduled.
        switch (fieldId) {
            case 0:
                MutableLiveData<Boolean> loading = (MutableLiveData) localFieldObject;
                if (state == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;


        if (6 == variableId) {
            // Id 6 writes the field directly and sets bit 2, so the next pass re-registers loading
            // from the new view model.
            mViewModel = (RegisterSetPasswordViewModel) variableObject;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();

        } else if (2 == variableId) {
            // Id 2 carries the click callback and goes through setViewModel; a value of the wrong
            // type throws ClassCastException.
            setViewModel((RegisterSetPasswordFragment.RegisterAdapterCallback) variableObject);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RegisterSetPasswordFragment.RegisterAdapterCallback model) {


        this.mHandler = model;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so the rebind changes no view and onClick
            // picks up the callback on the next click.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
