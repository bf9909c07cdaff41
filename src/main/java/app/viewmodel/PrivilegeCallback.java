/*
 * Stores a privileges message in privilegeResult and attaches a new PrivilegeListObserver, bound
 * to the privileges fragment's lifecycle, which passes the built list to the result handler.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.network.Message;

import app.privilege.PrivilegeResultHandler;
import app.privilege.PrivilegesFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeCallback implements Function1<Object, Unit> {

    public final PrivilegesViewModel viewModel;
    public final PrivilegesFragment owner;
    public final PrivilegeResultHandler callback;

    public PrivilegeCallback(PrivilegesViewModel viewModel, PrivilegesFragment privilegesFragment, PrivilegeResultHandler resultHandler) {
        this.viewModel = viewModel;
        this.owner = privilegesFragment;
        this.callback = resultHandler;
    }

    public Unit invoke(Object obj) {
        Message message = (Message) obj;

        PrivilegesViewModel privilegesViewModel = this.viewModel;
        // A null message throws NullPointerException here, before anything is stored.
        Intrinsics.checkNotNull(message);
        privilegesViewModel.privilegeResult.setValue(message);

        LifecycleOwner lifecycleOwner = owner;
        PrivilegeListObserver privilegeListObserver = new PrivilegeListObserver(privilegesViewModel, callback);
        // Each invoke adds one more observer. PrivilegeListObserver's removeObserver call on
        // success or failure is what keeps them from piling up.
        privilegesViewModel.privilegeResult.observe(lifecycleOwner, privilegeListObserver);
        return Unit.INSTANCE;
    }
}
