/*
 * Handles the reply to a point registration submitted from the camera screen. It always closes the
 * loading dialog, then records an analytics event whose goal is success or failed, with the
 * request's type as the method. On success it broadcasts point_reg_sub_action and finishes; on
 * failure it shows an error and finishes.
 */
package app.callback;

import android.content.Intent;

import com.melbelix.app.R;
import com.melbelix.app.activity.CameraActivity;
import com.melbelix.baselib.bean.alralor.AlraLorReq;
import com.melbelix.baselib.network.BaseResponse;

import java.util.HashMap;

import analytics.Analytics2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PointRegistrationCallback implements Function1<Object, Unit> {
    public final CameraActivity cameraActivity;
    public final AlraLorReq alraLorReq;

    public PointRegistrationCallback(CameraActivity activity, AlraLorReq req) {
        this.cameraActivity = activity;
        this.alraLorReq = req;
    }

    @Override
    public final Unit invoke(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        CameraActivity activity = this.cameraActivity;

        activity.loadingDialog.dismiss();

        if (baseResponse.success()) {
            // 成功分支
            HashMap properties = MapsKt.hashMapOf(new Pair("s.goal", "point_registration|success"));
            properties.put("s.method", this.alraLorReq.getType());
            Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_SUBMIT_CONFIRMED, properties);

            // The broadcast goes out before finish, so receivers hear of the submit before this
            // screen closes.
            activity.sendBroadcast(new Intent("point_reg_sub_action"));
            activity.finish();
        } else {
            // 失败分支
            HashMap properties = MapsKt.hashMapOf(new Pair("s.goal", "point_registration|failed"));
            properties.put("s.method", this.alraLorReq.getType());
            Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_SUBMIT_CONFIRMED, properties);

            // A null title falls back to the network-forbidden string, so the error dialog always
            // gets text.
            String errorTitle = baseResponse.error().getTitle();
            if (errorTitle == null) {
                errorTitle = activity.getString(R.string.error_network_network_forbidden);
            }
            activity.showErrorAndFinish(errorTitle);
        }

        return Unit.INSTANCE;
    }
}
