/*
 * Checked-change listener whose kind picks the screen. Kind 0 is the shop filter: checking sets
 * the view model's filterLoading flag true, and unchecking recomputes it from buildingList,
 * categoryFilter and checkBox1. Either way applyFilters then runs. Any other kind is an account
 * setting: the new state is inverted into an opt-out flag and serialised through Gson into a
 * JsonObject. That object is sent with fetchAccountResponse, with SetCheckedCallback and a kind-3
 * ClickAction as the two callbacks.
 */
package app.shop.filter;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.fragment.shop.ShopFilterFragment;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;

import java.util.List;
import java.util.Map;

import app.account.ui.AccountSettingsFragment;
import app.account.ui.SetCheckedCallback;
import app.databinding.ShopFilterBinding2;
import app.pointhistory.ClickAction;
import app.viewmodel.ProfileCodeViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFragment target;

    public FilterCheckListener(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        int n = this.kind;
        // selected starts true and is cleared in only one case, so the flag stays true unless
        // every filter is off.
        boolean selected = true;
        BaseFragment baseFragment = this.target;
        switch (n) {
            case 0: {
                ShopFilterFragment fragment = (ShopFilterFragment) baseFragment;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (bl) {
                    fragment.getViewModel().filterLoading.setValue(Boolean.TRUE);
                } else {
                    MutableLiveData<Boolean> allSelected = fragment.getViewModel().filterLoading;
                    // The flag goes false only when no buildings are selected, categoryFilter is
                    // non-null but empty, and checkBox1 is off; a null categoryFilter keeps it
                    // true. Example: buildingList [], categoryFilter {} and checkBox1 unchecked
                    // give false.
                    if (fragment.buildingList.size() == 0) {
                        Map<String, List<String>> categoryFilter = fragment.categoryFilter;
                        if (categoryFilter != null && categoryFilter.size() == 0) {
                            ShopFilterBinding2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            if (!binding.checkBox1.isChecked()) {
                                selected = false;
                            }
                        }
                    }
                    allSelected.setValue(selected);
                }
                fragment.applyFilters();
                return;
            }
            default: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) baseFragment;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // The switch is the inverse of the opt-out field, so turning it off sends optOut =
                // true.
                boolean optOut = !bl;
                RegisterAccountRequestBean requestBean = new RegisterAccountRequestBean();
                requestBean.setPersonalizedServicesOptout(optOut);
                // The bean goes to JSON text and back so the request is a JsonObject; with Gson's
                // default settings, fields the bean leaves null are left out.
                JsonObject request = JsonParser.parseString(new Gson().toJson(requestBean)).getAsJsonObject();
                ProfileCodeViewModel viewModel = fragment.getAccountViewModel();
                LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // optOut is also handed to SetCheckedCallback, so the callback receives the value
                // that was requested.
                viewModel.fetchAccountResponse(viewLifecycleOwner, fragment.requireHostActivity(), request,
                        new SetCheckedCallback(fragment, optOut), new ClickAction(fragment, 3));
                return;
            }
        }
    }
}
