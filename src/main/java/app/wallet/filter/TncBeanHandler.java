package app.wallet.filter;

import android.os.Bundle;

import app.account.ui.RegionalConsentFragment;
import app.navigation.FragmentNavigator;

import com.melbelix.baselib.bean.TucBean;

/**
 * Opens the terms and conditions from a TucBean in a RegionalConsentFragment, through the owner's
 * navigator.
 */
public final class TncBeanHandler implements hg.l_2 {
    public final BespokeDollarsFragment owner;

    public TncBeanHandler(BespokeDollarsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        TucBean bean = (TucBean) value;
        BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
        ig.k_2.f(bean, "it");
        String title = bean.getTncTitle();
        String content = bean.getTncContent();
        FragmentNavigator navigator = this.owner.mainFragment;
        // Without a navigator nothing opens, and throw null raises a NullPointerException.
        if (navigator == null) {
            ig.k_2.l("mainFragment");
            throw null;
        } else {
            // The title and content are passed under the keys "title" and "webContent".
            Bundle bundle = com.facebook.appevents.s_2.a("title", title, "webContent", content);
            RegionalConsentFragment fragment = new RegionalConsentFragment();
            fragment.setArguments(bundle);
            navigator.navigateTo(fragment);
            return tf.t_2.a;
        }
    }
}
