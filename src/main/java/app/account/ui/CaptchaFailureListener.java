/*
 * On a GeeTest captcha failure it only reads a page constant, and the failure message is ignored.
 */
package app.account.ui;

import com.geetest.captcha.GTCaptcha4Client;
import hc.ShopListFragment;

public final class CaptchaFailureListener
implements
    GTCaptcha4Client.OnFailureListener
{
    @Override
    public void onFailure(String string) {
        int defaultPage = ShopListFragment.DEFAULT_PAGE;
    }
}
