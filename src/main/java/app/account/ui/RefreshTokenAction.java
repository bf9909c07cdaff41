/*
 * Runs after a successful biometric authentication. It reads the saved biometric-login record from
 * shared preferences and asks the view model to refresh the session with its access and refresh
 * tokens. The request is scoped to the host fragment's view lifecycle owner. Its result goes to a
 * kind-0 SessionTokenHandler bound to the same registration fragment.
 */
package app.account.ui;

import android.hardware.biometrics.BiometricPrompt;

import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics2;
import app.cache.RvViewModel;
import app.device.AppHelpersKt;
import com.melbelix.app.bean.FaceOTouchIdLoginBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.network.FatApiConciergeInvoker;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenAction implements Function1<Object, Unit> {
   public final RegisterFragment fragment;

   public RefreshTokenAction(RegisterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // The authentication result is only checked for null, and its contents are not used.
      Intrinsics.checkNotNullParameter((BiometricPrompt.AuthenticationResult)value, "it");
      Analytics2.AnalyticsPage page = RegisterFragment.loginPhoneCheckingEvent;
      RegisterFragment fragment = this.fragment;
      RvViewModel viewModel = fragment.getViewModel();
      // Fragment.getViewLifecycleOwner throws when the fragment has no view, so this must run
      // while the host fragment's view exists.
      LifecycleOwner lifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
      HostActivity activity = fragment.getHostActivity();
      String language = AppHelpersKt.getAppLanguage();
      // The record is read from the key "user_face_touch_id_login", which is where
      // SaveFaceTouchLogin stores it. The record is loaded once for each token.
      FaceOTouchIdLoginBean accessBean = SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean.class, "user_face_touch_id_login");
      String storedAccessToken;
      if (accessBean != null) {
         storedAccessToken = accessBean.getAccessToken();
      } else {
         storedAccessToken = null;
      }

      String accessToken;
      String storedRefreshToken;
      // A missing record or token becomes an empty string, so the refresh call always receives two
      // non-null strings.
      if (storedAccessToken != null) {
         accessToken = storedAccessToken;
      } else {
         accessToken = "";
      }

      FaceOTouchIdLoginBean refreshBean = SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean.class, "user_face_touch_id_login");
      if (refreshBean != null) {
         storedRefreshToken = refreshBean.getRefreshToken();
      } else {
         storedRefreshToken = null;
      }

      String refreshToken;
      if (storedRefreshToken != null) {
         refreshToken = storedRefreshToken;
      } else {
         refreshToken = "";
      }

      FatApiConciergeInvoker invoker = new FatApiConciergeInvoker(1);
      SessionTokenHandler tokenHandler = new SessionTokenHandler(fragment, 0);
      viewModel.refreshToken(lifecycleOwner, activity, language, accessToken, refreshToken, invoker, tokenHandler);
      return Unit.INSTANCE;
   }
}
