/*
 * Connects a personal information form to a ProfileCodeViewModel and an Actions handler. Eight
 * LiveData fields of the view model (email, name, account, isVerified, referralCode, postcode,
 * isLoading, address) are registered in slots 0 to 7, and each slot owns one dirty bit, so a
 * change in one refreshes only the views that depend on it. Five click listeners pass taps on the
 * postcode, country, country-code icon, update-phone and submit views to Actions methods.
 * setVariable and onFieldChange set bits in mDirtyFlags; executeBindings takes and clears them,
 * reads the matching values with a null check at each step, then writes text and state to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.account.ui.PersonalInfoFragment.Actions;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import app.viewmodel.ProfileCodeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PersonalInfoBinding extends LoginPresenter implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to binding slots 16 to 42, for views that carry no binding expression;
     * slots 0 to 15 are filled without this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The view from slot 7, which the superclass constructor does not receive; it gets both the
     * isVerified state and a click listener.
     */
    public final ImageView mIvSelectCountryCode;
    /**
     * ClickListener numbers: mCallback1 is set on tvPostcode and calls pickTitle, mCallback2 on
     * tvCountry calls pickCountry, mCallback3 on mIvSelectCountryCode calls pickCountry,
     * mCallback4 on tvUpdatePhone calls openUpdatePhone, and mCallback5 on tvSubmit calls
     * submitForm.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    /**
     * Bits 0x1 to 0x80 belong to LiveData slots 0 to 7, in the order email, name, account,
     * isVerified, referralCode, postcode, isLoading, address. 0x100 means the viewModel was
     * replaced, 0x200 the actions were replaced, and 0x400 a full rebind is requested. The
     * constructor replaces the -1 start value with 0x400.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.personalInfo_ctb, 16);
        VIEW_IDS.put(R.id.gLine1, 17);
        VIEW_IDS.put(R.id.gLine2, 18);
        VIEW_IDS.put(R.id.gLine3, 19);
        VIEW_IDS.put(R.id.vLine, 20);
        VIEW_IDS.put(R.id.tv_personInfoTitle, 21);
        VIEW_IDS.put(R.id.tv_youNameIs, 22);
        VIEW_IDS.put(R.id.iv_selectTitle, 23);
        VIEW_IDS.put(R.id.tv_nameErrorMsg, 24);
        VIEW_IDS.put(R.id.tv_mobileTitle, 25);
        VIEW_IDS.put(R.id.iv_SelectCountryCode, 26);
        VIEW_IDS.put(R.id.tv_mobileErrorMsg, 27);
        VIEW_IDS.put(R.id.tv_youEmailIs, 28);
        VIEW_IDS.put(R.id.tv_emailErrorMsg, 29);
        VIEW_IDS.put(R.id.tv_youBirthIs, 30);
        VIEW_IDS.put(R.id.tv_day, 31);
        VIEW_IDS.put(R.id.iv_day, 32);
        VIEW_IDS.put(R.id.v_day, 33);
        VIEW_IDS.put(R.id.line_birth, 34);
        VIEW_IDS.put(R.id.tv_month, 35);
        VIEW_IDS.put(R.id.iv_month, 36);
        VIEW_IDS.put(R.id.tv_birthErrorMsg, 37);
        VIEW_IDS.put(R.id.tv_youGenderIs, 38);
        VIEW_IDS.put(R.id.tv_youLiveIs, 39);
        VIEW_IDS.put(R.id.tv_youCreditCard, 40);
        VIEW_IDS.put(R.id.et_creditCard, 41);
        VIEW_IDS.put(R.id.tv_centricityEmail, 42);
    }

    /**
     * Builds the 43-slot view array from the inflated root and hands it to the private
     * constructor.
     */
    public PersonalInfoBinding(DataBindingComponent bc, View root) {
        // bindings[i] holds the view at binding index i of the layout
        this(bc, root, mapBindings(bc, root, 43, null, VIEW_IDS));
    }

    private PersonalInfoBinding(DataBindingComponent bc, View root, Object[] bindings) {
        // The superclass receives the fourteen bound views in slots 1 to 15 other than slot 7, and
        // exposes them as fields such as tvEmail and tvSubmit.
        super(bc, root, (EditText) bindings[14], (EditText) bindings[10], (TextView) bindings[5],
                (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[15]);
        EditText et11 = (EditText) bindings[41];
        Guideline guideline = (Guideline) bindings[17];
        Guideline guideline1 = (Guideline) bindings[18];
        Guideline guideline2 = (Guideline) bindings[19];
        ImageView iv = (ImageView) bindings[32];
        ImageView iv2 = (ImageView) bindings[36];
        ImageView iv3 = (ImageView) bindings[26];
        ImageView iv4 = (ImageView) bindings[23];
        TextView tv1 = (TextView) bindings[34];
        CommonTopBarView cn = (CommonTopBarView) bindings[16];
        TextView tv2 = (TextView) bindings[37];
        TextView tv4 = (TextView) bindings[42];
        TextView tv6 = (TextView) bindings[31];
        TextView tv7 = (TextView) bindings[29];
        TextView tv11 = (TextView) bindings[27];
        TextView tv12 = (TextView) bindings[25];
        TextView tv13 = (TextView) bindings[35];
        TextView tv14 = (TextView) bindings[24];
        TextView tv15 = (TextView) bindings[21];
        TextView tv20 = (TextView) bindings[30];
        TextView tv21 = (TextView) bindings[40];
        TextView tv22 = (TextView) bindings[28];
        TextView tv23 = (TextView) bindings[38];
        TextView tv24 = (TextView) bindings[39];
        TextView tv25 = (TextView) bindings[22];
        View v1 = (View) bindings[33];
        View v = (View) bindings[20];
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view to this binding.
        etWorkEmail.setTag(null);
        etEmail.setTag(null);
        tvPhoneNumber.setTag(null);
        ivName.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mIvSelectCountryCode = (ImageView) bindings[7];
        mIvSelectCountryCode.setTag(null);
        tvReferralCode.setTag(null);
        tvUpdatePhone.setTag(null);
        tvName.setTag(null);
        tvFirstName.setTag(null);
        tvLastName.setTag(null);
        tvAddress.setTag(null);
        tvEmail.setTag(null);
        tvPostcode.setTag(null);
        tvCountry.setTag(null);
        tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        // Only the full-rebind bit is set. Because every block mask in executeBindings contains
        // 0x400, the first pass registers all eight LiveData fields, fills every bound view and
        // attaches the five listeners.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case copies mActions to a local and skips the call when it is null, so taps before
        // setVariable(2, ...) do nothing. Cases 2 and 3 both call pickCountry, one from tvCountry
        // and one from the country-code icon.
        switch (sourceId) {
            case 1: {
                Actions uiAction = mActions;
                // uiAction != null
                if (uiAction != null) {
                    // uiAction.pickTitle()
                    uiAction.pickTitle();
                }
                break;
            }
            case 2: {
                Actions uiAction1 = mActions;
                // uiAction != null
                if (uiAction1 != null) {
                    // uiAction.pickCountry()
                    uiAction1.pickCountry();
                }
                break;
            }
            case 3: {
                Actions uiAction2 = mActions;
                // uiAction != null
                if (uiAction2 != null) {
                    // uiAction.pickCountry()
                    uiAction2.pickCountry();
                }
                break;
            }
            case 4: {
                Actions uiAction3 = mActions;
                // uiAction != null
                if (uiAction3 != null) {
                    // uiAction.openUpdatePhone()
                    uiAction3.openUpdatePhone();
                }
                break;
            }
            case 5: {
                Actions uiAction4 = mActions;
                // uiAction != null
                if (uiAction4 != null) {
                    // uiAction.submitForm()
                    uiAction4.submitForm();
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
        // These defaults of null and false stay in place when a read block is skipped. Each view
        // write below is guarded by the same mask as its read block, so a skipped block's defaults
        // are never written to a view.
        boolean isVerified = false;
        boolean isLoading = false;
        ProfileCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userEmail = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        java.lang.String userWorkEmail = null;
        java.lang.String viewModelReferralCodeGetValue = null;
        com.melbelix.baselib.bean.ProfileBean userProfile = null;
        com.melbelix.baselib.bean.AccountBean viewModelAccountGetValue = null;
        java.lang.String viewModelPostcodeGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        // 0x5ff is every LiveData bit plus 0x100 and 0x400, but not 0x200, so a change to actions
        // alone skips every read and every view write.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each block mask is its own bit plus 0x100 and 0x400. For example, 0x501 is
            // 0x400|0x100|0x1, so email is re-read when its LiveData fires, when the viewModel is
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read viewModel.email
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Slot 0 here matches fieldId 0 in onFieldChange. With a null viewModel, null
                    // is registered, which replaces the earlier registration in that slot.
                    updateLiveDataRegistration(0, viewModelEmail);


                    // read viewModel.email.getValue()
                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewModel.name
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    // read viewModel.name.getValue()
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // The account's profile supplies five texts. If the account value or its profile is
            // null, all five values stay null, and null is what gets written to each of those
            // fields.
            if ((dirtyFlags & 0x504L) != 0) {

                    // read viewModel.account
                    androidx.lifecycle.MutableLiveData<com.melbelix.baselib.bean.AccountBean> viewModelAccount = null;
                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateLiveDataRegistration(2, viewModelAccount);


                    // read viewModel.account.getValue()
                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }


                    // read viewModel.account.getValue().getProfile()
                    if (viewModelAccountGetValue != null) {
                        // read viewModel.account.getValue().getProfile()
                        userProfile = viewModelAccountGetValue.getProfile();
                    }


                    // read viewModel.account.getValue().getProfile().getEmail()
                    if (userProfile != null) {
                        // read viewModel.account.getValue().getProfile().getEmail()
                        userEmail = userProfile.getEmail();
                        // read viewModel.account.getValue().getProfile().getWorkEmail()
                        userWorkEmail = userProfile.getWorkEmail();
                        // read viewModel.account.getValue().getProfile().getPhoneNumber()
                        userPhoneNumber = userProfile.getPhoneNumber();
                        // read viewModel.account.getValue().getProfile().getLastName()
                        userLastName = userProfile.getLastName();
                        // read viewModel.account.getValue().getProfile().getFirstName()
                        userFirstName = userProfile.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // read viewModel.isVerified
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVerified = null;
                    if (viewModel != null) {
                        // read viewModel.isVerified
                        viewModelIsVerified = viewModel.isVerified;
                    }
                    updateLiveDataRegistration(3, viewModelIsVerified);


                    // read viewModel.isVerified.getValue()
                    java.lang.Boolean viewModelIsVerifiedGetValue = null;
                    if (viewModelIsVerified != null) {
                        // read viewModel.isVerified.getValue()
                        viewModelIsVerifiedGetValue = viewModelIsVerified.getValue();
                    }

                    // A null viewModel, a null LiveData or an unset value all give false.
                    isVerified = safeUnbox(viewModelIsVerifiedGetValue);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    // read viewModel.referralCode
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = null;
                    if (viewModel != null) {
                        // read viewModel.referralCode
                        viewModelReferralCode = viewModel.referralCode;
                    }
                    updateLiveDataRegistration(4, viewModelReferralCode);


                    // read viewModel.referralCode.getValue()
                    if (viewModelReferralCode != null) {
                        // read viewModel.referralCode.getValue()
                        viewModelReferralCodeGetValue = viewModelReferralCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    // read viewModel.postcode
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;
                    if (viewModel != null) {
                        // read viewModel.postcode
                        viewModelPostcode = viewModel.postcode;
                    }
                    updateLiveDataRegistration(5, viewModelPostcode);


                    // read viewModel.postcode.getValue()
                    if (viewModelPostcode != null) {
                        // read viewModel.postcode.getValue()
                        viewModelPostcodeGetValue = viewModelPostcode.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // read viewModel.isLoading
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    java.lang.Boolean viewModelIsLoadingGetValue = null;
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // isLoading follows the same rule: anything missing along the way gives false.
                    isLoading = safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    // read viewModel.address
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateLiveDataRegistration(7, viewModelAddress);


                    // read viewModel.address.getValue()
                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
        }
        // The five profile fields are written together because they all come from one account
        // value. A change to name alone does not touch them, since 0x402 & 0x504 ... more
        // precisely 0x2 & 0x504 is 0.
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.etWorkEmail, userWorkEmail);
            TextViewBindingAdapter.setText(this.etEmail, userEmail);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, userPhoneNumber);
            TextViewBindingAdapter.setText(this.tvFirstName, userFirstName);
            TextViewBindingAdapter.setText(this.tvLastName, userLastName);
        }
        // isLoading sets the state of ivName and tvName through bindState.
        if ((dirtyFlags & 0x540L) != 0) {

            ViewBindingAdapters.bindState(this.ivName, isLoading);
            ViewBindingAdapters.bindState(this.tvName, isLoading);
        }
        // isVerified sets the state of the country-code icon and tvCountry.
        if ((dirtyFlags & 0x508L) != 0) {

            ViewBindingAdapters.bindState(this.mIvSelectCountryCode, isVerified);
            ViewBindingAdapters.bindState(this.tvCountry, isVerified);
        }
        // Listeners are attached only on a full rebind; setVariable calls never reattach them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mIvSelectCountryCode.setOnClickListener(this.mCallback3);
            this.tvUpdatePhone.setOnClickListener(this.mCallback4);
            this.tvPostcode.setOnClickListener(this.mCallback1);
            this.tvCountry.setOnClickListener(this.mCallback2);
            this.tvSubmit.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.tvReferralCode, viewModelReferralCodeGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // tvName receives this text here, and its state from the isLoading block above.
            TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.tvPostcode, viewModelPostcodeGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to 0x400, which lies in every block mask, so the next pass re-reads all eight
            // values and reattaches the listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x200 from a new Actions handler, even
            // though that bit refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int illness) {
        // fieldId k sets bit 1 << k, matching the slot k used in executeBindings. For example,
        // fieldId 5 (postcode) sets 0x20, so on the next pass only the 0x520 blocks run,
        // re-reading postcode and writing tvPostcode. Only a call with illness 0 marks a bit, and
        // this method does not call requestRebind.
        switch (fieldId) {
        case 0 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        case 3 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        case 4 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        case 5 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        case 6 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        case 7 :
            if (illness == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the viewModel and sets 0x100, which re-reads all eight LiveData fields.
        // Id 2 is the Actions handler and sets 0x200. Any other id returns false, telling the
        // caller the variable was not taken.
        switch(variableId) {
            case 6 : {
                mViewModel = (ProfileCodeViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                return true;
            }
            case 2 : {
                // The new Actions handler is read only when a tap arrives, so it takes effect at
                // the next tap without any view refresh.
                mActions = (Actions) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                return true;
            }
        }
        return false;
    }

}
