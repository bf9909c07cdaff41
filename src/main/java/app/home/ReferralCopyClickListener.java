/*
 * Handles two clicks, chosen by kind. Kind 0 copies the referral code on the privileges screen,
 * with a privileges adapter as host. Any other kind asks the home section presenter of a
 * HomeSectionFragment host to open the "view_all_style" section.
 */
package app.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.TabListBinding2;
import app.home2.HomeSectionFragment;
import homefeed.HomeSectionPresenter;
import app.privilege.PrivilegesFragment;
import app.privilege.WriteReferralCodeCoroutine;
import kotlin.jvm.internal.Intrinsics;

import com.melbelix.baselib.bean.ReferralCodeBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReferralCopyClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    /**
     * The host comes first and the kind second, the reverse of the field order.
     */
    public ReferralCopyClickListener(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> {
                PrivilegesFragment fragment = ((PrivilegesAdapter) this.host).listener.getFragment();
                int i = PrivilegesFragment.DEFAULT_INDEX;
                Context context = fragment.getContext();
                // With no context or no clipboard service, the click does nothing.
                ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                if (clipboardManager != null) {
                    ReferralCodeBean referralCodeBean = fragment.referralCode;
                    // If the referral code bean is missing, null text is put on the clipboard.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ReferralCode", referralCodeBean != null ? referralCodeBean.getReferralCode() : null));
                    TabListBinding2 tabListBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(tabListBinding2);
                    // The confirmation text is made fully transparent before it is shown, then
                    // fades to full opacity over 250 ms. The binding is asserted non-null, so this
                    // must run while the fragment's binding is set.
                    tabListBinding2.secondText.setAlpha(0.0f);
                    TabListBinding2 tabListBinding22 = fragment.binding;
                    Intrinsics.checkNotNull(tabListBinding22);
                    tabListBinding22.secondText.setVisibility(View.VISIBLE);
                    TabListBinding2 tabListBinding23 = fragment.binding;
                    Intrinsics.checkNotNull(tabListBinding23);
                    tabListBinding23.secondText.animate().alpha(1.0f).setDuration(250L).start();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The coroutine is launched in the view lifecycle scope, so it is bound to the
                    // fragment's view lifecycle; it runs WriteReferralCodeCoroutine on the
                    // fragment.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WriteReferralCodeCoroutine(fragment, null));
                }
            }
            default -> {
                HomeSectionPresenter homeSectionPresenter = ((HomeSectionFragment) this.host).presenter;
                if (homeSectionPresenter != null) {
                    // A null presenter skips opening the section.
                    homeSectionPresenter.openSection("view_all_style");
                }
            }
        }
    }
}
