package app.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melbelix.app.R;
import com.melbelix.app.activity.CameraActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

/**
 * Result of an image upload. Success needs flag true and a non-null objectKey. A true flag with a
 * null key takes the failure branch.
 */
public final class CameraUploadCallback implements Function7<Boolean, String, String, PutObjectRequest, PutObjectResult, ClientException, ServiceException, Unit> {
    public final CameraActivity cameraActivity;
    public final int position;
    public final boolean appendMode;

    public CameraUploadCallback(CameraActivity activity, int position, boolean appendMode) {
        this.cameraActivity = activity;
        this.position = position;
        this.appendMode = appendMode;
    }

    @Override
    public final Unit invoke(Boolean flag, String objectKey, String uid,
                        PutObjectRequest ossRequest, PutObjectResult ossResult,
                        ClientException networkException, ServiceException serviceException) {

        boolean success = flag;

        CameraActivity activity = this.cameraActivity;

        if (success && objectKey != null) {
            // 上传成功分支
            activity.setUploadPath("/".concat(objectKey));
            ArrayList<String> images = activity.getImageKeys();

            if (activity.isBatchMode()) {
                // 需要上传到远程服务器
                activity.getViewModel().signUrl(
                        activity,
                        activity,
                        objectKey,
                        new CameraActionDispatcher(activity, 0),
                        new ViewActionDispatcher(activity, 0)
                );
            } else {
                // 直接记录图片路径
                activity.loadingDialog.dismiss();
                // position is 1-based: position 3 writes slot 2.
                int index = this.position - 1;

                // An existing entry, null or not, is replaced. A set that throws for an index past
                // the end (of an empty list too) pads the list with null placeholders, then inserts
                // at that index.
                try {
                    images.set(index, activity.getUploadPath());
                } catch (Exception ex) {
                    while (images.size() < index) {
                        images.add(null);
                    }
                    images.add(index, activity.getUploadPath());
                }

                // appendMode false goes on to page 1 of the payment slip. appendMode true moves to
                // the page after position, for example page 4 for position 3.
                if (!this.appendMode) {
                    activity.showPaymentFragment(1);
                } else {
                    activity.showMerchantFragment(this.position + 1);
                }
            }
        } else {
            // 上传失败分支
            activity.loadingDialog.dismiss();
            activity.showErrorAndFinish(activity.getString(R.string.spendingreg_upload_merchant_failed_error));
        }

        return Unit.INSTANCE;
    }

}
