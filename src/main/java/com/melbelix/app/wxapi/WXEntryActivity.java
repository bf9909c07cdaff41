/*
 * Receives the WeChat SDK's callback intent, lets IWXAPI.handleIntent dispatch it to onReq or
 * onResp, and turns the response into a toast or a login code. On the success code the response is
 * read as a SendAuth.Resp and its code is posted to LiveEventBus under "wxLogin" for other screens
 * to consume.
 */
package com.melbelix.app.wxapi;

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
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api = wxApi;
        wxApi.handleIntent(this.getIntent(), (IWXAPIEventHandler) this);
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public final void onReq(BaseReq req) {
    }

    /**
     * Codes -4 and -2 show the failure and cancel strings and close; 0 posts the auth code and
     * closes. Any other code, or a null response, shows nothing and leaves the activity open.
     */
    @Override
    public final void onResp(BaseResp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                case -4:
                    ToastUtils.show(this, getBaseContext().getString(R.string.social_login_wechat_failed));
                    this.finish();
                    break;
                case -2:
                    ToastUtils.show(this, this.getString(R.string.social_login_wechat_cancel));
                    this.finish();
                    break;
                case 0:
                    String code = ((SendAuth.Resp) resp).code;
                    LiveEventBus.get("wxLogin").post(code);
                    this.finish();
            }
        }

    }
}
