/*
 * Declares the views of an agreement layout: eleven views passed to the constructor, plus a view
 * model and a terms handler that bound expressions read. It is abstract, so a concrete binding
 * must supply setAgreementHandler and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.account.ui.TermsConditionsFragment;
import app.viewmodel.TncViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBinding2 extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final TextView actionText;
    public final CheckBox notifyCheckBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CommonTopBarView topBar;
    public final TextView cancelText;
    public final TextView tipText;
    public final CheckBox privacyCheckBox;
    public final WebView webView;
    public final TextView submitText;
    // The same views under the names the terms binding's clicks read (tv_readAllErrorMsg,
    // cb_userPersonalInfo, cb_transferPersonalInfo).
    public final TextView readAllErrorText;
    public final CheckBox userInfoCheckBox;
    public final CheckBox transferInfoCheckBox;

    /**
     * These bound variables are plain public fields with no dirty tracking here, so assigning one
     * directly schedules no rebind.
     */
    public TncViewModel agreementViewModel;
    public TermsConditionsFragment.TermsConditionsDataSource agreementHandler;

    public abstract void setAgreementHandler(TermsConditionsFragment.TermsConditionsDataSource termsConditionsDataSource);

    public AgreementBinding2(DataBindingComponent bindingComponent, View root, CheckBox agreeCheckBox,
                             CheckBox privacyCheckBox, CheckBox notifyCheckBox, CommonTopBarView topBar,
                             TextView titleText, TextView subtitleText, TextView actionText,
                             TextView tipText, TextView submitText, TextView cancelText,
                             WebView webView) {
        // The last argument reserves one observable slot, which a concrete binding can use to
        // watch a single view model value.
        super(bindingComponent, root, 1);
        this.agreeCheckBox = agreeCheckBox;
        this.privacyCheckBox = privacyCheckBox;
        this.notifyCheckBox = notifyCheckBox;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.tipText = tipText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.webView = webView;
        // These three assignments copy references, not views. readAllErrorText is actionText,
        // userInfoCheckBox is notifyCheckBox and transferInfoCheckBox is privacyCheckBox, so a
        // change made through either name shows on the same widget.
        this.readAllErrorText = actionText;
        this.userInfoCheckBox = notifyCheckBox;
        this.transferInfoCheckBox = privacyCheckBox;
    }
}
