/*
 * Listens for broadcasts with the action point_reg_sub_action. On each match it starts a new
 * AlraLorSubmitFragment with an empty argument bundle through the holder's fragment. Any other
 * intent, or a null one, is ignored.
 */
package app.pointhistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitReceiver extends BroadcastReceiver {
    public final AlraLorPaymentHolder owner;

    public SubmitReceiver(AlraLorPaymentHolder holder) {
        owner = holder;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "point_reg_sub_action")) {
            int code = AlraLorSubmitFragment.INITIAL_CODE;
            Bundle bundle = new Bundle();
            AlraLorSubmitFragment fragment = new AlraLorSubmitFragment();
            fragment.setArguments(bundle);
            owner.fragment.start(fragment);
        }
    }
}
