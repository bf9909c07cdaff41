/*
 * Binds a settings screen: it finds the screen's views, routes fifteen click ids to navigation,
 * language and logout actions, and pushes five LiveData values from an AboutUsViewModel into text
 * and visibility. All state lives in one dirtyFlags bit set guarded by the binding's own lock.
 * onFieldChange, setVariable, bindListener and invalidateAll set bits, and executeBindings takes
 * and clears them, re-reads only the LiveData whose bits or the view-model bit are set, and
 * updates the matching views. Clicks go through onClick, which reads settingsListener at click
 * time and does nothing while it is null.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.SettingItemView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;

import app.about.AboutBespokeFragment;
import app.about.AboutUsFragment;
import app.account.ui.AccountSettingsFragment;
import app.account.ui.CallbackRouter;
import app.account.ui.CarPlatesFragment;
import app.account.ui.LinkedAccountFragment;
import app.account.ui.LocaleSelectHandler;
import app.account.ui.LocaleSwitchAction;
import app.account.ui.PersonalInfoFragment;
import app.account.ui.RestartInEnglishTask;
import app.account.ui.StringIgnorer;
import app.account.ui.UpdatePasswordFragment;
import app.account.ui.WebViewFragment;
import bindingadapter.ViewBindingAdapters;
import analytics.Analytics2;
import callback.ClickListener;
import extensions.ObjectUtils;
import app.device.AppHelpersKt;
import app.account.AccountManagementFragment;
import tnc.TncFragment;
import app.viewmodel.AboutUsViewModel;

import java.util.HashMap;
import java.util.Locale;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SettingsBinding2 extends SettingsBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids that have no binding expression to their slots in the 38-entry array that
     * mapBindings fills. Slots 0 to 19 are left for views found by their binding tags, and 20 to
     * 37 come from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profileSetting_ctb, 20);
        sViewsWithIds.put(R.id.cl_accountSetting, 21);
        sViewsWithIds.put(R.id.vLine, 22);
        sViewsWithIds.put(R.id.tv_accountSettingTitle, 23);
        sViewsWithIds.put(R.id.lline, 24);
        sViewsWithIds.put(R.id.cl_appSetting, 25);
        sViewsWithIds.put(R.id.tv_appSettingTitle, 26);
        sViewsWithIds.put(R.id.si_Notifications, 27);
        sViewsWithIds.put(R.id.switch_Notifications, 28);
        sViewsWithIds.put(R.id.si_faceTouchId, 29);
        sViewsWithIds.put(R.id.switch_faceTouchId, 30);
        sViewsWithIds.put(R.id.si_Language, 31);
        sViewsWithIds.put(R.id.cl_information, 32);
        sViewsWithIds.put(R.id.tv_InformationTitle, 33);
        sViewsWithIds.put(R.id.si_version, 34);
        sViewsWithIds.put(R.id.cnLogout, 35);
        sViewsWithIds.put(R.id.gLine1_btn, 36);
        sViewsWithIds.put(R.id.gLine2_btn, 37);
    }

    /**
     * Bits: 0x01 textColor, 0x02 backgroundColor, 0x04 language, 0x08 isLoading, 0x10 borderColor
     * changed, 0x20 new view model, 0x40 new listener, 0x80 full rebind. The -1 start value is
     * replaced by 128 in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 8 of the mapped array, held by this subclass; its visibility follows isLoading.
     */
    public final View bottomDivider;
    /**
     * One listener per clickable view. Each is built with this binding and the id that picks its
     * case in onClick, and executeBindings attaches them.
     */
    public final ClickListener mCallback8;
    public final ClickListener mCallback4;
    public final ClickListener mCallback12;
    public final ClickListener mCallback5;
    public final ClickListener mCallback13;
    public final ClickListener mCallback1;
    public final ClickListener mCallback9;
    public final ClickListener mCallback6;
    public final ClickListener mCallback2;
    public final ClickListener mCallback14;
    public final ClickListener mCallback10;
    public final ClickListener mCallback7;
    public final ClickListener mCallback15;
    public final ClickListener mCallback3;
    public final ClickListener mCallback11;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills a 38-slot array with the root, the tagged views and the views listed in
        // sViewsWithIds, then hands it to the private constructor, which casts each slot to the
        // type the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here decides which view each base field gets, so reordering an argument
        // or changing a slot number either swaps views or fails the cast. For example, slot 21
        // becomes the first ConstraintLayout and slot 35 the second.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[35],
                (View) bindings[24],
                (CommonTopBarView) bindings[20],
                (SettingItemView) bindings[17],
                (SettingItemView) bindings[16],
                (SettingItemView) bindings[3],
                (SettingItemView) bindings[2],
                (SettingItemView) bindings[29],
                (SettingItemView) bindings[9],
                (SettingItemView) bindings[15],
                (SettingItemView) bindings[1],
                (SettingItemView) bindings[5],
                (SettingItemView) bindings[4],
                (SettingItemView) bindings[18],
                (SettingItemView) bindings[10],
                (SettingItemView) bindings[34],
                (Switch) bindings[30],
                (Switch) bindings[28],
                (Switch) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[13]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bottomDivider = (View) bindings[8];
        // mapBindings located these views by their layout tags. The tags are cleared now that the
        // references are held, which leaves each view's tag free.
        this.bottomDivider.setTag(null);
        this.aboutBespokeItem.setTag(null);
        this.aboutUsItem.setTag(null);
        this.accountManagementItem.setTag(null);
        this.carPlatesItem.setTag(null);
        this.linkedAccountItem.setTag(null);
        this.logoutItem.setTag(null);
        this.personalInfoItem.setTag(null);
        this.toggleItem.setTag(null);
        this.subscriptionItem.setTag(null);
        this.termsItem.setTag(null);
        this.updatePasswordItem.setTag(null);
        this.personalizedSwitch.setTag(null);
        this.languageLabel.setTag(null);
        this.emailText.setTag(null);
        this.toggleLabel.setTag(null);
        this.addressText.setTag(null);
        this.logoutButton.setTag(null);
        this.chineseText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback5 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 13);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        // Replaces the flags with 0x80 alone. Every mask in executeBindings includes 0x80, so the
        // first pass reads all the LiveData and attaches every click listener.
        synchronized (this) {
            dirtyFlags = 128L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final void onClick(int which) {
        switch (which) {
            case 1: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    // ignore clicks that follow the previous one too quickly
                    long currentTimeMillis = System.currentTimeMillis();
                    // Worked case: if getDebounceMillis() returned 500, clicks at 1000 and 1300
                    // would open one screen, because 300 < 500. lastClickTime stays 1000, since it
                    // is updated only when a click is accepted.
                    if (currentTimeMillis - helper.lastClickTime >= helper.getDebounceMillis()) {
                        helper.lastClickTime = currentTimeMillis;
                        AccountSettingsFragment fragment = helper.getFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("shouldCheckMandatoryField", false);
                        PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
                        personalInfoFragment.setArguments(bundle);
                        fragment.start(personalInfoFragment);
                    }
                }
                break;
            }
            case 2: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    helper.getFragment().start(new CarPlatesFragment());
                    return;
                }
                break;
            }
            case 3: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    Bundle bundle = new Bundle();
                    AccountManagementFragment managementFragment = new AccountManagementFragment();
                    managementFragment.setArguments(bundle);
                    fragment.start(managementFragment);
                    return;
                }
                break;
            }
            case 4: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    // language code expected by the subscription page
                    String stringLanguage = "en";
                    String savedLanguage = SharedPrefsHelper.prefs.getString("language", "");
                    if (savedLanguage != null) {
                        switch (savedLanguage) {
                            case "en":
                                stringLanguage = "EN";
                                break;
                            case "tw":
                                stringLanguage = "TC";
                                break;
                            case "zh":
                                stringLanguage = "SC";
                                break;
                            default:
                                break;
                        }
                    }
                    // Stays empty when no account is saved, or when the profile or its contact id
                    // is null, which leaves subKey with no value.
                    String personContactId = "";
                    AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
                    if (accountBean != null) {
                        ProfileBean profile = accountBean.getProfile();
                        if (profile != null) {
                            String contactId = profile.getPersonContactId();
                            if (contactId != null) {
                                personContactId = contactId;
                            }
                        }
                    }
                    // String.join with an empty separator just concatenates. For contact id 42 and
                    // saved language zh, the query ends subKey=42&region=HKL&lang=SC.
                    String url = String.join("", "https://preferences.example/subscription?subKey=",
                            personContactId, "&region=HKL&lang=", stringLanguage);
                    AccountSettingsFragment fragment = helper.getFragment();
                    fragment.start(WebViewFragment.Factory.newInstance("web_subscription", url));
                    return;
                }
                break;
            }
            case 5: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    helper.getFragment().start(new LinkedAccountFragment());
                    return;
                }
                break;
            }
            case 6: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    helper.getFragment().start(new UpdatePasswordFragment());
                    return;
                }
                break;
            }
            case 7: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    // A saved user_info decides the path. With one, updateLanguage gets the code
                    // en and a callback built for this fragment. Without one, the locale is
                    // changed locally, the host activity is finished and MainActivity is started
                    // afresh.
                    if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                        AccountSettingsFragment.updateLanguage(fragment, "en", new RestartInEnglishTask(fragment));
                    } else {
                        LocaleHelper.changeLanguage(fragment.requireHostActivity(), "en", Locale.ENGLISH, Boolean.TRUE);
                        fragment.requireHostActivity().finish();
                        fragment.startActivity(new Intent(fragment.requireHostActivity(), MainActivity.class));
                    }
                    // Tracked on both paths, after the change is started. All three languages use
                    // the same action name; only s.language differs.
                    HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "general|change_language"), new Pair("s.language", "en"));
                    Analytics2.AnalyticsTracker.trackAction("setting|app_setting|update_language", map);
                    return;
                }
                break;
            }
            case 8: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                        // The signed-in path sends zh-Hant, while the signed-out path below stores
                        // tw, so the two paths use different codes for the same choice.
                        AccountSettingsFragment.updateLanguage(fragment, "zh-Hant", new LocaleSwitchAction(fragment));
                    } else {
                        LocaleHelper.changeLanguage(fragment.requireHostActivity(), "tw", Locale.TRADITIONAL_CHINESE,
                                Boolean.TRUE);
                        fragment.requireHostActivity().finish();
                        fragment.startActivity(new Intent(fragment.requireHostActivity(), MainActivity.class));
                    }
                    HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "general|change_language"), new Pair("s.language", "zh-Hant"));
                    Analytics2.AnalyticsTracker.trackAction("setting|app_setting|update_language", map);
                    return;
                }
                break;
            }
            case 9: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                        // As in case 8, the code differs by path: zh-Hans here and zh below.
                        AccountSettingsFragment.updateLanguage(fragment, "zh-Hans", new CallbackRouter(fragment, 1));
                    } else {
                        LocaleHelper.changeLanguage(fragment.requireHostActivity(), "zh", Locale.SIMPLIFIED_CHINESE,
                                Boolean.TRUE);
                        fragment.requireHostActivity().finish();
                        fragment.startActivity(new Intent(fragment.requireHostActivity(), MainActivity.class));
                    }
                    HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "general|change_language"), new Pair("s.language", "zh-Hans"));
                    Analytics2.AnalyticsTracker.trackAction("setting|app_setting|update_language", map);
                    return;
                }
                break;
            }
            case 10: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    // Passes an empty first string, the fragment's languages and two callbacks;
                    // what happens on a choice is left to LocaleSelectHandler.
                    AppHelpersKt.showCountryCodeDialog(fragment.requireHostActivity(), "", fragment.languages,
                            new LocaleSelectHandler(fragment, 1), new StringIgnorer());
                    return;
                }
                break;
            }
            case 11: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    // Cases 11 and 15 do the same thing; per executeBindings they belong to
                    // logoutItem and logoutButton.
                    helper.showLogoutDialog();
                    return;
                }
                break;
            }
            case 12: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    Bundle bundle = new Bundle();
                    AboutUsFragment aboutUsFragment = new AboutUsFragment();
                    aboutUsFragment.setArguments(bundle);
                    fragment.start(aboutUsFragment);
                    return;
                }
                break;
            }
            case 13: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    Bundle bundle = new Bundle();
                    AboutBespokeFragment aboutBespokeFragment = new AboutBespokeFragment();
                    aboutBespokeFragment.setArguments(bundle);
                    fragment.start(aboutBespokeFragment);
                    return;
                }
                break;
            }
            case 14: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    AccountSettingsFragment fragment = helper.getFragment();
                    fragment.start(TncFragment.LegalDocumentFactory.newInstance("terms_and_conditions_full"));
                    return;
                }
                break;
            }
            case 15: {
                AccountSettingsFragment.LogoutDialogHelper helper = this.settingsListener;
                if (helper != null) {
                    helper.showLogoutDialog();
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AboutUsViewModel vm = viewModel;
        String viewModelTextColor;
        String viewModelLanguage;
        String viewModelBorderColor;
        String viewModelBackgroundColor;
        boolean viewModelIsLoading;
        // 0xbf is the union of the five LiveData bits, 0x20 and 0x80. If none is set, every value
        // stays null or false, and no view that uses them is touched below.
        if ((dirtyFlags & 0xbfL) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                MutableLiveData<String> textColor;
                if (vm != null) {
                    // read viewModel.textColor
                    textColor = vm.textColor;
                } else {
                    textColor = null;
                }
                // Slot 0 is re-registered to the current textColor, or unregistered when it is
                // null, so onFieldChange hears slot 0 only for the LiveData now on the model. This
                // matters after a new view model, when the old LiveData must stop being observed.
                updateLiveDataRegistration(0, textColor);
                if (textColor != null) {
                    viewModelTextColor = textColor.getValue();
                } else {
                    viewModelTextColor = null;
                }
            } else {
                viewModelTextColor = null;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                MutableLiveData<String> backgroundColor;
                if (vm != null) {
                    // read viewModel.backgroundColor
                    backgroundColor = vm.backgroundColor;
                } else {
                    backgroundColor = null;
                }
                // Slots 1 to 4 follow the same pattern, and each slot number must match the case
                // in onFieldChange that sets its bit.
                updateLiveDataRegistration(1, backgroundColor);
                if (backgroundColor != null) {
                    viewModelBackgroundColor = backgroundColor.getValue();
                } else {
                    viewModelBackgroundColor = null;
                }
            } else {
                viewModelBackgroundColor = null;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                MutableLiveData<String> language;
                if (vm != null) {
                    // read viewModel.language
                    language = vm.language;
                } else {
                    language = null;
                }
                updateLiveDataRegistration(2, language);
                if (language != null) {
                    viewModelLanguage = language.getValue();
                } else {
                    viewModelLanguage = null;
                }
            } else {
                viewModelLanguage = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                MutableLiveData<Boolean> isLoading;
                if (vm != null) {
                    // read viewModel.isLoading
                    isLoading = vm.isLoading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(3, isLoading);
                // safeUnbox turns a missing model, missing LiveData or null value into false, so
                // setVisible receives false in each of those cases.
                viewModelIsLoading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                viewModelIsLoading = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                MutableLiveData<String> borderColor;
                if (vm != null) {
                    // read viewModel.borderColor
                    borderColor = vm.borderColor;
                } else {
                    borderColor = null;
                }
                updateLiveDataRegistration(4, borderColor);
                if (borderColor != null) {
                    viewModelBorderColor = borderColor.getValue();
                } else {
                    viewModelBorderColor = null;
                }
            } else {
                viewModelBorderColor = null;
            }
        } else {
            viewModelBackgroundColor = null;
            viewModelIsLoading = false;
            viewModelLanguage = null;
            viewModelTextColor = null;
            viewModelBorderColor = null;
        }
        // Worked case: isLoading changes, onFieldChange sets 0x08, and of the view masks only 0xa8
        // matches. Just these four views are updated and no text is reset.
        if ((dirtyFlags & 0xa8L) != 0L) {
            ViewBindingAdapters.setVisible(this.bottomDivider, viewModelIsLoading);
            ViewBindingAdapters.setVisible(this.toggleItem, viewModelIsLoading);
            ViewBindingAdapters.setVisible(this.personalizedSwitch, viewModelIsLoading);
            ViewBindingAdapters.setVisible(this.toggleLabel, viewModelIsLoading);
        }
        // 0x80 is set only by the constructor and invalidateAll, so listeners are attached on the
        // first pass and after a full invalidate; setVariable alone never reattaches them.
        if ((dirtyFlags & 0x80L) != 0L) {
            // Ids by view: 1 personalInfoItem, 2 carPlatesItem, 3 accountManagementItem, 4
            // subscriptionItem, 5 linkedAccountItem, 6 updatePasswordItem, 7 emailText, 8
            // addressText, 9 chineseText, 10 languageLabel, 11 logoutItem, 12 aboutUsItem, 13
            // aboutBespokeItem, 14 termsItem, 15 logoutButton.
            this.aboutBespokeItem.setOnClickListener(mCallback13);
            this.aboutUsItem.setOnClickListener(mCallback12);
            this.accountManagementItem.setOnClickListener(mCallback3);
            this.carPlatesItem.setOnClickListener(mCallback2);
            this.linkedAccountItem.setOnClickListener(mCallback5);
            this.logoutItem.setOnClickListener(mCallback11);
            this.personalInfoItem.setOnClickListener(mCallback1);
            this.subscriptionItem.setOnClickListener(mCallback4);
            this.termsItem.setOnClickListener(mCallback14);
            this.updatePasswordItem.setOnClickListener(mCallback6);
            this.languageLabel.setOnClickListener(mCallback10);
            this.emailText.setOnClickListener(mCallback7);
            this.addressText.setOnClickListener(mCallback8);
            this.logoutButton.setOnClickListener(mCallback15);
            this.chineseText.setOnClickListener(mCallback9);
        }
        // Each value goes to a fixed view: language to languageLabel, backgroundColor to
        // emailText, textColor to addressText and borderColor to chineseText. A null value is
        // passed on to the adapter as it is.
        if ((dirtyFlags & 0xa4L) != 0L) {
            TextViewBindingAdapter.setText(this.languageLabel, viewModelLanguage);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            ViewBindingAdapters.setText(this.emailText, viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            ViewBindingAdapters.setText(this.addressText, viewModelTextColor);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            ViewBindingAdapters.setText(this.chineseText, viewModelBorderColor);
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them. Nothing pending is lost, because 0x80 is in
        // every mask executeBindings tests.
        synchronized(this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 from bindListener, even though
        // executeBindings has nothing to apply for it.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 textColor, 1
        // backgroundColor, 2 language, 3 isLoading, 4 borderColor. Only fieldId 0 marks a bit.
        // Returning true tells the base class to schedule a rebind; false leaves the change
        // ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x08L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 takes the view model. Setting 0x20 makes the next pass re-read and re-register all
        // five LiveData against it, so a null model sets every text from null and passes false to
        // setVisible.
        if (6 == variableId) {
            this.viewModel = (AboutUsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        // Id 2 goes through bindListener. Both casts throw ClassCastException if another type is
        // passed, and any other id returns false so the caller knows this layout did not take the
        // variable.
        if (2 == variableId) {
            bindListener((AccountSettingsFragment.LogoutDialogHelper) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void bindListener(AccountSettingsFragment.LogoutDialogHelper settingsListener) {
        // Only the reference matters: onClick reads it on each click, so the 0x40 bit and the
        // rebind requested below update nothing on screen.
        this.settingsListener = settingsListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
