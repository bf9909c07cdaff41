/*
 * Runs one of five small UI actions chosen by kind, casting target to the type each expects. Kinds
 * 0 to 3 close the camera's loading dialog, tint a view light grey, or go back from the merchants
 * list or the main activity. Any other kind goes back from the parking reservation edit page and
 * posts edit on the reservationNew event channel. The upload callback passes kind 0 next to
 * CameraActionDispatcher kind 0 when asking for a signed URL.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.activity.CameraActivity;
import com.melbelix.app.activity.MainActivity;

import app.wallet.filter.ParticipatingMerchantsFragment;
import app.parking.EditParkingReservationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionDispatcher implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ViewActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ((CameraActivity) target).loadingDialog.dismiss();
                return Unit.INSTANCE;

            case 1:
                ((View) target).setBackgroundColor(Color.parseColor("#f0f0f0"));
                return Unit.INSTANCE;

            case 2:
                final ParticipatingMerchantsFragment fragment = (ParticipatingMerchantsFragment) target;
                fragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;

            case 3:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.onBackPressed();
                return Unit.INSTANCE;

            // Any kind above 3 lands here; the back press comes before the post, so observers of
            // reservationNew get edit after the page has been asked to close.
            default:
                EditParkingReservationFragment reservationFragment = (EditParkingReservationFragment) target;
                reservationFragment.getHostActivity().onBackPressed();
                LiveEventBus.get("reservationNew").post("edit");
                return Unit.INSTANCE;
        }
    }

}
