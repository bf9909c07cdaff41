/*
 * Serves either a linked-accounts fragment or any Iterable, selected by kind. The target is cast
 * to match the kind, so a mismatched pair throws ClassCastException.
 */
package app.account.ui;

import java.util.Arrays;

import app.device.AppHelpersKt;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 unlinks WeChat and shows a message, any other kind returns an iterator over the target.
public final class ToastAction implements Function0 {
   public final int kind;
   public final Object target;

   public ToastAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         // This branch returns an Iterator instead of Unit, which is why the class implements the
         // raw Function0 type.
         return ((Iterable)this.target).iterator();
      } else {
         Object[] formatArgs = new Object[1];
         LinkedAccountFragment fragment = (LinkedAccountFragment)this.target;
         // The local linked flag is cleared and the UI refreshed before the confirmation message
         // appears.
         fragment.wechatLinked = false;
         fragment.updateWechatUi();
         String message = fragment.getHostActivity().getBaseContext().getString(R.string.linked_accounts_unlink_toast_message);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         String wechat = fragment.getHostActivity().getBaseContext().getString(R.string.linked_accounts_wechat);
         formatArgs[0] = wechat;
         // The localized template is formatted with the localized service name. For example, a
         // template "%s unlinked" gets that name in place of %s.
         message = String.format(message, Arrays.copyOf(formatArgs, 1));
         // false is passed as the second argument, and an EmptyDismissAction handles the
         // dismissal.
         AppHelpersKt.showConfirmDialog(message, false, new EmptyDismissAction());
         return Unit.INSTANCE;
      }
   }
}
