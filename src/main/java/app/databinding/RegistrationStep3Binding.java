/*
 * Binds a registration form layout to a profile view model and routes its taps to a form handler.
 * The constructor maps the inflated views into an array, hands them to the superclass, and creates
 * fourteen numbered ClickListener objects that all report back to onClick. Changes to the model
 * variable, the handler variable or one of four observed LiveData values set bits in mDirtyFlags
 * and request a rebind. executeBindings then clears those bits under the object lock and updates
 * only the views tied to the bits it took. onClick turns each listener id into a handler call, a
 * picker dialog or a tip popup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.AgeRangeBean;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.bean.ProfileBean;

import base.HostActivity;
import app.account.ui.BirthdayListener;
import app.account.ui.PersonalInfoFragment;
import app.account.ui.PersonalInfoFragment.Actions;
import app.device.AppHelpersKt;
import app.alralor.detail.OpenFragmentConsumer;
import app.wallet.filter.ViewUpdateHandler;
import app.viewmodel.ProfileCodeViewModel;
import callback.ClickListener;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.gms.internal.measurement.PopupHelper;

/**
 * Acts as its own ClickHandler, so every ClickListener created in the constructor calls back into
 * onClick with the id it was built with.
 */
public final class RegistrationStep3Binding extends FormBinding
        implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to their slots in the bindings array. Views that have no entry here,
     * slots 0 to 19, are found by mapBindings through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * There is one listener per clickable view, and each field's numeric suffix matches the
     * sourceId that onClick receives. They are final and built once, so executeBindings can attach
     * the same objects again on a full rebind.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    /**
     * The bit layout is: 1 = account LiveData, 2 = postcode, 4 = address, 8 = referralCode, 16 =
     * form model variable, 32 = form handler variable, and 64 = full rebind. The constructor
     * overwrites the initial -1 with 64.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 20 to 69 are id-based. Together with the tag-based slots 0 to 19 they fill the
        // 70-entry array requested in the public constructor.
        sViewsWithIds.put(R.id.personalInfo_ctb, 20);
        sViewsWithIds.put(R.id.gLine1, 21);
        sViewsWithIds.put(R.id.gLine2, 22);
        sViewsWithIds.put(R.id.gLine3, 23);
        sViewsWithIds.put(R.id.gLine4, 24);
        sViewsWithIds.put(R.id.vLine, 25);
        sViewsWithIds.put(R.id.tv_personInfoTitle, 26);
        sViewsWithIds.put(R.id.tv_mandatoryFields, 27);
        sViewsWithIds.put(R.id.star_mandatoryFields, 28);
        sViewsWithIds.put(R.id.tv_titleTip, 29);
        sViewsWithIds.put(R.id.iv_selectTitle, 30);
        sViewsWithIds.put(R.id.l_selectTitle, 31);
        sViewsWithIds.put(R.id.tv_englishName, 32);
        sViewsWithIds.put(R.id.star_englishName, 33);
        sViewsWithIds.put(R.id.tv_fullName, 34);
        sViewsWithIds.put(R.id.vFirstName, 35);
        sViewsWithIds.put(R.id.vLastName, 36);
        sViewsWithIds.put(R.id.tv_englishNameError, 37);
        sViewsWithIds.put(R.id.tv_chineseName, 38);
        sViewsWithIds.put(R.id.tv_mobileTitle, 39);
        sViewsWithIds.put(R.id.star_mobileTitle, 40);
        sViewsWithIds.put(R.id.iv_mobileNum, 41);
        sViewsWithIds.put(R.id.l_mobileNum, 42);
        sViewsWithIds.put(R.id.iv_showNameTip, 43);
        sViewsWithIds.put(R.id.tv_youEmailIs, 44);
        sViewsWithIds.put(R.id.star_email, 45);
        sViewsWithIds.put(R.id.iv_emailVerified, 46);
        sViewsWithIds.put(R.id.tv_emailVerified, 47);
        sViewsWithIds.put(R.id.l_email, 48);
        sViewsWithIds.put(R.id.tv_emailErrorMsg, 49);
        sViewsWithIds.put(R.id.tv_region, 50);
        sViewsWithIds.put(R.id.star_region, 51);
        sViewsWithIds.put(R.id.iv_country, 52);
        sViewsWithIds.put(R.id.l_country, 53);
        sViewsWithIds.put(R.id.tv_countryErrMsg, 54);
        sViewsWithIds.put(R.id.tv_youBirthIs, 55);
        sViewsWithIds.put(R.id.v_birthLine, 56);
        sViewsWithIds.put(R.id.iv_birth, 57);
        sViewsWithIds.put(R.id.tv_birthErrorMsg, 58);
        sViewsWithIds.put(R.id.tv_age_range, 59);
        sViewsWithIds.put(R.id.iv_range_info, 60);
        sViewsWithIds.put(R.id.vRangeLine_info, 61);
        sViewsWithIds.put(R.id.tv_youCreditCard, 62);
        sViewsWithIds.put(R.id.et_creditCard, 63);
        sViewsWithIds.put(R.id.line_creditCard, 64);
        sViewsWithIds.put(R.id.tv_centricityEmail, 65);
        sViewsWithIds.put(R.id.tv_lastEmailErrorMsg, 66);
        sViewsWithIds.put(R.id.line_centricityEmail_info, 67);
        sViewsWithIds.put(R.id.gLine1_btn, 68);
        sViewsWithIds.put(R.id.gLine2_btn, 69);
    }

    public RegistrationStep3Binding(
            DataBindingComponent component, View root) {
        // The count 70 must cover the highest slot index used, which is 69. Otherwise mapBindings
        // would have no room for the views listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 70, null, sViewsWithIds));
    }

    private RegistrationStep3Binding(
            DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order exactly,
        // because each cast picks a slot by index. For example, slot 63 (et_creditCard in the id
        // table) is passed as the third EditText.
        super(component, root,
                (EditText) bindings[18],
                (EditText) bindings[6],
                (EditText) bindings[63],
                (EditText) bindings[10],
                (TextView) bindings[8],
                (ImageView) bindings[57],
                (ImageView) bindings[46],
                (ImageView) bindings[60],
                (ImageView) bindings[13],
                (ImageView) bindings[5],
                (ImageView) bindings[16],
                (ImageView) bindings[9],
                (ImageView) bindings[2],
                (ImageView) bindings[11],
                (ImageView) bindings[17],
                (View) bindings[48],
                (View) bindings[67],
                (View) bindings[64],
                (CommonTopBarView) bindings[20],
                (TextView) bindings[33],
                (TextView) bindings[14],
                (TextView) bindings[38],
                (TextView) bindings[12],
                (TextView) bindings[54],
                (TextView) bindings[49],
                (EditText) bindings[3],
                (TextView) bindings[34],
                (TextView) bindings[66],
                (EditText) bindings[4],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[55],
                (View) bindings[56],
                (View) bindings[35],
                (View) bindings[36],
                (View) bindings[61]);
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // seen again as binding markers.
        this.etCentricityEmail.setTag(null);
        this.etChineseName.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.ivShowBirthTip.setTag(null);
        this.ivShowChineseNameTip.setTag(null);
        this.ivShowCreditCardTip.setTag(null);
        this.ivShowEmailTip.setTag(null);
        this.ivShowEnglishNameTip.setTag(null);
        this.ivShowRegionTip.setTag(null);
        this.ivShowcentricityEmailTip.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCountry.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.tvAgeRange.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.tvSalutation.setTag(null);
        this.tvSubmit.setTag(null);
        // Lets the binding be retrieved from its root view later.
        setRootTag(root);
        // Each id here is the value that onClick switches on. Creation order does not matter, but
        // each id must keep matching its case in onClick.
        this.mCallback12 = new ClickListener(this, 12);
        this.mCallback13 = new ClickListener(this, 13);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback14 = new ClickListener(this, 14);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback7 = new ClickListener(this, 7);
        synchronized (this) {
            // Setting only the full-rebind bit makes the first executeBindings pass run every
            // block, including the one-time listener attachment.
            this.mDirtyFlags = 64L;
        }
        // Schedules the first executeBindings pass instead of running it here in the constructor.
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // If mFormHandler is null, every case falls through to break and the tap does nothing.
        // When a case succeeds it returns early instead.
        switch (sourceId) {
            // Id 14 comes from tvSubmit.
            case 14: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    formHandler.submitForm();
                    return;
                }
                break;
            }
            // Ids 13, 12, 9, 7, 6, 3 and 2 share one pattern: each picks an info icon from the
            // fragment's binding, loads a string resource through the host activity, and shows it
            // with showTip.
            case 13: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    // The anchor is read from the fragment's binding field, not from this
                    // instance, so the popup attaches to whichever binding the fragment currently
                    // holds.
                    ImageView anchor = binding.ivShowcentricityEmailTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step4_required_reminder);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            case 12: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowCreditCardTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step4_your_credit_card_registered_name_reminder);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            // Id 11 comes from tvAgeRange. The dialog opens only if the fragment already has a
            // pickList and that pickList supplies a non-null age-range list. Otherwise the tap is
            // ignored.
            case 11: {
                Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    PickList pickList = fragment.pickList;
                    if (pickList != null) {
                        List<AgeRangeBean> list = pickList.getAgeRange();
                        if (list != null) {
                            // Passes an empty string as the second argument, the age-range list as
                            // the items, and two fragment-bound callbacks, each created with the
                            // id 1.
                            AppHelpersKt.showCountryCodeDialog(
                                fragment.getHostActivity(), "", list,
                                new OpenFragmentConsumer(fragment, 1),
                                new ViewUpdateHandler(fragment, 1)
                            );
                            return;
                        }
                    }
                }
                break;
            }
            // Id 10 comes from tvBirthday. The dialog object is created first, but it is shown
            // only when both the pickList and its birth-month list are present.
            case 10: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    SelectBirthdayDialog dialog = new SelectBirthdayDialog(fragment.getHostActivity());
                    HostActivity activity = fragment.getHostActivity();
                    PickList pickList = fragment.pickList;
                    if (pickList != null) {
                        List<BirthMonthBean> monthList = pickList.getBirthMonth();
                        // When the month list is missing, the method leaves the switch without
                        // calling show, so no dialog appears.
                        if (monthList == null) {
                            break;
                        }

                        dialog.setBirthMonths(activity, monthList);
                        // The listener is set before show so that a selection made in the dialog
                        // reaches the fragment.
                        dialog.listener = new BirthdayListener(fragment);
                        dialog.show();
                        return;
                    }
                }
                break;
            }
            case 9: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowBirthTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step3_birthday_reminder);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            // Id 8 comes from tvCountry.
            case 8: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    formHandler.pickCountry();
                    return;
                }
                break;
            }
            case 7: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowRegionTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.member_registration_new_place_of_residence);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            case 6: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowEmailTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step3_email_remark);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            // Id 5 comes from etPhone, and id 4 below comes from tvPhoneCode. Both call the same
            // openUpdatePhone action.
            case 5: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    formHandler.openUpdatePhone();
                    return;
                }
                break;
            }
            case 4: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    formHandler.openUpdatePhone();
                    return;
                }
                break;
            }
            case 3: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowChineseNameTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step3_required_reminder);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            case 2: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    PersonalInfoFragment fragment = formHandler.fragment;
                    HostActivity activity = fragment.getHostActivity();
                    FormBinding binding = fragment.binding;

                    ImageView anchor = binding.ivShowEnglishNameTip;
                    String tip = fragment.getHostActivity().getBaseContext()
                            .getString(R.string.registration_step3_required_reminder);

                    showTip(activity, anchor, tip);
                    return;
                }
                break;
            }
            // Id 1 comes from tvSalutation. There is no return here, but the break that follows
            // has the same effect.
            case 1: {
                final Actions formHandler = this.mFormHandler;
                if (formHandler != null) {
                    formHandler.pickTitle();
                }
                break;
            }
            default:
                break;
        }
    }

    // Shows a dimmed popup with the given tip text anchored at the tapped icon.
    private static void showTip(HostActivity activity, ImageView anchor, String tip) {
        // Inflates with a null parent and attach set to false, so the layout stands alone as the
        // popup's content.
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_basic, null, false);
        // The tip text goes into the tv_tips TextView inside the inflated content. The builder is
        // created from that view, the text, the activity, the content and -1.
        SmartPopupWindow.Builder builder = PopupHelper.createTipPopup((TextView) content.findViewById(R.id.tv_tips), tip, activity, content, -1);
        SmartPopupWindow popupWindow = builder.popupWindow;
        // These settings are made on the builder's window object before build() is called, so they
        // are in place before the popup is shown.
        popupWindow.outsideTouchable = true;
        popupWindow.animationScale = 0.4F;
        // Uses zero as the offset argument when showing the popup relative to the anchor.
        builder.build().showAsDropDown(anchor, 0);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the flags and resets them in one locked step. A change that arrives during this
        // pass sets fresh bits, and the next pass picks them up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // formModel may be null. In that case each LiveData resolves to null, every observer slot
        // is updated with null, and the bound views receive null text.
        ProfileCodeViewModel formModel = this.mFormModel;
        String email = null;
        String phoneNumber = null;
        String lastNameZh = null;
        String postcode = null;
        String address = null;
        String referralCode = null;
        String lastName = null;
        String firstName = null;
        String workEmail = null;
        // 0x5f is 64 | 16 | 15. A full rebind, a new model, or any of the four LiveData bits makes
        // the reading stage run. Click-handler changes (bit 32) alone skip it.
        if ((dirtyFlags & 0x5fL) != 0L) {
            // 0x51 is 64 | 16 | 1. The account is read again on a full rebind, on a new model, or
            // when the account LiveData reported a change.
            if ((dirtyFlags & 0x51L) != 0L) {
                MutableLiveData<AccountBean> account;
                if (formModel != null) {
                    account = formModel.account;
                } else {
                    account = null;
                }

                // Slot 0 is the localFieldId later passed to onFieldChange. Registering again here
                // keeps the observer on the current model's LiveData, even after setVariable swaps
                // the model.
                this.updateLiveDataRegistration(0, account);
                AccountBean accountBean;
                if (account != null) {
                    accountBean = account.getValue();
                } else {
                    accountBean = null;
                }

                ProfileBean profileBean;
                if (accountBean != null) {
                    profileBean = accountBean.getProfile();
                } else {
                    profileBean = null;
                }

                // If the account, its value or its profile is null, the six strings stay null and
                // the matching EditTexts are set with null.
                if (profileBean != null) {
                    email = profileBean.getEmail();
                    phoneNumber = profileBean.getPhoneNumber();
                    lastName = profileBean.getLastName();
                    firstName = profileBean.getFirstName();
                    workEmail = profileBean.getWorkEmail();
                    lastNameZh = profileBean.getLastNameZh();
                }
            }

            // 0x52, 0x54 and 0x58 follow the same pattern for observer slots 1, 2 and 3, using
            // bits 2, 4 and 8 in turn.
            if ((dirtyFlags & 0x52L) != 0L) {
                MutableLiveData<String> postcodeData;
                if (formModel != null) {
                    postcodeData = formModel.postcode;
                } else {
                    postcodeData = null;
                }

                this.updateLiveDataRegistration(1, postcodeData);
                if (postcodeData != null) {
                    postcode = postcodeData.getValue();
                }
            }

            if ((dirtyFlags & 0x54L) != 0L) {
                MutableLiveData<String> addressData;
                if (formModel != null) {
                    addressData = formModel.address;
                } else {
                    addressData = null;
                }

                this.updateLiveDataRegistration(2, addressData);
                if (addressData != null) {
                    address = addressData.getValue();
                }
            }

            if ((dirtyFlags & 0x58L) != 0L) {
                MutableLiveData<String> referralCodeData;
                if (formModel != null) {
                    referralCodeData = formModel.referralCode;
                } else {
                    referralCodeData = null;
                }

                this.updateLiveDataRegistration(3, referralCodeData);
                if (referralCodeData != null) {
                    referralCode = referralCodeData.getValue();
                }
            }
        }

        // Uses the same 0x51 mask as the reading block, so these views are written only when the
        // profile strings were read in this pass.
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.etCentricityEmail, workEmail);
            TextViewBindingAdapter.setText(this.etChineseName, lastNameZh);
            TextViewBindingAdapter.setText(this.etEmail, email);
            TextViewBindingAdapter.setText(this.etPhone, phoneNumber);
            TextViewBindingAdapter.setText(this.etFirstName, firstName);
            TextViewBindingAdapter.setText(this.etLastName, lastName);
        }

        // Click listeners are bound only on the first pass.
        if ((dirtyFlags & 0x40L) != 0L) {
            // Attached only on a full rebind, bit 64. A new handler needs no rebind here because
            // onClick reads mFormHandler at the moment of the tap.
            this.etPhone.setOnClickListener(this.mCallback5);
            this.ivShowBirthTip.setOnClickListener(this.mCallback9);
            this.ivShowChineseNameTip.setOnClickListener(this.mCallback3);
            this.ivShowCreditCardTip.setOnClickListener(this.mCallback12);
            this.ivShowEmailTip.setOnClickListener(this.mCallback6);
            this.ivShowEnglishNameTip.setOnClickListener(this.mCallback2);
            this.ivShowRegionTip.setOnClickListener(this.mCallback7);
            this.ivShowcentricityEmailTip.setOnClickListener(this.mCallback13);
            this.tvBirthday.setOnClickListener(this.mCallback10);
            this.tvCountry.setOnClickListener(this.mCallback8);
            this.tvAgeRange.setOnClickListener(this.mCallback11);
            this.tvPhoneCode.setOnClickListener(this.mCallback4);
            this.tvSalutation.setOnClickListener(this.mCallback1);
            this.tvSubmit.setOnClickListener(this.mCallback14);
        }

        // Example: a change in the slot-3 LiveData sets bit 8. 8 & 0x58 is non-zero while 8 & 0x54
        // and 8 & 0x52 are zero, so only this setText runs.
        if ((dirtyFlags & 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBirthday, referralCode);
        }

        // This runs for a full rebind, a new model, or a change in the slot-2 LiveData.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPhoneCode, address);
        }

        // This runs for a full rebind, a new model, or a change in the slot-1 LiveData.
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSalutation, postcode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit alone, which already implies
            // every block in executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, for example right after construction (64) or
            // after setVariable (16).
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its dirty bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets 8. The
        // ordering matches the updateLiveDataRegistration calls in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    MutableLiveData addressData = (MutableLiveData) object;
                    // Only fieldId 0 marks the slot dirty. Any other fieldId, or any unknown slot,
                    // falls through and returns false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                } else if (localFieldId == 3) {
                    MutableLiveData referralCodeData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                }
            } else {
                MutableLiveData postcodeData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            MutableLiveData account = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }

        // Returning false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 6 is the form model and id 2 is the form handler. Any other id is left
        // unhandled and returns false, so the caller can tell it was not accepted here.
        if (6 == variableId) {
            this.mFormModel = (ProfileCodeViewModel) variable;
            synchronized (this) {
                // Bit 16 is part of every data mask but not of 0x40. Example: with only bit 16
                // set, all four reading blocks run and every text view is refreshed, but the click
                // listeners are not attached again.
                this.mDirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
            handled = true;
        } else if (2 == variableId) {
            // This delegates to setFormHandler, so setting the handler this way and calling it
            // directly behave the same.
            this.setFormHandler((Actions) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setFormHandler(Actions formHandler) {
        // onClick reads this field on every tap, so the new handler takes effect at the next tap.
        this.mFormHandler = formHandler;
        synchronized (this) {
            // No mask in executeBindings tests bit 32. The rebind requested here clears the bit
            // without touching any view.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
