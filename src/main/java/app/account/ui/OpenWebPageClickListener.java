/*
 * On click, opens the captured web address in a new web fragment pushed from the login/register
 * fragment.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebPageClickListener implements View.OnClickListener {
   public final LoginRegisterFragment fragment;
   public final String webUrl;

   public OpenWebPageClickListener(LoginRegisterFragment fragment, String webUrl) {
      this.fragment = fragment;
      this.webUrl = webUrl;
   }

   @Override
   public final void onClick(View view) {
      LoginRegisterFragment.Factory companion = LoginRegisterFragment.Factory;
      String webUrl = this.webUrl;
      // A null address throws here, before any fragment is built.
      Intrinsics.checkNotNullParameter(webUrl, "webUrl");
      WebFragment webFragment = new WebFragment();
      Bundle arguments = new Bundle();
      arguments.putString("web_url", webUrl);
      arguments.putString("web_from_w", "");
      webFragment.setArguments(arguments);
      // The new fragment is marked with transparentBg set to false before it is started.
      webFragment.transparentBg = false;
      this.fragment.start(webFragment);
   }
}
