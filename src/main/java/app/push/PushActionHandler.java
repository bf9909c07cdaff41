/*
 * Gives the push SDK a received message to handle once its push module is ready, and starts the
 * code-scanning screen when the permission library invokes this action.
 */
package app.push;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.syvavel.zxing.android.CaptureActivity;
import com.melbelix.app.R;
import com.melbelix.app.firebase.MyFirebaseMessagingService;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import kotlin.jvm.internal.Intrinsics;

import app.parking.ParkingDetailTabFragment;

import com.yanzhenjie.permission.Action;

/**
 * One class serving two interfaces, so target's type depends on the method called: RemoteMessage for
 * ready, ParkingDetailTabFragment for execute. Any other target throws ClassCastException.
 */
public final class PushActionHandler implements PushModuleReadyListener, Action {
    public final Object target;

    public PushActionHandler(Object obj) {
        this.target = obj;
    }

    /**
     * The message is passed on unchanged; the module reference must be non-null.
     */
    public final void ready(PushModuleInterface pushModuleInterface) {
        RemoteMessage message = (RemoteMessage) this.target;
        int defaultCode = MyFirebaseMessagingService.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(pushModuleInterface, "it");
        pushModuleInterface.getPushMessageManager().handleMessage(message);
    }

    @Override
    public void onAction(Object data) {
        ParkingDetailTabFragment parkingDetailTabFragment = (ParkingDetailTabFragment) this.target;
        // The extras hide the scanner's bottom layout and album picker.
        Intent intent = new Intent(parkingDetailTabFragment.getHostActivity(), CaptureActivity.class);
        intent.putExtra("zxingconfig_kReactColor", R.color.color_transparent);
        intent.putExtra("zxingconfig_scanlinecolor", false);
        intent.putExtra("zxingconfig_scanlinecolor", false);
        intent.putExtra("zxingconfig_kShowBottomLayout", false);
        intent.putExtra("zxingconfig_kShowAlbum", false);
        // Started from the host activity, so the scan result arrives in the activity's
        // onActivityResult with the fragment's REQUEST_CODE, not in the fragment's own.
        parkingDetailTabFragment.getHostActivity().startActivityForResult(intent, parkingDetailTabFragment.REQUEST_CODE);
    }
}
