/*
 * Switches the app language to English and restarts the UI. It changes the locale through
 * LocaleHelper, finishes the current host activity and starts a new MainActivity from the
 * fragment.
 */
package app.account.ui;

import android.content.Intent;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;
import base.HostActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RestartInEnglishTask implements Function0<Unit> {
   public final AccountSettingsFragment fragment;

   public RestartInEnglishTask(AccountSettingsFragment accountSettingsFragment) {
      this.fragment = accountSettingsFragment;
   }

   @Override
   public Unit invoke() {
      AccountSettingsFragment fragment = this.fragment;
      HostActivity activity = fragment.getHostActivity();
      Locale locale = Locale.ENGLISH;
      Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
      LocaleHelper.changeLanguage(activity, "en", locale, true);
      // Finishing first and then starting MainActivity replaces the old screen with one created
      // after the language change.
      fragment.getHostActivity().finish();
      HostActivity host = fragment.getHostActivity();
      Intent intent = new Intent(host, MainActivity.class);
      fragment.startActivity(intent);
      return Unit.INSTANCE;
   }
}
