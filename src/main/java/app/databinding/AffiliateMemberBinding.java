/*
 * Abstract data-binding base for the affiliate member screen. It holds typed references to the
 * laid-out views, the bound AffiliateViewModel and a MemberAdapter click handler, and leaves the
 * binding logic to a generated subclass. That subclass builds the view array and passes the views
 * into the constructor in one fixed parameter order. It then fills data and clickHandler through
 * setVariable or setClickHandler. Three of the view fields are second names for views already
 * passed in, not separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.ui.AffiliateMemberFragment;
import app.viewmodel.AffiliateViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AffiliateMemberBinding extends ViewDataBinding {

    /**
     * Not final. AffiliateMemberBindingImpl sets it in setVariable and reads it on each
     * executeBindings pass, so a new view model only reaches the views after a rebind.
     */
    public AffiliateViewModel data;

    /**
     * In AffiliateMemberBindingImpl this is read at click time inside onClick, not during binding,
     * so a new handler needs no view update to take effect.
     */
    public AffiliateMemberFragment.MemberAdapter clickHandler;

    @NonNull
    public final CommonTopBarView topBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView memberIdText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView carPlateText;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerTwo;

    /** The authorised user's block, name and phone: the same views as contentLayout, statusText and noDataText. */
    @NonNull
    public final ConstraintLayout authorisedUserLayout;

    @NonNull
    public final TextView authorisedUserName;

    @NonNull
    public final TextView authorisedUserPhone;

    public AffiliateMemberBinding(DataBindingComponent _bindingComponent, View _root,
                                  CommonTopBarView topBar, ConstraintLayout contentLayout,
                                  ConstraintLayout footerLayout, TextView titleText,
                                  TextView memberIdText, TextView phoneText, TextView nameText,
                                  TextView carPlateText, TextView noDataText, TextView mobileText,
                                  TextView statusText, View divider, View dividerTwo) {
        // The 3 tells ViewDataBinding how many observable slots to reserve.
        // AffiliateMemberBindingImpl registers LiveData into slots 0, 1 and 2, so this count must
        // grow if another observed field is added.
        super(_bindingComponent, _root, 3);
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.memberIdText = memberIdText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.carPlateText = carPlateText;
        this.noDataText = noDataText;
        this.mobileText = mobileText;
        this.statusText = statusText;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
        // Assigned from the constructor parameters, so each alias refers to whatever view the
        // caller passed. Text that the subclass sets on statusText therefore shows up through
        // authorisedUserName as well.
        this.authorisedUserLayout = contentLayout;
        this.authorisedUserName = statusText;
        this.authorisedUserPhone = noDataText;
    }

    public abstract void setClickHandler(@Nullable AffiliateMemberFragment.MemberAdapter clickHandler);

}
