/*
 * Marks Instagram as unlinked in LinkedAccountFragment and refreshes the Instagram UI. It then
 * shows a confirm dialog whose message is filled in with the localized Instagram name.
 */
package app.account.ui;

import android.content.Context;

import java.util.Arrays;

import app.device.AppHelpersKt;
import com.melbelix.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlinkToastCallback
implements
    Function0
{
    public final LinkedAccountFragment owner;

    public UnlinkToastCallback(LinkedAccountFragment linkedAccountFragment) {
        this.owner = linkedAccountFragment;
    }

    @Override
    public final Object invoke() {
        LinkedAccountFragment linkedAccountFragment = owner;
        // The flag is cleared before updateInstagramUi, so the refresh shows the unlinked state.
        linkedAccountFragment.instagramLinked = false;
        linkedAccountFragment.updateInstagramUi();
        Context context = linkedAccountFragment.getHostActivity().getBaseContext();
        String string2 = context.getString(R.string.linked_accounts_unlink_toast_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Context context2 = linkedAccountFragment.getHostActivity().getBaseContext();
        Object[] objectArray2 = new Object[]{context2.getString(R.string.linked_accounts_instagram)};
        // The localized Instagram name is the single argument formatted into the unlink message.
        // EmptyDismissAction gives the dialog a callback that does nothing.
        String string3 = String.format(string2, Arrays.copyOf(objectArray2, objectArray2.length));
        AppHelpersKt.showConfirmDialog(string3, false, new EmptyDismissAction());
        return Unit.INSTANCE;
    }
}
