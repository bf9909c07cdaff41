/*
 * Handles a profile card privilege response. It passes the whole bean to the loaded callback, then
 * publishes the privilege strings that pass ObjectUtils.isNotEmpty, in their original order, on
 * the view model's list LiveData. The loading dialog closes on success and on failure, and a null
 * response changes no data.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.ProfileCardPrivilegeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.ArrayList;

import app.cache.RvViewModel;
import app.concierge.GenderCancelAction;
import extensions.ObjectUtils;

public final class ProfileCardPrivilegeObserver implements SimpleObserver {
    public final ProfileCodeViewModel4 viewModel;
    public final GenderCancelAction onPrivilegesLoaded;

    public ProfileCardPrivilegeObserver(ProfileCodeViewModel4 viewModel, GenderCancelAction onPrivilegesLoaded) {
        this.viewModel = viewModel;
        this.onPrivilegesLoaded = onPrivilegesLoaded;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String reason) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object o) {
        ProfileCardPrivilegeBean response = (ProfileCardPrivilegeBean) o;
        // The view model is held through its RvViewModel type, and only its getList and
        // getUiHelper are used here.
        RvViewModel baseViewModel = this.viewModel;
        if (response != null) {
            // The callback runs before the list is filtered and published, so it sees the raw
            // bean, including entries that are dropped below.
            this.onPrivilegesLoaded.invoke(response);
            ArrayList privileges = new ArrayList<>();
            // Entries keep their list order: for a list of three where the middle entry fails
            // isNotEmpty, the first and third are published.
            for (String privilege : response.getProfile_card_privilege_list()) {
                if (ObjectUtils.isNotEmpty(privilege)) {
                    privileges.add(privilege);
                }
            }
            // This replaces the whole list value rather than appending, so observers of getList
            // see only this response's privileges.
            baseViewModel.getList().setValue(privileges);
        }
        baseViewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
