/*
 * Binds the third registration screen's views to a RegisterAccountViewModel and routes their
 * clicks to a RegisterThreeFragment.RegisterActions handler. The constructor maps the inflated
 * layout into 71 view slots and passes them to the FormBinding2 base. It then creates fifteen
 * numbered ClickListener instances and schedules a first full bind. executeBindings attaches those
 * listeners once, observes seven Boolean LiveData fields of the view model, and pushes their
 * values into visibility or state adapters. mDirtyFlags is the state shared by every method: the
 * setters and onFieldChange set bits under a lock, and executeBindings takes and clears them under
 * the same lock, so it only redoes the work whose inputs changed.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.bean.PromoCodeReq;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;
import com.melbelix.baselib.bean.AgeRangeBean;
import com.melbelix.baselib.bean.PickList;

import bindingadapter.ViewBindingAdapters;
import callbacks.PermissionDeniedCallback;
import callbacks.PermissionGrantedCallback;
import callback.ClickListener;
import extensions.ObjectUtils;
import androidx.core.content.PermissionChecker;
import app.device.AppHelpersKt;
import base.HostActivity;
import app.permission.PermissionRequest;
import app.permission.RequestFactory;
import app.alralor.detail.TransactionDetailHandler;
import app.account.ui.BirthdaySelectionListener;
import app.account.ui.HourPickerCallback;
import app.account.ui.MetricsCallback;
import app.account.ui.MinuteSelectCallback;
import app.account.ui.NoopStringConsumer;
import app.account.ui.PromoCodeCallback;
import app.account.ui.RegisterThreeFragment;
import app.account.ui.ValueHandler;
import app.viewmodel.AlraLorViewModel2;
import app.viewmodel.RegisterAccountViewModel;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.internal.measurement.PopupHelper;

/**
 * Also acts as the ClickListener.ClickHandler for its own listeners. Each listener reports its
 * number back to onClick, which reads the current handler at click time.
 */
public final class RegistrationStep3Binding2 extends FormBinding2 implements ClickListener.ClickHandler {
  /**
   * Maps layout ids to binding slots for views that carry no binding tag. mapBindings uses it to
   * place those views at indexes 25 to 70.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Bits 0 to 6 mark the seven observed LiveData fields, 0x80 the viewModel variable, 0x100 the
   * handler and 0x200 a full rebind. The constructor overwrites the starting value before any bind
   * runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * Each listener's number decides which branch of onClick runs. The binding between views and
   * numbers is made only under the 0x200 bit in executeBindings.
   */
  public final ClickListener mCallback5;
  public final ClickListener mCallback6;
  public final ClickListener mCallback1;
  public final ClickListener mCallback3;
  public final ClickListener mCallback15;
  public final ClickListener mCallback11;
  public final ClickListener mCallback4;
  public final ClickListener mCallback12;
  public final ClickListener mCallback13;
  public final ClickListener mCallback9;
  public final ClickListener mCallback14;
  public final ClickListener mCallback10;
  public final ClickListener mCallback7;
  public final ClickListener mCallback2;
  public final ClickListener mCallback8;

