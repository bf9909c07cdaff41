/*
 * Empties the order fragment's tab list and then asks it to reload its tabs. Because the list is
 * cleared first, the reload starts from an empty list.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTabsAction implements Function0<Unit> {
   public final OrderFragment fragment;

   public ClearTabsAction(OrderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      OrderFragment fragment = this.fragment;
      fragment.tabList.clear();
      fragment.reloadTabs();
      return Unit.INSTANCE;
   }
}
