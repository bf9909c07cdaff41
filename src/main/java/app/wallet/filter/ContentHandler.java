/*
 * Fills web or text views with loaded content, choosing the target fragment by mode. Mode 0 loads
 * terms HTML into BespokeDollarsMoreInfoFragment's web view, and mode 1 writes a selected key into
 * PersonalInfoFragment's country field. Any other mode renders reservation terms into
 * EditParkingReservationFragment's text view. The owner passed to the constructor must match the
 * mode's cast.
 */
package app.wallet.filter;

import android.text.Html;

import app.account.ui.PersonalInfoFragment;
import app.base.BaseFragment;
import app.databinding.FormBinding;
import app.databinding.TopBarBinding4;
import app.databinding.WebContentBinding;
import app.device.AppHelpersKt;
import app.parking.EditParkingReservationFragment;
import extensions.ObjectUtils;

import com.melbelix.baselib.bean.TucBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentHandler implements Function1<Object, Unit> {
    public final int mode;
    public final BaseFragment owner;

    public ContentHandler(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Unit invoke(final Object value) {
        switch (this.mode) {
            case 0:
                return onTermsLoaded((BespokeDollarsMoreInfoFragment) this.owner, (TucBean) value);
            case 1:
                return onKeySelected((PersonalInfoFragment) this.owner, (String) value);
            default:
                return onReservationTermsLoaded((EditParkingReservationFragment) this.owner, (TucBean) value);
        }
    }

    private static Unit onTermsLoaded(BespokeDollarsMoreInfoFragment bespokeDollarsMoreInfoFragment, TucBean tucBean) {
        Intrinsics.checkNotNullParameter(tucBean, "it");
        // Empty terms leave the web view untouched; only non-empty content is wrapped by
        // buildHtmlBody and loaded.
        if (ObjectUtils.isNotEmpty(tucBean.getTncContent())) {
            String strBuildHtmlBody = AppHelpersKt.buildHtmlBody(tucBean.getTncContent());
            WebContentBinding binding = bespokeDollarsMoreInfoFragment.binding;
            // Throws if the fragment's binding is null, so this callback must run while the view
            // binding is set.
            Intrinsics.checkNotNull(binding);
            // about:blank is the base URL for the inline HTML, and a null body from buildHtmlBody
            // is loaded as an empty page.
            binding.webView.loadDataWithBaseURL("about:blank", strBuildHtmlBody == null ? "" : strBuildHtmlBody,
                    "text/html", "utf-8", null);
        }
        return Unit.INSTANCE;
    }

    private static Unit onKeySelected(PersonalInfoFragment personalInfoFragment, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        FormBinding binding = personalInfoFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvCountry.setText(str);
        return Unit.INSTANCE;
    }

    private static Unit onReservationTermsLoaded(EditParkingReservationFragment editParkingReservationFragment, TucBean tucBean) {
        Intrinsics.checkNotNullParameter(tucBean, "it");
        TopBarBinding4 binding = editParkingReservationFragment.binding;
        Intrinsics.checkNotNull(binding);
        // Unlike mode 0 there is no emptiness check here; the terms HTML is converted to styled
        // text with the legacy mode flag.
        binding.emptyView.setText(Html.fromHtml(tucBean.getTncContent(), Html.FROM_HTML_MODE_LEGACY));
        return Unit.INSTANCE;
    }
}
