package com.melbelix.app.utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ExchangeRateCallback;

import java.io.IOException;

/**
 * Hands the response body text to callback. On failure callback receives "", the same value as a
 * missing body.
 */
public final class ResponseStringCallback implements Callback {
   public final ExchangeRateCallback callback;

   public ResponseStringCallback(ExchangeRateCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      e.printStackTrace();
      this.callback.invoke("");
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      ResponseBody body = response.body();
      // string() reads the whole body. A missing body or an error status becomes "", so callback
      // always receives a non-null value.
      String strResponse = body != null ? body.string() : null;
      if (strResponse == null || !response.isSuccessful()) {
         strResponse = "";
      }

      this.callback.invoke(strResponse);
   }
}
