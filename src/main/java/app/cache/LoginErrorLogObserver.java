package app.cache;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.LoginRetryObserver;
import app.viewmodel.WalletViewModel2;
import base.HostActivity;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a login error report (WalletViewModel2.sendLoginErrorLog): the message goes to
 * referralResult, and a LoginRetryObserver attached for the owner sends the report again by the
 * other route when it failed.
 */
public final class LoginErrorLogObserver implements Function1<Object, Unit> {
    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final AppCompatActivity hostActivity;
    public final LoginErrorReq loginErrorReq;
    public final int kind;

    public LoginErrorLogObserver(WalletViewModel2 viewModel, LifecycleOwner owner, AppCompatActivity hostActivity, LoginErrorReq loginErrorReq, int kind) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.hostActivity = hostActivity;
        this.loginErrorReq = loginErrorReq;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object o) {
        Message message = (Message) o;
        viewModel.referralResult.setValue(message);
        viewModel.referralResult.observe(owner, new LoginRetryObserver(viewModel, owner, (HostActivity) hostActivity, loginErrorReq));
        return Unit.INSTANCE;
    }
}
