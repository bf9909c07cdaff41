/*
 * Holds the settings screen's views as final fields filled by position from the constructor, plus
 * four items looked up by id on the root. Wiring the listener is left to subclasses through
 * bindListener, and the listener and AboutUsViewModel fields are not set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.SettingItemView;

import app.account.ui.AccountSettingsFragment;
import app.viewmodel.AboutUsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because bindListener has no body here, so a concrete subclass must provide it.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final SettingItemView aboutBespokeItem;
    public final SettingItemView aboutUsItem;
    public final View divider;
    public final SettingItemView accountManagementItem;
    public final SettingItemView carPlatesItem;
    public final ConstraintLayout contentLayout;
    public final SettingItemView deleteAccount;
    public final Switch faceIdSwitch;
    public final SettingItemView linkedAccountItem;
    public final SettingItemView logoutItem;
    public final SettingItemView personalInfoItem;
    public final SettingItemView toggleItem;
    /**
     * Not final and not assigned in this class; both stay null until code outside sets them.
     */
    public AccountSettingsFragment.LogoutDialogHelper settingsListener;
    public AboutUsViewModel viewModel;
    public final CommonTopBarView topBar;
    public final SettingItemView subscriptionItem;
    public final Switch pushSwitch;
    public final SettingItemView termsItem;
    public final ConstraintLayout rootLayout;
    public final SettingItemView updatePasswordItem;
    public final Switch personalizedSwitch;
    public final TextView languageLabel;
    public final TextView emailText;
    public final TextView toggleLabel;
    public final TextView addressText;
    public final TextView logoutButton;
    public final TextView chineseText;
    public final SettingItemView versionText;
    /**
     * These initializers run right after super returns and before the constructor body, so getRoot
     * already holds the root passed to super; each field is null if no view under the root has
     * that id.
     */
    public final View aboutItem = getRoot().findViewById(com.melbelix.app.R.id.si_about);
    public final View policyItem = getRoot().findViewById(com.melbelix.app.R.id.si_policy);
    public final View shareItem = getRoot().findViewById(com.melbelix.app.R.id.si_share);
    public final View contactItem = getRoot().findViewById(com.melbelix.app.R.id.si_contact);

    public abstract void bindListener(AccountSettingsFragment.LogoutDialogHelper logoutDialogHelper);

    /**
     * Every view argument is stored by position, not by name: for example, the third view
     * argument, ccL, becomes divider, and aboutUs becomes aboutBespokeItem. Callers must keep this
     * parameter order.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View ccL, CommonTopBarView myMarkTopLayout, SettingItemView aboutUs, SettingItemView accountSummary, SettingItemView changePassword, SettingItemView contactUs, SettingItemView deleteAccount, SettingItemView faq, SettingItemView feedback, SettingItemView language, SettingItemView logout, SettingItemView privacyPolicy, SettingItemView rateUs, SettingItemView share, SettingItemView userTnc, Switch emailNotification, Switch pushNotification, Switch smsNotification, TextView tvCcDescription, TextView tvCode, TextView tvCrowChanging, TextView tvCurrentVersion, TextView tvProfile, TextView tvVersionLabel) {
        // The 5 is the localFieldCount that ViewDataBinding uses to size its table of observed
        // fields for this binding.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = ccL;
        this.topBar = myMarkTopLayout;
        this.aboutBespokeItem = aboutUs;
        this.aboutUsItem = accountSummary;
        this.accountManagementItem = changePassword;
        this.carPlatesItem = contactUs;
        this.deleteAccount = deleteAccount;
        this.linkedAccountItem = faq;
        this.logoutItem = feedback;
        this.personalInfoItem = language;
        this.toggleItem = logout;
        this.subscriptionItem = privacyPolicy;
        this.termsItem = rateUs;
        this.updatePasswordItem = share;
        this.versionText = userTnc;
        this.faceIdSwitch = emailNotification;
        this.pushSwitch = pushNotification;
        this.personalizedSwitch = smsNotification;
        this.languageLabel = tvCcDescription;
        this.emailText = tvCode;
        this.toggleLabel = tvCrowChanging;
        this.addressText = tvCurrentVersion;
        this.logoutButton = tvProfile;
        this.chineseText = tvVersionLabel;
    }
}
