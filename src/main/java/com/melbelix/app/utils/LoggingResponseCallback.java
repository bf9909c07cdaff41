/*
 * OkHttp callback that stores a response body as text in shared preferences under
 * "ali_logging_json"; a failed call is only printed.
 */
package com.melbelix.app.utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class LoggingResponseCallback implements Callback {
   @Override
   public final void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      e.printStackTrace();
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      ResponseBody body = response.body();
      // A missing body is saved as "", which keeps the key, since saveValue removes the key when
      // given null.
      String strResponse = body != null ? body.string() : null;
      if (strResponse == null) {
         strResponse = "";
      }

      SharedPrefsHelper.saveValue(strResponse, "ali_logging_json");
   }
}