  // Binding index of each view that is only looked up by id.
  static {
    viewIdIndex.put(R.id.register_three_ctb, 25);
    viewIdIndex.put(R.id.gLine1, 26);
    viewIdIndex.put(R.id.gLine3, 27);
    viewIdIndex.put(R.id.title_tv, 28);
    viewIdIndex.put(R.id.progress, 29);
    viewIdIndex.put(R.id.tv_slogan, 30);
    viewIdIndex.put(R.id.tv_mandatoryFields, 31);
    viewIdIndex.put(R.id.star_mandatoryFields, 32);
    viewIdIndex.put(R.id.tv_youTitleIs, 33);
    viewIdIndex.put(R.id.tfline_title, 34);
    viewIdIndex.put(R.id.tv_englishName, 35);
    viewIdIndex.put(R.id.star_englishName, 36);
    viewIdIndex.put(R.id.et_firstName, 37);
    viewIdIndex.put(R.id.tfline_firstname, 38);
    viewIdIndex.put(R.id.et_lastName, 39);
    viewIdIndex.put(R.id.tfline_lastname, 40);
    viewIdIndex.put(R.id.tv_email, 41);
    viewIdIndex.put(R.id.star_email, 42);
    viewIdIndex.put(R.id.et_email, 43);
    viewIdIndex.put(R.id.line_email, 44);
    viewIdIndex.put(R.id.tv_region, 45);
    viewIdIndex.put(R.id.star_region, 46);
    viewIdIndex.put(R.id.line_country, 47);
    viewIdIndex.put(R.id.tv_youBirthIs, 48);
    viewIdIndex.put(R.id.iv_day, 49);
    viewIdIndex.put(R.id.v_day, 50);
    viewIdIndex.put(R.id.line_birth, 51);
    viewIdIndex.put(R.id.iv_month, 52);
    viewIdIndex.put(R.id.line2_birth, 53);
    viewIdIndex.put(R.id.iv_birth, 54);
    viewIdIndex.put(R.id.tv_age_range, 55);
    viewIdIndex.put(R.id.iv_range, 56);
    viewIdIndex.put(R.id.vRangeLine, 57);
    viewIdIndex.put(R.id.tv_centricityMember, 58);
    viewIdIndex.put(R.id.main_centricityMember, 59);
    viewIdIndex.put(R.id.tv_referral_code, 60);
    viewIdIndex.put(R.id.iv_referral_code, 61);
    viewIdIndex.put(R.id.et_referral_code, 62);
    viewIdIndex.put(R.id.line_referral_code, 63);
    viewIdIndex.put(R.id.tv_error_referral, 64);
    viewIdIndex.put(R.id.tv_promo_code, 65);
    viewIdIndex.put(R.id.et_promo_code, 66);
    viewIdIndex.put(R.id.line_promo_code, 67);
    viewIdIndex.put(R.id.cl_next_step3, 68);
    viewIdIndex.put(R.id.gLine1_btn, 69);
    viewIdIndex.put(R.id.gLine2_btn, 70);
  }

  public RegistrationStep3Binding2(DataBindingComponent bindingComponent, View root) {
    // 71 is the slot count. Slots 0 to 24 are views found through binding tags, and slots 25 to 70
    // come from viewIdIndex, so the highest index, 70, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, viewIdIndex));
  }

