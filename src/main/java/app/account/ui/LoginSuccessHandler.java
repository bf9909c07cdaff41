/*
 * Handles a successful phone login on a LoginFragment, given the returned AccountBean. Depending
 * on the static LoginFragment.lastLoginPhone, it either reloads the home list or routes onward,
 * and in both cases it then records two analytics events.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics2;
import com.melbelix.baselib.bean.AccountBean;

import app.viewmodel.HomeViewModel;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessHandler implements Function1<Object, Unit> {
   public final LoginFragment fragment;

   public LoginSuccessHandler(LoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object p0) {
      AccountBean bean = (AccountBean)p0;

      Intrinsics.checkNotNullParameter(bean, "it");
      // Only the exact value "reward_detail" takes this branch; its results arrive through
      // ShowToastHandler and AccountBeanConsumer, and the bean itself is not used.
      if (LoginFragment.lastLoginPhone.length() > 0 && LoginFragment.lastLoginPhone.equals("reward_detail")) {
         HomeViewModel model = new HomeViewModel();
         LifecycleOwner viewLifecycleOwner = this.fragment.getHostFragment().getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
         model.fetchHomeList(viewLifecycleOwner, this.fragment.getHostActivity(), true, new ShowToastHandler(this.fragment), new AccountBeanConsumer(this.fragment));
      } else {
         this.fragment.routeAfterLogin(bean);
      }

      // Two events follow either branch: the login page event with the login goal and the mobile
      // method, then a phone_number_login success metric.
      HashMap map = new HashMap();
      map.put("s.goal", "login|login_success");
      map.put("s.login_method", "mobile");
      Analytics2.AnalyticsTracker tracker = Analytics2.AnalyticsTracker;
      Analytics2.AnalyticsPage page = LoginFragment.loginEvent;
      Analytics2.AnalyticsTracker.track(page, map);
      Analytics2.AnalyticsTracker.track("phone_number_login", MapsKt.mapOf(new Pair<>("s.metric", "login_success|phone_number")));
      return Unit.INSTANCE;
   }
}
