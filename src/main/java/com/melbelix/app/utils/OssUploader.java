/*
 * Uploads receipt images to Alibaba Cloud OSS and reports results through a seven-argument
 * callback. ossClient has to be set before uploadReceipt is called; if it is not, uploadReceipt
 * reports failure at once. When it is set, uploadReceipt puts the file synchronously and returns
 * the object key and a presigned URL. launchUpload starts an OssUploadCoroutine on the main
 * dispatcher, and showUploadFailureDialog shows a one-button dialog for an error.
 */
package com.melbelix.app.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melbelix.app.R;

import base.HostActivity;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import app.dialog.ConfirmDialog;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OssUploader {
   public final Context context;
   public OSSClient ossClient;
   public static OssUploader instance;
   public final ClientConfiguration clientConfig;

   public final void showUploadFailureDialog(HostActivity activity, String error, Function0 onConfirm) {
      // A null error falls back to the generic upload-failed text; onConfirm runs when the OK
      // button is pressed.
      ConfirmDialog dialog = new ConfirmDialog(activity, error == null ? activity.getString(R.string.spendingreg_upload_merchant_failed_error) : error, activity.getString(R.string.mywallet_bespokedollars_code_OK), new ConfirmActionListener(onConfirm), Boolean.FALSE);
      dialog.show();
   }

   /**
    * Callback arguments in order: success flag, object key, presigned URL, request, result, client
    * exception, service exception; slots that do not apply are null.
    */
   public final void uploadReceipt(String memberId, Uri uploadFilePath, Function7<? super Boolean, ? super String, ? super String, ? super PutObjectRequest, ? super PutObjectResult, ? super ClientException, ? super ServiceException, Unit> callback) {
      Intrinsics.checkNotNullParameter(memberId, "memberId");
      Intrinsics.checkNotNullParameter(uploadFilePath, "uploadFilePath");

      // Example: memberId "m1" with a clock value of 1234 gives "member/receipts/m1/1234.jpg"; the
      // ###uuid### slot gets the millisecond clock.
      String uploadMerchantFilePath = StringsKt.replace(StringsKt.replace("member/receipts/###memberId###/###uuid###.jpg", "###memberId###", memberId, false), "###uuid###", String.valueOf(System.currentTimeMillis()), false);
      String uploadMerchantBucket = "example-prod-bucket";
      PutObjectRequest put = new PutObjectRequest(uploadMerchantBucket, uploadMerchantFilePath, uploadFilePath);
      put.setCRC64(OSSRequest.CRC64Config.YES);
      ObjectMetadata metadata = new ObjectMetadata();
      metadata.setContentType("image/jpeg");
      put.setMetadata(metadata);
      // With no client the request is still built and passed back, with success false and both
      // exceptions null.
      if (this.ossClient == null) {
         callback.invoke(false, null, null, put, null, null, null);
      } else {
         try {
            // putObject blocks until the upload ends, so this method does too and belongs off the
            // main thread.
            PutObjectResult upload = this.ossClient.putObject(put);
            Intrinsics.checkNotNullExpressionValue(upload, "putObject(...)");
            String ossPath = uploadMerchantFilePath;
            OSSClient client = this.ossClient;
            Intrinsics.checkNotNull(client);
            // The variable is reused for the presigned URL, which is why the key was copied to
            // ossPath first.
            uploadMerchantFilePath = client.presignConstrainedObjectURL(uploadMerchantBucket, uploadMerchantFilePath, 94670777L);
            callback.invoke(true, ossPath, uploadMerchantFilePath, put, upload, null, null);
         } catch (ClientException clientException) {
            clientException.printStackTrace();
            callback.invoke(false, null, null, put, null, clientException, null);
         } catch (ServiceException serviceException) {
            callback.invoke(false, null, null, put, null, null, serviceException);
         }
      }

   }

   public final void launchUpload(String uploadFilePath, HostActivity activity, Function0 onFailure, Function0 onSuccess) {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      // The task takes onSuccess before onFailure, the reverse of this method's parameter order.
      OssUploadCoroutine task = new OssUploadCoroutine(activity, this, onSuccess, onFailure, null);
      // starts the upload task on the main dispatcher
      BuildersKt.launch(GlobalScope.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, task);
   }

   public OssUploader(Context context) {
      this.context = context;
      this.clientConfig = new ClientConfiguration();
      // Both timeouts are 150000 ms, that is 150 seconds.
      this.clientConfig.setConnectionTimeout(150000);
      this.clientConfig.setSocketTimeout(150000);
      // At most five requests run at once, and a failed request is retried up to two more times.
      this.clientConfig.setMaxConcurrentRequest(5);
      this.clientConfig.setMaxErrorRetry(2);
      OSSLog.enableLog();
   }
}
