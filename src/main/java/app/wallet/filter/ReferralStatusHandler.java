/*
 * Reads a ReferralCodeBean's status and sets BespokeDollarsFragment's consent flag and the
 * referral entry's appearance from it. Statuses containing "inactive" clear the flag and dim the
 * entry and icon to 0.3 alpha. All other statuses set the flag and show them at full alpha.
 */
package app.wallet.filter;

import app.databinding.ProfileBindingBase;

import com.melbelix.baselib.bean.ReferralCodeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class ReferralStatusHandler implements Function1<Object, Unit> {
    public final BespokeDollarsFragment fragment;

    public ReferralStatusHandler(BespokeDollarsFragment bespokeDollarsFragment) {
        this.fragment = bespokeDollarsFragment;
    }

    @Override
    public final Unit invoke(Object value) {
        ReferralCodeBean referralCodeBean = (ReferralCodeBean) value;
        Intrinsics.checkNotNullParameter(referralCodeBean, "it");
        // Lowercased with Locale.ROOT so the match ignores both case and the device locale. The
        // status must be non-null, or toLowerCase throws.
        String lowerCase = referralCodeBean.getReferralStatus().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A substring test: "Inactive" and "INACTIVE_USER" both match, while "active" does not.
        boolean isInactive = StringsKt.contains(lowerCase, "inactive", false);
        BespokeDollarsFragment bespokeDollarsFragment = this.fragment;
        bespokeDollarsFragment.setConsentShown(!isInactive);
        if (!isInactive) {
            ProfileBindingBase profileBindingBase = bespokeDollarsFragment.getBinding();
            // Throws if the binding is null, so this must run while the fragment's view binding
            // exists.
            Intrinsics.checkNotNull(profileBindingBase);
            profileBindingBase.referralEntry.setAlpha(1.0f);
            ProfileBindingBase profileBindingBase2 = bespokeDollarsFragment.getBinding();
            Intrinsics.checkNotNull(profileBindingBase2);
            profileBindingBase2.referralIcon.setAlpha(1.0f);
        } else {
            ProfileBindingBase profileBindingBase3 = bespokeDollarsFragment.getBinding();
            Intrinsics.checkNotNull(profileBindingBase3);
            profileBindingBase3.referralEntry.setAlpha(0.3f);
            ProfileBindingBase profileBindingBase4 = bespokeDollarsFragment.getBinding();
            Intrinsics.checkNotNull(profileBindingBase4);
            profileBindingBase4.referralIcon.setAlpha(0.3f);
        }
        return Unit.INSTANCE;
    }
}