  private RegistrationStep3Binding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The base class receives the typed views in the order its constructor expects. Slot 0, the
    // RelativeLayout root, is not passed and is only untagged below.
    super(bindingComponent, root, (TextView)views[14], (EditText)views[20], (EditText)views[43], (EditText)views[37], (EditText)views[39], (EditText)views[66], (EditText)views[62], (ImageView)views[10], (ImageView)views[23], (ImageView)views[2], (ImageView)views[6], (ImageView)views[4], (ImageView)views[8], (View)views[21], (View)views[44], (RadioButton)views[18], (CommonTopBarView)views[25], (View)views[38], (View)views[40], (TextView)views[15], (TextView)views[19], (TextView)views[9], (TextView)views[12], (TextView)views[7], (TextView)views[64], (TextView)views[22], (TextView)views[5], (TextView)views[13], (TextView)views[24], (TextView)views[11], (TextView)views[16], (TextView)views[3], (TextView)views[1], (RadioButton)views[17]);
    // Bound views have their binding tags cleared once mapping is done, so the tags are not read
    // again.
    this.titleView.setTag((Object)null);
    this.inputName.setTag((Object)null);
    this.clearName.setTag((Object)null);
    this.clearPhone.setTag((Object)null);
    this.clearEmail.setTag((Object)null);
    this.ivShowEmailTip.setTag((Object)null);
    this.ivShowEnglishNameTip.setTag((Object)null);
    this.ivShowRegionTip.setTag((Object)null);
    this.divider1.setTag((Object)null);
    RelativeLayout relativeLayout = (RelativeLayout)views[0];
    relativeLayout.setTag((Object)null);
    this.maleRadio.setTag((Object)null);
    this.labelName.setTag((Object)null);
    this.labelPhone.setTag((Object)null);
    this.labelEmail.setTag((Object)null);
    this.labelCode.setTag((Object)null);
    this.labelAddress.setTag((Object)null);
    this.errorName.setTag((Object)null);
    this.errorPhone.setTag((Object)null);
    this.errorEmail.setTag((Object)null);
    this.errorCode.setTag((Object)null);
    this.errorAddress.setTag((Object)null);
    this.errorRemark.setTag((Object)null);
    this.submitText.setTag((Object)null);
    this.saveText.setTag((Object)null);
    this.femaleRadio.setTag((Object)null);
    setRootTag(root);
    // Listeners are created once per binding and reused. Only the handler they consult at click
    // time changes.
    this.mCallback5 = new ClickListener(this, 5);
    this.mCallback6 = new ClickListener(this, 6);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback15 = new ClickListener(this, 15);
    this.mCallback11 = new ClickListener(this, 11);
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback12 = new ClickListener(this, 12);
    this.mCallback13 = new ClickListener(this, 13);
    this.mCallback9 = new ClickListener(this, 9);
    this.mCallback14 = new ClickListener(this, 14);
    this.mCallback10 = new ClickListener(this, 10);
    this.mCallback7 = new ClickListener(this, 7);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback8 = new ClickListener(this, 8);
    synchronized(this) {
      // 512 is 0x200, the full-rebind bit. It makes the first executeBindings attach the listeners
      // and evaluate every LiveData block, because every mask it tests includes 0x200.
      this.mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // Only the permission loop in case 14 uses this index.
    int index = 0;
    switch (sourceId) {
      // Cases 1 and 2 both open the title picker. They differ only in returning or falling to
      // break, which has the same effect here.
      case 1: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          handler.pickTitle();
        }
        break;
      }
      case 2: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          handler.pickTitle();
          return;
        }
        break;
      }
      // Cases 3, 4 and 5 build the same tip popup and differ only in the anchor icon and the
      // string resource shown.
      case 3: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          HostActivity context = fragment.getHostActivity();
          FormBinding2 binding = fragment.binding;
          ImageView anchor = binding.ivShowEnglishNameTip;
          String string = fragment.getString(R.string.registration_step3_required_reminder);
          // The popup layout is inflated with no parent, so it is not attached to the screen until
          // the popup window shows it.
          View view = LayoutInflater.from(context).inflate(R.layout.popup_basic, null, false);
          SmartPopupWindow.Builder builder = PopupHelper.createTipPopup((TextView)view.findViewById(R.id.tv_tips), string, context, view, -1);
          SmartPopupWindow popupWindow = builder.popupWindow;
          // Sets the popup window's outside-touch flag and animation scale before build(). The
          // builder shares this window instance, so build() sees the changes.
          popupWindow.outsideTouchable = true;
          popupWindow.animationScale = 0.4F;
          // Drops the popup below the tapped tip icon taken from the fragment's binding, with a
          // zero offset.
          builder.build().showAsDropDown(anchor, 0);
          return;
        }
        break;
      }
      case 4: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          HostActivity context = fragment.getHostActivity();
          FormBinding2 binding = fragment.binding;
          ImageView anchor = binding.ivShowEmailTip;
          String string = fragment.getString(R.string.registration_step3_email_remark);
          View view = LayoutInflater.from(context).inflate(R.layout.popup_basic, null, false);
          SmartPopupWindow.Builder builder = PopupHelper.createTipPopup((TextView)view.findViewById(R.id.tv_tips), string, context, view, -1);
          SmartPopupWindow popupWindow = builder.popupWindow;
          popupWindow.outsideTouchable = true;
          popupWindow.animationScale = 0.4F;
          builder.build().showAsDropDown(anchor, 0);
          return;
        }
        break;
      }
      case 5: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          HostActivity context = fragment.getHostActivity();
          FormBinding2 binding = fragment.binding;
          ImageView anchor = binding.ivShowRegionTip;
          String string = fragment.getString(R.string.member_registration_new_place_of_residence);
          View view = LayoutInflater.from(context).inflate(R.layout.popup_basic, null, false);
          SmartPopupWindow.Builder builder = PopupHelper.createTipPopup((TextView)view.findViewById(R.id.tv_tips), string, context, view, -1);
          SmartPopupWindow popupWindow = builder.popupWindow;
          popupWindow.outsideTouchable = true;
          popupWindow.animationScale = 0.4F;
          builder.build().showAsDropDown(anchor, 0);
          return;
        }
        break;
      }
      // Cases 6 and 7 both open the country picker.
      case 6: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          handler.pickCountry();
          return;
        }
        break;
      }
      case 7: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          handler.pickCountry();
          return;
        }
        break;
      }
      case 8: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // The list dialog only opens when the fragment's pick list has day entries. With an
          // empty or missing list the tap does nothing.
          if (ObjectUtils.isNotEmpty(fragment.pickList.getBirthday())) {
            HostActivity context = fragment.getHostActivity();
            String title = fragment.getString(R.string.registration_step3_select_gender);
            // The dialog receives the day entries, a no-op consumer and a MinuteSelectCallback
            // tied to the fragment, which gets the chosen entry.
            AppHelpersKt.showCountryCodeDialog(context, title, fragment.pickList.getBirthday(), new NoopStringConsumer(), new MinuteSelectCallback(fragment));
            return;
          }
        }
        break;
      }
      case 9: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // Same gate as case 8, but on the month list. The selection goes to an
          // HourPickerCallback.
          if (ObjectUtils.isNotEmpty(fragment.pickList.getBirthMonth())) {
            HostActivity context = fragment.getHostActivity();
            String title = fragment.getString(R.string.registration_step3_select_gender);
            AppHelpersKt.showCountryCodeDialog(context, title, fragment.pickList.getBirthMonth(), new MetricsCallback(1), new HourPickerCallback(fragment));
            return;
          }
        }
        break;
      }
      case 10: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // Unlike cases 8 and 9, this dialog opens even when the month list is empty. It is
          // filled from the pick list and reports through a BirthdaySelectionListener on the
          // fragment.
          SelectBirthdayDialog dialog = new SelectBirthdayDialog(fragment.getHostActivity());
          HostActivity context = fragment.getHostActivity();
          dialog.setBirthMonths(context, fragment.pickList.getBirthMonth());
          dialog.listener = new BirthdaySelectionListener(fragment);
          dialog.show();
          return;
        }
        break;
      }
      case 11: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          List<AgeRangeBean> ageRange = fragment.pickList.getAgeRange();
          // Only a null list is refused. An empty age-range list still opens the dialog, with an
          // empty title.
          if (ageRange != null) {
            AppHelpersKt.showCountryCodeDialog(fragment.getHostActivity(), "", ageRange, new TransactionDetailHandler(fragment, 1), new ValueHandler(fragment, 0));
            return;
          }
        }
        break;
      }
      case 12: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // finishStep is set to true before the loading check, so the value changes even when
          // validation is skipped because a load is running.
          fragment.getViewModel().finishStep.setValue(Boolean.TRUE);
          if (!fragment.isLoading()) {
            fragment.validateForm();
            return;
          }
        }
        break;
      }
      case 13: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // finishStep and termsStep are both set to the same Boolean.FALSE. Validation then runs
          // only when the fragment is not loading.
          MutableLiveData<Boolean> finishStep = fragment.getViewModel().finishStep;
          Boolean value = Boolean.FALSE;
          finishStep.setValue(value);
          fragment.getViewModel().termsStep.setValue(value);
          if (!fragment.isLoading()) {
            fragment.validateForm();
            return;
          }
        }
        break;
      }
      case 14: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          String[] permissions = fragment.permissions;
          int length = permissions.length;
          // Asks for the camera permission as soon as one permission is missing.
          while (index < length) {
            String permission = permissions[index];
            Context safeContext = fragment.safeContext;
            if (PermissionChecker.checkSelfPermission(safeContext, permission) == PermissionChecker.PERMISSION_GRANTED) {
              index++;
              continue;
            }
            PermissionRequest request = RequestFactory.createRequest(fragment.getHostActivity());
            // The request always names the camera permission, whichever entry was found missing.
            // Success goes back to the handler and denial to the fragment.
            request.permissions = new String[] { "android.permission.CAMERA" };
            request.successListener = new PermissionGrantedCallback(handler);
            request.failureListener = new PermissionDeniedCallback(fragment);
            request.requestPermissions();
            return;
          }
          handler.openQrScanner();
          return;
        }
        break;
      }
      case 15: {
        RegisterThreeFragment.RegisterActions handler = this.handler;
        if (handler != null) {
          RegisterThreeFragment fragment = handler.fragment;
          // Loading is cleared before validation. An invalid form stops here through break, and no
          // referral or promo code work happens.
          fragment.setLoading(false);
          if (!fragment.validateForm()) {
            break;
          }
          FormBinding2 binding = fragment.binding;
          String promoCode = binding.inputAddress.getText().toString();
          // An empty code field means no promo code was entered, so only the referral code is
          // verified.
          if (TextUtils.isEmpty((CharSequence)promoCode)) {
            handler.verifyReferralCode();
            return;
          }
          // Builds the request from the typed code, the fixed source "Registration" and a null
          // third argument.
          PromoCodeReq request = new PromoCodeReq(promoCode, "Registration", null);
          AlraLorViewModel2 viewModel = fragment.getReferralViewModel();
          // The host fragment's view lifecycle owner is passed in, so whatever the view model
          // observes for this request follows that view's lifecycle. PromoCodeCallback receives
          // the result.
          LifecycleOwner lifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
          viewModel.applyPromoCode(lifecycleOwner, fragment.getHostActivity(), request, new PromoCodeCallback(handler, fragment));
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared in one locked step. A change that arrives while binding
    // runs sets new bits, and those are picked up by the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RegisterAccountViewModel viewModel = this.viewModel;
    boolean booleanValue;
    boolean bool;
    boolean bool1;
    boolean bool2;
    boolean bool3;
    boolean bool4;
    boolean bool5;
    // 0x2FF covers bits 0 to 7 plus 0x200. When only the handler bit 0x100 is set, this block is
    // skipped and all values stay false. No apply step below runs in that case either, because the
    // listeners read the handler at click time.
    if ((dirtyFlags & 0x2FF) != 0L) {
      // Each mask joins the field's own bit, the viewModel bit 0x80 and 0x200. Example: a
      // finishStep change sets only bit 0x1. Then only this block reads a live value, and only the
      // visibility step guarded by the same 0x281 mask applies it. The other booleans default to
      // false but are never written to views.
      if ((dirtyFlags & 0x281) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.finishStep;
        // Registers slot 0 as an observer of finishStep, or drops the old observation when the
        // view model is null. Later changes then come back through onFieldChange with fieldId 0.
        updateLiveDataRegistration(0, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        // safeUnbox turns a null LiveData or a null value into false.
        booleanValue = ViewDataBinding.safeUnbox(object);
      } else {
        booleanValue = false;
      }
      if ((dirtyFlags & 0x282) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.loading;
        // Slots 1 to 6 follow the same pattern for loading, verifyStep, passwordStep, termsStep,
        // codeStep and registerSuccess. Each slot's bit is 1 shifted by the slot number.
        updateLiveDataRegistration(1, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool = ViewDataBinding.safeUnbox(object);
      } else {
        bool = false;
      }
      if ((dirtyFlags & 0x284) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.verifyStep;
        updateLiveDataRegistration(2, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool1 = ViewDataBinding.safeUnbox(object);
      } else {
        bool1 = false;
      }
      if ((dirtyFlags & 0x288) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.passwordStep;
        updateLiveDataRegistration(3, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool2 = ViewDataBinding.safeUnbox(object);
      } else {
        bool2 = false;
      }
      if ((dirtyFlags & 0x290) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.termsStep;
        updateLiveDataRegistration(4, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool3 = ViewDataBinding.safeUnbox(object);
      } else {
        bool3 = false;
      }
      if ((dirtyFlags & 0x2A0) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.codeStep;
        updateLiveDataRegistration(5, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool4 = ViewDataBinding.safeUnbox(object);
      } else {
        bool4 = false;
      }
      if ((dirtyFlags & 0x2C0) != 0L) {
        MutableLiveData<Boolean> mutableLiveData = null;
        if (viewModel != null)
          mutableLiveData = viewModel.registerSuccess;
        updateLiveDataRegistration(6, mutableLiveData);
        Boolean object = null;
        if (mutableLiveData != null)
          object = mutableLiveData.getValue();
        bool5 = ViewDataBinding.safeUnbox(object);
      } else {
        bool5 = false;
      }
    } else {
      bool5 = false;
      booleanValue = false;
      bool = false;
      bool1 = false;
      bool2 = false;
      bool3 = false;
      bool4 = false;
    }
    // Listeners are attached only on a full rebind. Replacing the handler later needs no
    // reattachment.
    if ((dirtyFlags & 0x200) != 0L) {
      this.titleView.setOnClickListener(this.mCallback10);
      this.clearName.setOnClickListener(this.mCallback7);
      this.clearPhone.setOnClickListener(this.mCallback14);
      this.clearEmail.setOnClickListener(this.mCallback2);
      this.ivShowEmailTip.setOnClickListener(this.mCallback4);
      this.ivShowEnglishNameTip.setOnClickListener(this.mCallback3);
      this.ivShowRegionTip.setOnClickListener(this.mCallback5);
      this.maleRadio.setOnClickListener(this.mCallback13);
      this.labelEmail.setOnClickListener(this.mCallback6);
      this.labelCode.setOnClickListener(this.mCallback8);
      this.errorEmail.setOnClickListener(this.mCallback9);
      this.errorCode.setOnClickListener(this.mCallback15);
      this.errorRemark.setOnClickListener(this.mCallback11);
      this.saveText.setOnClickListener(this.mCallback1);
      this.femaleRadio.setOnClickListener(this.mCallback12);
    }
    // finishStep controls the visibility of three views at once.
    if ((dirtyFlags & 0x281) != 0L) {
      ViewBindingAdapters.bindVisibility(this.inputName, booleanValue);
      ViewBindingAdapters.bindVisibility(this.divider1, booleanValue);
      ViewBindingAdapters.bindVisibility(this.labelPhone, booleanValue);
    }
    // Each remaining LiveData drives one view's state adapter, guarded by the same mask that read
    // its value.
    if ((dirtyFlags & 0x2A0) != 0L)
      ViewBindingAdapters.bindState(this.labelName, bool4);
    if ((dirtyFlags & 0x288) != 0L)
      ViewBindingAdapters.bindState(this.errorPhone, bool2);
    if ((dirtyFlags & 0x290) != 0L)
      ViewBindingAdapters.bindState(this.errorName, bool3);
    if ((dirtyFlags & 0x2C0) != 0L)
      ViewBindingAdapters.bindState(this.labelAddress, bool5);
    if ((dirtyFlags & 0x284) != 0L)
      ViewBindingAdapters.bindState(this.errorAddress, bool1);
    if ((dirtyFlags & 0x282) != 0L)
      ViewBindingAdapters.bindState(this.submitText, bool);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets to the full-rebind bit alone. Any partial bits are replaced, which is fine because
      // 0x200 is part of every mask.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including one set but not yet bound, counts as pending.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObj, int i) {
    switch (fieldId) {
      case 0:
        if (i == 0) {
          synchronized (this) {
            // Slot n sets bit 1 shifted by n. Slot 4 gives 0x10 and slot 6 gives 0x40, which match
            // the masks tested in executeBindings.
            this.mDirtyFlags |= 1L;
            return true;
          }
        }
        break;
      case 1:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
          }
        }
        break;
      case 2:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
          }
        }
        break;
      case 3:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
          }
        }
        break;
      case 4:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      case 5:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
          }
        }
        break;
      case 6:
        if (i == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          }
        }
        break;
      default:
        break;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int fieldId, Object iVar) {
    // Variable id 6 holds the view model. Setting it marks bit 0x80, which is part of every
    // LiveData mask, so all seven fields are re-observed against the new instance on the next
    // bind.
    if (6 == fieldId) {
      this.viewModel = (RegisterAccountViewModel)iVar;
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(6);
      requestRebind();
      return true;
    }
    if (2 == fieldId) {
      // Variable id 2 goes through setHandler. Any other id is rejected with false.
      setHandler((RegisterThreeFragment.RegisterActions)iVar);
      return true;
    }
    return false;
  }

  @Override
  public final void setHandler(RegisterThreeFragment.RegisterActions handler) {
    this.handler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
