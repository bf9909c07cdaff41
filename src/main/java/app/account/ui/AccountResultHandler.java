/*
 * Accepts an account result, checks that it is non-null, and otherwise leaves it unused before
 * returning Unit.
 */
package app.account.ui;

import com.melbelix.baselib.bean.AccountBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountResultHandler implements Function1<Object, Unit> {
   @Override
   public final Unit invoke(Object value) {
      AccountBean account = (AccountBean)value;
      Intrinsics.checkNotNullParameter(account, "it");
      return Unit.INSTANCE;
   }
}
