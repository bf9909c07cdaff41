package app.push;

import android.content.Intent;

import com.google.firebase.messaging.l0_2;
import com.syvavel.zxing.android.CaptureActivity;
import com.melbelix.app.R;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import ig.Intrinsics;

import r.f1_2;
import r.v0_2;

import app.parking.ParkingDetailTabFragment;

import app.permission.PermissionAction;

/**
 * One class serving three interfaces, so target's type depends on the method called: l0_2 for
 * ready, v0_2.g_2 for apply, ParkingDetailTabFragment for execute. Any other target throws
 * ClassCastException.
 */
public final class PushActionHandler implements PushModuleReadyListener, j0.a_2, PermissionAction {
    public final Object target;

    public PushActionHandler(Object obj) {
        this.target = obj;
    }

    public final void ready(PushModuleInterface pushModuleInterface) {
        l0_2 message = (l0_2) this.target;
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.f(pushModuleInterface, "it");
        // Runs only once the push module is ready, so the message reaches the message manager
        // without a null module.
        pushModuleInterface.getPushMessageManager().handleMessage(message);
    }

    public c8.a_2 apply(Object obj) {
        v0_2.g_2 value = (v0_2.g_2) this.target;
        Void input = (Void) obj;
        return m1.b_2.a(new f1_2(value));
    }

    @Override
    public void execute() {
        ParkingDetailTabFragment parkingDetailTabFragment = (ParkingDetailTabFragment) this.target;
        // These extra keys must match the ones CaptureActivity reads, or the scanner falls back to
        // its own defaults.
        Intent intent = new Intent(parkingDetailTabFragment.n(), CaptureActivity.class);
        intent.putExtra("zxingconfig_kReactColor", R.color.color_transparent);
        intent.putExtra("zxingconfig_scanlinecolor", false);
        intent.putExtra("zxingconfig_scanlinecolor", false);
        intent.putExtra("zxingconfig_kShowBottomLayout", false);
        intent.putExtra("zxingconfig_kShowAlbum", false);
        // The result comes back under the fragment's REQUEST_CODE to the object that starts the
        // activity here.
        parkingDetailTabFragment.n().startActivityForResult(intent, parkingDetailTabFragment.REQUEST_CODE);
    }
}
