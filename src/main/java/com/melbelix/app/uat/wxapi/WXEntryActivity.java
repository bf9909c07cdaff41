/*
 * Receives WeChat SDK results for the app. onCreate creates the IWXAPI and hands the launching
 * intent to handleIntent, which calls onReq or onResp on this activity. Requests are ignored. A
 * login response becomes either a toast or a post of the auth code on the LiveEventBus channel
 * "wxLogin", and the activity then closes.
 */
package com.melbelix.app.uat.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.baselib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
   public IWXAPI api;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
      this.api = wxApi;
      if (wxApi == null) {
         // Stops with an exception if the factory returned null, so handleIntent below never runs
         // on a null api.
         Intrinsics.throwUninitializedPropertyAccessException("api");
         throw null;
      }

      wxApi.handleIntent(this.getIntent(), (IWXAPIEventHandler)this);
   }

   @Override
   public final void onReq(BaseReq baseReq) {
   }

   @Override
   public final void onResp(BaseResp baseResp) {
      if (baseResp != null) {
         // In the SDK's codes -4 is denied, -2 is cancelled and 0 is success; any other code, or a
         // null response, leaves the activity open.
         switch (baseResp.errCode) {
            case -4:
               ToastUtils.show(this, this.getBaseContext().getString(R.string.social_login_wechat_failed));
               this.finish();
               break;
            case -2:
               ToastUtils.show(this, this.getString(R.string.social_login_wechat_cancel));
               this.finish();
               break;
            case 0:
               String code = ((SendAuth.Resp)baseResp).code;
               LiveEventBus.get("wxLogin").post(code);
               this.finish();
         }
      }

   }
}
