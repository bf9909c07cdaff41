/*
 * Turns a click into one of two fragment actions, picked by the integer given at construction: a
 * navigation push, or a consent update sent through the host fragment's HomeViewModel with a
 * DispatchAction of type 1 as its callback.
 */
package app.pointhistory;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.RegisterAccountRequestBean;

import app.account.ui.RegionalConsentFragment;
import app.databinding.RegionalConsentBinding;
import app.alralor.detail.RequestListFragment;
import app.shop.filter.DispatchAction;
import app.viewmodel.HomeViewModel;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * type 0 opens the spending request list from a AlraLorSubmitFragment. Every other type submits
 * consent from a RegionalConsentFragment, and target must match that class.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment target;

    /**
     * The fragment is stored as a BaseFragment and cast only in onClick, so a type that does not
     * match the fragment class fails as a ClassCastException at click time.
     */
    public ButtonClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlraLorSubmitFragment alraLorSubmitFragment = (AlraLorSubmitFragment) this.target;
                int i = AlraLorSubmitFragment.INITIAL_CODE;
                RequestListFragment.RequestType requestType = RequestListFragment.RequestType.SPENDING_REG;
                Bundle bundle = new Bundle();
                // A fresh RequestListFragment gets the SPENDING_REG type set directly on its field
                // and an empty argument Bundle, then is pushed on top of the submit fragment via
                // start.
                RequestListFragment requestListFragment = new RequestListFragment();
                requestListFragment.type = requestType;
                requestListFragment.setArguments(bundle);
                alraLorSubmitFragment.start(requestListFragment);
                return;
            default:
                RegionalConsentFragment regionalConsentFragment = (RegionalConsentFragment) this.target;
                int i2 = RegionalConsentFragment.INIT_MARKER;
                RegisterAccountRequestBean registerAccountRequestBean = new RegisterAccountRequestBean();
                // Regional consent is always sent as true; only the two marketing flags follow the
                // checkbox, and both always get the same value.
                registerAccountRequestBean.setRegionalDTConsent(true);
                RegionalConsentBinding regionalConsentBinding = regionalConsentFragment.binding;
                // Throws if the fragment's binding is null when the click arrives.
                Intrinsics.checkNotNull(regionalConsentBinding);
                if (regionalConsentBinding.consentCheckBox.isChecked()) {
                    registerAccountRequestBean.setMarketingConsent(true);
                    registerAccountRequestBean.setGroupMarketingConsent(true);
                } else {
                    registerAccountRequestBean.setMarketingConsent(false);
                    registerAccountRequestBean.setGroupMarketingConsent(false);
                }
                // The bean is serialized with Gson and parsed back so updateInfo receives it as a
                // JsonObject.
                JsonObject mobileUpdateBuild = JsonParser.parseString(new Gson().toJson(registerAccountRequestBean)).getAsJsonObject();
                HomeViewModel homeViewModel = (HomeViewModel) regionalConsentFragment.viewModel.getValue();
                LifecycleOwner viewLifecycleOwner = regionalConsentFragment.getFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The request is scoped to the view lifecycle owner rather than to the fragment
                // itself.
                homeViewModel.updateInfo(viewLifecycleOwner, regionalConsentFragment.getHostActivity(), mobileUpdateBuild, new DispatchAction(regionalConsentFragment, 1));
                return;
        }
    }
}
