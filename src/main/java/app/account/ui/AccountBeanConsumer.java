/*
 * Casts the received object to AccountBean and passes it to LoginFragment.routeAfterLogin, then
 * returns Unit so the class can serve as a Kotlin one-argument callback.
 */
package app.account.ui;

import com.melbelix.baselib.bean.AccountBean;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AccountBeanConsumer implements Function1<Object, Unit> {

    public final LoginFragment fragment;

    public AccountBeanConsumer(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // hg.Function1
    public final Unit invoke(Object obj) {
        AccountBean it = (AccountBean) obj;
        this.fragment.routeAfterLogin(it);
        return Unit.INSTANCE;
    }
}
