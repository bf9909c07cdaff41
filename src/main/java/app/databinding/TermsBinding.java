/*
 * Binds a terms and consent screen. A view model's title LiveData fills tipText, and clicks on
 * agreeCheckBox and titleText reach onClick through source ids 1 and 2. onClick goes to the
 * handler's fragment and works on that fragment's binding, not on this object. Id 1 enables
 * titleText only while the agree box is checked. Id 2 either shows the read-all error or opens a
 * RegisterOneFragment carrying the phone data and both consent choices. The title is observed
 * through local field 0, so a new value marks bit 0x1 and schedules a rebind.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.account.ui.RegisterOneFragment;
import app.account.ui.TermsConditionsFragment;
import app.viewmodel.TncViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class TermsBinding extends AgreementBinding2 implements ClickListener.ClickHandler {
  /**
   * Slots 4 to 21 are matched by view id; slots 0 to 3 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 0x1: title, 0x2: view model, 0x4: handler, 0x8: initial binding
  public long mDirtyFlags = -1L;
  /**
   * mAgreeCallback carries source id 1 and mTitleCallback id 2, and onClick branches on these ids.
   */
  public final ClickListener mAgreeCallback;
  public final ClickListener mTitleCallback;
  static {
    sViewsWithIds.put(R.id.tanc_ctb, 4);
    sViewsWithIds.put(R.id.vline, 5);
    sViewsWithIds.put(R.id.nsw_web_content, 6);
    sViewsWithIds.put(R.id.cl_tnc, 7);
    sViewsWithIds.put(R.id.web_content, 8);
    sViewsWithIds.put(R.id.rl_readAll, 9);
    sViewsWithIds.put(R.id.tv_readAll, 10);
    sViewsWithIds.put(R.id.rl_userPersonalInfo, 11);
    sViewsWithIds.put(R.id.cb_userPersonalInfo, 12);
    sViewsWithIds.put(R.id.tv_userPersonalInfo, 13);
    sViewsWithIds.put(R.id.rl_transferPersonalInfo, 14);
    sViewsWithIds.put(R.id.cb_transferPersonalInfo, 15);
    sViewsWithIds.put(R.id.tv_transferPersonalInfo, 16);
    sViewsWithIds.put(R.id.tv_readAllErrorMsg, 17);
    sViewsWithIds.put(R.id.gLine1_btn, 18);
    sViewsWithIds.put(R.id.gLine2_btn, 19);
    sViewsWithIds.put(R.id.sl_content, 20);
    sViewsWithIds.put(R.id.tuc_content, 21);
  }

  public TermsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[15]
        , (CheckBox) bindings[12]
        , (CommonTopBarView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (WebView) bindings[8]
        );
    ConstraintLayout clTnc = (ConstraintLayout) bindings[7];
    Guideline gLine1 = (Guideline) bindings[18];
    Guideline gLine2 = (Guideline) bindings[19];
    NestedScrollView nswWebContent = (NestedScrollView) bindings[6];
    RelativeLayout rlReadAll = (RelativeLayout) bindings[9];
    RelativeLayout rlTransferPersonalInfo = (RelativeLayout) bindings[14];
    RelativeLayout rlUserPersonalInfo = (RelativeLayout) bindings[11];
    NestedScrollView slContent = (NestedScrollView) bindings[20];
    TextView tucContent = (TextView) bindings[21];
    View vline = (View) bindings[5];
    // Clears the tags only on the views this class binds or listens to, plus the root layout.
    this.agreeCheckBox.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
      mAgreeCallback = new ClickListener(this, 1);
      mTitleCallback = new ClickListener(this, 2);

    synchronized(this) {
        // Only the initial-binding bit is set, so the first pass attaches both listeners and reads
        // the title.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (6 == variableId) {
            // The view model is stored here directly; bit 0x2 makes the next pass read its title
            // and re-register the observer.
            this.agreementViewModel = (TncViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (2 == variableId) {
            // Id 2 is the handler; any id other than 6 or 2 returns false.
            setAgreementHandler((TermsConditionsFragment.TermsConditionsDataSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public final void setAgreementHandler(@Nullable TermsConditionsFragment.TermsConditionsDataSource AgreementHandler) {
    this.agreementHandler = AgreementHandler;
    synchronized(this) {
        // executeBindings ignores 0x4, because the handler is read only when a click arrives.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title LiveData registered in executeBindings; any other id causes no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeAgreementViewModelTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAgreementViewModelTitle(MutableLiveData<String> AgreementViewModelTitle, int fieldId) {
    // fieldId 0 means the whole value changed; marking 0x1 and returning true makes the binding
    // schedule a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        String agreementViewModelTitleValue = null;
        TncViewModel agreementViewModel = this.agreementViewModel;
        MutableLiveData<String> agreementViewModelTitle = null;

        // Mask 0xb covers the title, view model and initial bits but not the handler bit 0x4; for
        // example, a title change gives 0x1, 0x1 & 0xb is non-zero, and tipText gets the new
        // value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (agreementViewModel != null) {
                    // read AgreementViewModel.title
                    agreementViewModelTitle = agreementViewModel.title;
                }
                // This runs even when the view model is null, so passing null drops the observer
                // on the previous title LiveData. Registering the current LiveData routes its
                // later changes to onFieldChange.
                updateLiveDataRegistration(0, agreementViewModelTitle);


                if (agreementViewModelTitle != null) {
                    // read AgreementViewModel.title.getValue()
                    agreementViewModelTitleValue = agreementViewModelTitle.getValue();
                }
        }
        // Listeners are attached only on the initial or an invalidated pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.agreeCheckBox.setOnClickListener(mAgreeCallback);
            this.titleText.setOnClickListener(mTitleCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or a null title value sets tipText to null.
            TextViewBindingAdapter.setText(this.tipText, agreementViewModelTitleValue);
        }
  }

  @Override
  public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                TermsConditionsFragment.TermsConditionsDataSource mPresenter = this.agreementHandler;
                // Without a handler, both clicks do nothing.
                if (mPresenter != null) {
                    TermsConditionsFragment fragment = mPresenter.fragment;
                    AgreementBinding2 binding = fragment.binding;
                    // checkNotNull throws NullPointerException if the fragment's binding is null.
                    Intrinsics.checkNotNull(binding);
                    // titleText is the control that triggers id 2, and it is enabled only while
                    // the agree box is checked.
                    if (binding.agreeCheckBox.isChecked()) {
                        AgreementBinding2 binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        binding1.titleText.setEnabled(true);
                    } else {
                        AgreementBinding2 binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        binding1.titleText.setEnabled(false);
                    }
                }
                break;
            }
            case 2: {
                TermsConditionsFragment.TermsConditionsDataSource mPresenter = this.agreementHandler;
                if (mPresenter != null) {
                    TermsConditionsFragment fragment = mPresenter.fragment;
                    AgreementBinding2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Proceeds only when the agree box is checked; otherwise the read-all error is
                    // shown.
                    if (binding.agreeCheckBox.isChecked()) {
                        AgreementBinding2 binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        binding1.readAllErrorText.setVisibility(View.GONE);
                        int mode = RegisterOneFragment.defaultMode;
                        String str = fragment.phoneCountry;
                        // phoneCountry and phoneNumber must be set on the fragment before this
                        // click. If one is null, Kotlin's UninitializedPropertyAccessException is
                        // thrown, so the throw null after it is not reached.
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                            throw null;
                        }
                        String str2 = fragment.phoneNumber;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            throw null;
                        }
                        AgreementBinding2 binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        boolean isChecked = binding2.userInfoCheckBox.isChecked();
                        AgreementBinding2 binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        boolean isChecked2 = binding3.transferInfoCheckBox.isChecked();
                        RegisterOneFragment registerOneFragment = new RegisterOneFragment();
                        // The receiving fragment must read these exact keys: user_phoneCountry and
                        // user_phone for the phone data, cb_userPersonalInfo for the user-info box
                        // and cg_regionalDtContent for the transfer box.
                        Bundle arguments = BundleKt.bundleOf(new Pair("user_phoneCountry", str), new Pair("user_phone", str2));
                        arguments.putBoolean("cb_userPersonalInfo", isChecked);
                        arguments.putBoolean("cg_regionalDtContent", isChecked2);
                        registerOneFragment.setArguments(arguments);
                        fragment.start(registerOneFragment);
                    } else {
                        AgreementBinding2 binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        // The error stays visible until a later click finds the box checked.
                        binding1.readAllErrorText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
  }
}
