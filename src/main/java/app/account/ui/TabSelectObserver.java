/*
 * Reacts to a LiveData emission on one of two fragments, chosen by the constructor's type. For
 * type 0, a RegisterFragment receives a string. If the string is non-null, a loading dialog is
 * shown and a SocialLoginWxCoroutine request is sent with it, with the handlers built here passed
 * on to SocialLoginHandler. Any other type selects an OrderFragment's second top tab, moves its
 * segment tabs to the second entry and refreshes the tabs.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import analytics.Analytics2;
import app.databinding.DineFilterBinding4;
import app.reward.ListResponseHandler;
import app.reward.ProfileUpdateHandler;
import app.viewmodel.RegisterViewModel6;
import app.viewmodel.SocialLoginHandler;
import app.viewmodel.SocialLoginWxCoroutine;
import app.base.BaseFragment;
import bh.SocialLoginTracker;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectObserver
implements
    Observer
{
    public final int type;
    public final BaseFragment target;

    public TabSelectObserver(BaseFragment baseFragment, int n) {
        this.type = n;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int n = this.type;
        BaseFragment baseFragment = target;
        switch (n) {
            default:
                OrderFragment claimsFragment = (OrderFragment)baseFragment;
                Boolean bl = (Boolean)obj;
                DineFilterBinding4 dineFilterBinding4 = claimsFragment.binding;
                Intrinsics.checkNotNull(dineFilterBinding4);
                TabLayout.Tab tab = dineFilterBinding4.tabLayoutTop.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
                DineFilterBinding4 dineFilterBinding42 = claimsFragment.binding;
                Intrinsics.checkNotNull(dineFilterBinding42);
                // The segment tabs go to entry 1 here, whereas BackOrTabObserver sets entry 0 for
                // the same top tab.
                dineFilterBinding42.segmentTabs.setCurrentTab(1);
                claimsFragment.updateTabs();
                return;
            // Case 0 has no body, so it leaves the switch and runs the RegisterFragment code.
            case 0:
        }
        RegisterFragment registerFragment = (RegisterFragment)baseFragment;
        String string = (String)obj;
        Analytics2.AnalyticsPage screen = RegisterFragment.SCREEN;
        // A null string ends the call before any dialog is shown or request is sent.
        if (string == null) return;
        RegisterViewModel6 viewModel = registerFragment.getViewModel();
        // The view's lifecycle owner, not the fragment, is passed to SocialLoginHandler.
        // getViewLifecycleOwner throws if the fragment currently has no view.
        LifecycleOwner viewLifecycleOwner = registerFragment.getFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        HostActivity hostActivity = registerFragment.getHostActivity();
        ProfileUpdateHandler profileUpdateHandler = new ProfileUpdateHandler(registerFragment, 1);
        ListResponseHandler listResponseHandler = new ListResponseHandler(registerFragment, 1);
        SocialLoginTracker tracker = new SocialLoginTracker(registerFragment, 1);
        viewModel.getClass();
        LoadingDialogHelper.showLoading(viewModel.getUiHelper(), hostActivity);
        viewModel.sendBaseResponseRequest(new SocialLoginWxCoroutine(viewModel, string, null),
                new SocialLoginHandler(viewModel, viewLifecycleOwner, listResponseHandler, profileUpdateHandler, tracker));
    }
}
