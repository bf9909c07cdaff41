/*
 * Opens a terms screen from the TucBean it receives. The bean's title and content go into a bundle
 * under "title" and "webContent". That bundle becomes the arguments of a new
 * RegionalConsentFragment, which is started through the owner's mainFragment.
 */
package app.wallet.filter;

import android.os.Bundle;

import app.account.ui.RegionalConsentFragment;
import me.yokeyword.fragmentation.SupportFragment;

import com.melbelix.baselib.bean.TucBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class TncBeanHandler implements Function1<Object, Unit> {
    public final BespokeDollarsFragment owner;

    public TncBeanHandler(BespokeDollarsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object value) {
        TucBean bean = (TucBean) value;
        BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
        // Throws if the bean is null.
        Intrinsics.checkNotNullParameter(bean, "it");
        String title = bean.getTncTitle();
        String content = bean.getTncContent();
        SupportFragment navigator = this.owner.mainFragment;
        // A null mainFragment throws UninitializedPropertyAccessException naming "mainFragment",
        // the same failure as reading an unset lateinit property, so nothing is started.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
            throw null;
        } else {
            Bundle bundle = BundleKt.bundleOf(new Pair("title", title), new Pair("webContent", content));
            RegionalConsentFragment fragment = new RegionalConsentFragment();
            fragment.setArguments(bundle);
            navigator.start(fragment);
            return Unit.INSTANCE;
        }
    }
}
