/*
 * One-shot observer that rebuilds the privileges view model's shared privilegeList from a
 * response: first a blank placeholder entry, then every returned privilege marked with type 1. It
 * hands that same list to the result handler. Success and failure both hide loading and detach
 * from privilegeResult.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.privileges.PrivilegeBean;
import com.melbelix.baselib.bean.privileges.PrivilegeEntity;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

import app.privilege.PrivilegeResultHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeListObserver implements SimpleObserver<PrivilegeBean> {

    public final PrivilegesViewModel viewModel;
    public final PrivilegeResultHandler callback;

    public PrivilegeListObserver(PrivilegesViewModel privilegesViewModel, PrivilegeResultHandler resultHandler) {
        this.viewModel = privilegesViewModel;
        this.callback = resultHandler;
    }

    @Override
    public void onSuccess(PrivilegeBean data) {
        PrivilegesViewModel privilegesViewModel = this.viewModel;
        if (data != null) {
            List<PrivilegeEntity> privilegeList = privilegesViewModel.privilegeList;
            // The list lives on the view model and is cleared in place, so a handler still holding
            // it from an earlier call sees it change.
            privilegeList.clear();
            // The placeholder at index 0 has type 0 and empty strings. With three privileges
            // returned, the list ends at size 4: the placeholder, then three entries of type 1.
            privilegeList.add(0, new PrivilegeEntity(0, "", "", "", "", ""));

            for (PrivilegeEntity privilegeEntity : data.getPrivilege()) {
                Intrinsics.checkNotNullExpressionValue(privilegeEntity, "next(...)");
                PrivilegeEntity privilegeEntity2 = privilegeEntity;
                // setType changes the response's own entry objects, which are then added to the
                // list.
                privilegeEntity2.setType(1);

                List<PrivilegeEntity> privilegeList2 = privilegesViewModel.privilegeList;
                privilegeList2.add(privilegeEntity2);
            }

            List<PrivilegeEntity> list = privilegesViewModel.privilegeList;
            this.callback.invoke(list);
        }
        privilegesViewModel.getUiHelper().hideLoading();
        privilegesViewModel.privilegeResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        PrivilegesViewModel privilegesViewModel = this.viewModel;
        privilegesViewModel.getUiHelper().hideLoading();
        privilegesViewModel.privilegeResult.removeObserver(this);
    }

    @Override
    public void onChanged(Message<PrivilegeBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
