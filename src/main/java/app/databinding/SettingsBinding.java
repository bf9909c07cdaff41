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
 * Abstract holder for the settings screen views. The subclass implements bindSettingsListener to
 * wire the logout helper. Only mSettingsListener and mViewModel can be reassigned, and the views
 * are fixed at construction.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final SettingItemView aboutUs;
    public final SettingItemView accountSummary;
    public final View ccL;
    public final SettingItemView changePassword;
    public final SettingItemView contactUs;
    public final ConstraintLayout contentLayout;
    public final SettingItemView deleteAccount;
    /**
     * The three notification toggles are plain Switch views, while the other rows are
     * SettingItemView.
     */
    public final Switch emailNotification;
    public final SettingItemView faq;
    public final SettingItemView feedback;
    public final SettingItemView language;
    public final SettingItemView logout;
    public AccountSettingsFragment.LogoutDialogHelper mSettingsListener;
    public AboutUsViewModel mViewModel;
    public final CommonTopBarView myMarkTopLayout;
    public final SettingItemView privacyPolicy;
    public final Switch pushNotification;
    public final SettingItemView rateUs;
    public final ConstraintLayout rootLayout;
    public final SettingItemView share;
    public final Switch smsNotification;
    public final TextView tvCcDescription;
    public final TextView tvCode;
    public final TextView tvCrowChanging;
    public final TextView tvCurrentVersion;
    public final TextView tvProfile;
    public final TextView tvVersionLabel;
    public final SettingItemView userTnc;

    public abstract void bindSettingsListener(AccountSettingsFragment.LogoutDialogHelper logoutDialogHelper);

    /**
     * Arguments are assigned by position. Many share a type, such as fifteen SettingItemView rows
     * and six TextViews, so a reordered parameter still compiles but binds the wrong view to the
     * field. Keep the order the same as in the subclass that calls this constructor.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View ccL, CommonTopBarView myMarkTopLayout, SettingItemView aboutUs, SettingItemView accountSummary, SettingItemView changePassword, SettingItemView contactUs, SettingItemView deleteAccount, SettingItemView faq, SettingItemView feedback, SettingItemView language, SettingItemView logout, SettingItemView privacyPolicy, SettingItemView rateUs, SettingItemView share, SettingItemView userTnc, Switch emailNotification, Switch pushNotification, Switch smsNotification, TextView tvCcDescription, TextView tvCode, TextView tvCrowChanging, TextView tvCurrentVersion, TextView tvProfile, TextView tvVersionLabel) {
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ccL = ccL;
        this.myMarkTopLayout = myMarkTopLayout;
        this.aboutUs = aboutUs;
        this.accountSummary = accountSummary;
        this.changePassword = changePassword;
        this.contactUs = contactUs;
        this.deleteAccount = deleteAccount;
        this.faq = faq;
        this.feedback = feedback;
        this.language = language;
        this.logout = logout;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.share = share;
        this.userTnc = userTnc;
        this.emailNotification = emailNotification;
        this.pushNotification = pushNotification;
        this.smsNotification = smsNotification;
        this.tvCcDescription = tvCcDescription;
        this.tvCode = tvCode;
        this.tvCrowChanging = tvCrowChanging;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvProfile = tvProfile;
        this.tvVersionLabel = tvVersionLabel;
    }
}
