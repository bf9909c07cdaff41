/*
 * Receives the result of a WeChat login started elsewhere in the app. onCreate builds an IWXAPI
 * and has it parse the launching intent, which calls back onReq or onResp here. onResp shows a
 * failure or cancel toast, or posts the auth code on the "wxLogin" LiveEventBus channel, and then
 * closes the activity.
 */
package com.melbelix.app.sit.wxapi;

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

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The API object is kept in wxApi and has to exist before handleIntent passes the intent
        // to this handler.
        IWXAPI wXAPIFactory = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        this.wxApi = wXAPIFactory;
        wXAPIFactory.handleIntent(getIntent(), this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled.
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        // A null response leaves the activity open.
        if (baseResp != null) {
            int errCode = baseResp.errCode;
            // In the WeChat SDK, -4 is the auth-denied code and gets the failure message, while -2
            // is the user-cancel code and gets the cancel message. Other non-zero codes show
            // nothing and do not finish.
            if (errCode == -4) {
                ToastUtils.show(this, getBaseContext().getString(R.string.social_login_wechat_failed));
                finish();
            } else if (errCode == -2) {
                ToastUtils.show(this, getString(R.string.social_login_wechat_cancel));
                finish();
            } else if (errCode == 0 && baseResp.errCode == 0) {
                // On success, the response is read as a SendAuth.Resp and only its code string is
                // posted to observers of "wxLogin".
                String code = ((SendAuth.Resp) baseResp).code;
                LiveEventBus.get("wxLogin").post(code);
                finish();
            }
        }
    }
}
