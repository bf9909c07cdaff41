package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallet.filter.BespokeDollarsFragment;
import com.melbelix.baselib.weiget.gauge.HKLGauge;

/**
 * Base binding of the Bespoke profile: tier title and gauge with its labels, points, spending,
 * Bespoke Dollars, referral entry and the disclaimer. Some views are reached under two names, as
 * the row (click target) and as the content the profile screen writes into.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public final ConstraintLayout rowReferral;
    public final TextView nextTierAmount;
    public final TextView nextTierLabel;
    public final TextView renewalText;
    public final TextView currentTierAmount;
    public final TextView currentTierLabel;
    public final TextView gaugeStartLabel;
    public final ImageView referralIcon;
    public final ImageView tierTipIcon;
    public final HKLGauge gauge;
    public final TextView accumulatedSpending;
    public final TextView bespokeDollarsValue;
    public final TextView pointsAmount;
    public final TextView pointsText;
    public final TextView referralEntry;
    public final TextView tierTitle;
    public final TextView disclaimerText;
    public final TextView nextTierHint;
    public final TextView bespokeDollarsButton;
    public final View tierColorBar;
    /** The gauge, tapped to open the points detail. */
    public final View rowPoints;
    /** The Bespoke Dollars button, tapped to open the wallet. */
    public final View rowWalletLink;
    /** The Bespoke Dollars amount. */
    public final TextView amountText;
    /** The layouts holding the disclaimer text and the next-tier hint. */
    public final View disclaimerLayout;
    public final View tierInfoLayout;

    public BespokeDollarsFragment.PrivilegeNavigator navigator;

    /**
     * The views arrive in the order of their layout ids: the milestone line (tv_milestone) holds the
     * milestone tip (disclaimerText, as the privileges rows' tvMilestone does), tv_TierExpiresTime
     * the bespoke dollars value.
     */
    public ProfileBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              ConstraintLayout rowReferral, TextView nextTierAmount,
                              TextView nextTierLabel, TextView renewalText,
                              TextView currentTierAmount, TextView currentTierLabel,
                              TextView gaugeStartLabel, ImageView referralIcon,
                              ImageView tierTipIcon, HKLGauge gauge, TextView accumulatedSpending,
                              TextView disclaimerText, TextView pointsAmount,
                              TextView pointsText, TextView referralEntry, TextView tierTitle,
                              TextView bespokeDollarsValue, TextView nextTierHint,
                              TextView bespokeDollarsButton, View tierColorBar) {
        super(bindingComponent, root, 0);
        this.rowReferral = rowReferral;
        this.nextTierAmount = nextTierAmount;
        this.nextTierLabel = nextTierLabel;
        this.renewalText = renewalText;
        this.currentTierAmount = currentTierAmount;
        this.currentTierLabel = currentTierLabel;
        this.gaugeStartLabel = gaugeStartLabel;
        this.referralIcon = referralIcon;
        this.tierTipIcon = tierTipIcon;
        this.gauge = gauge;
        this.accumulatedSpending = accumulatedSpending;
        this.bespokeDollarsValue = bespokeDollarsValue;
        this.pointsAmount = pointsAmount;
        this.pointsText = pointsText;
        this.referralEntry = referralEntry;
        this.tierTitle = tierTitle;
        this.disclaimerText = disclaimerText;
        this.nextTierHint = nextTierHint;
        this.bespokeDollarsButton = bespokeDollarsButton;
        this.tierColorBar = tierColorBar;
        this.rowPoints = gauge;
        this.rowWalletLink = bespokeDollarsButton;
        this.amountText = bespokeDollarsValue;
        this.disclaimerLayout = (View) disclaimerText.getParent();
        this.tierInfoLayout = (View) nextTierHint.getParent();
    }

    public abstract void setHandler(BespokeDollarsFragment.PrivilegeNavigator handler);
}
