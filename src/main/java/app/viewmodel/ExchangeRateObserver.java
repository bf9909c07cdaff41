/*
 * Turns the reward-catalog response into an exchange rate for a wallet page. Each instance
 * observes WalletViewModel2.rewardCatalogs for one result: both outcomes first hide the loading UI
 * and detach this observer. A positive rate on the first catalog item goes to onRate and is saved
 * under "userRate". Otherwise viewModel.requestCount, which is shared across observers, picks the
 * retry stage: reload the catalogs, fetch a remote rate file, or fall back to the saved rate. Each
 * failing stage sends an error log built from a debug trace of the rate.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import app.device.AppHelpersKt;
import base.HostActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import extensions.ObjectUtils;

import com.melbelix.app.utils.OssUploader;
import com.melbelix.app.utils.ResponseStringCallback;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.utils.LogUtils;
import com.melbelix.baselib.weiget.ErrorMsgActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ExchangeRateObserver implements SimpleObserver<BaseResponse<RewardCatalogsBean>> {
   public final WalletViewModel2 viewModel;
   public final Function1<RewardsItemBean, Unit> onRate;
   public final LifecycleOwner owner;
   public final HostActivity dialog;
   /**
    * pageName is appended to every error log message after the trace, for example trace + name + "
    * page :fail".
    */
   public final String pageName;
   /**
    * isRetry is not read here; it is only forwarded to loadClaims for the reload.
    */
   public final boolean isRetry;
   public final Function0<Unit> onFailure;

   public ExchangeRateObserver(LifecycleOwner owner, Function0 onFailure, Function1 onRate, HostActivity dialog, String pageName, WalletViewModel2 viewModel, boolean isRetry) {
      this.viewModel = viewModel;
      this.onRate = onRate;
      this.owner = owner;
      this.dialog = dialog;
      this.pageName = pageName;
      this.isRetry = isRetry;
      this.onFailure = onFailure;
   }

   public final void onChanged(Message<BaseResponse<RewardCatalogsBean>> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * A failed request skips every retry stage: onFailure runs at once and requestCount is left as
    * it was.
    */
   public final void onFail(int msgId, String msg) {
      WalletViewModel2 viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      this.onFailure.invoke();
      viewModel.rewardCatalogs.removeObserver(this);
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   /**
    * With null data the method ends after the dismiss and detach, and neither onRate nor onFailure
    * runs.
    */
   public final void onSuccess(BaseResponse<RewardCatalogsBean> data) {
      WalletViewModel2 viewModel = this.viewModel;
      viewModel.getUiHelper().dismiss();
      viewModel.rewardCatalogs.removeObserver(this);
      if (data != null) {
         // A mutable holder is used instead of a plain String so the finished trace can be passed
         // to ExchangeRateCallback as the holder itself.
         Ref.ObjectRef<String> rateDebugStr = new Ref.ObjectRef<>();
         rateDebugStr.element = "";
         RewardCatalogsBean catalogs = data.data();
         // build a debug trace describing the first item's exchange rate
         String debugStr = "result.rewards.count = " + (catalogs.getResult() != null ? catalogs.getResult().size() : 0);
         Collection<RewardsItemBean> items = catalogs.getResult();
         double firstRate;
         // firstRate mirrors the rate used for the decision further down. It is 0.0 for a missing
         // list, an empty or null rate, or any value at or below zero.
         if (items != null && !items.isEmpty()) {
            String exchangeRate = catalogs.getResult().get(0).getExchangeRate();
            String withRate;
            // An empty rate string also takes the "= null" wording and prints nothing after "the
            // value is ".
            if (exchangeRate != null && exchangeRate.length() != 0) {
               withRate = debugStr + "; firstItem.exchangeRate != null, the value is " + exchangeRate;
            } else {
               withRate = debugStr + "; firstItem.exchangeRate = null, the value is " + exchangeRate;
            }

            if (exchangeRate != null && exchangeRate.length() != 0) {
               // The rate text must parse as a double, or Double.parseDouble throws
               // NumberFormatException. Example: "0" adds "Double(firstItem.exchangeRate) <= 0,
               // the value is 0.0" and leaves firstRate at 0.0.
               firstRate = Double.parseDouble(exchangeRate);
               if (firstRate > 0.0) {
                  debugStr = withRate + "; Double(firstItem.exchangeRate) > 0, the value is " + firstRate;
               } else {
                  debugStr = withRate + "; Double(firstItem.exchangeRate) <= 0, the value is " + firstRate;
                  firstRate = 0.0;
               }
            } else {
               debugStr = withRate + "; Double(firstItem.exchangeRate) = nil";
               firstRate = 0.0;
            }
         } else {
            firstRate = 0.0;
         }

         // Example with 3 items and rate "7.8": "result.rewards.count = 3; firstItem.exchangeRate
         // != null, the value is 7.8; Double(firstItem.exchangeRate) > 0, the value is 7.8;".
         String logged = debugStr + ";";
         LogUtils.logDebug("rateDebugStr", logged);
         rateDebugStr.element = logged;
         Collection<RewardsItemBean> result = data.data().getResult();
         Function0<Unit> onFailure = this.onFailure;
         if (result != null && !result.isEmpty()) {
            String exchangeRate = data.data().getResult().get(0).getExchangeRate();
            double rate = exchangeRate != null && exchangeRate.length() != 0 ? Double.parseDouble(exchangeRate) : 0.0;
            Function1<RewardsItemBean, Unit> onRate = this.onRate;
            // Only a strictly positive rate counts; values such as "0" or "-1" fall through to the
            // retry stages.
            if (rate > 0.0) {
               onRate.invoke(data.data().getResult().get(0));
               SharedPrefsHelper.saveValue(data.data().getResult().get(0), "userRate");
               return;
            }

            // Stages by counter value: 0 moves to 1 and reloads the catalogs; 1 resets to 0 and
            // fetches the rate file; 2 or more resets to 0 and uses the saved rate. Negative
            // values take the first stage.
            int requestCount = viewModel.requestCount;
            // first failure: report and request the catalogs again
            if (requestCount < 1) {
               viewModel.requestCount = requestCount + 1;
               if (firstRate > 0.0) {
                  viewModel.requestCount = 0;
                  WalletViewModel2.sendLoginErrorLog(viewModel, this.owner, this.dialog, WalletViewModel2.buildLoginErrorReq(viewModel, data, rateDebugStr.element + this.pageName + " page :success"));
                  return;
               }

               WalletViewModel2.sendLoginErrorLog(viewModel, this.owner, this.dialog, WalletViewModel2.buildLoginErrorReq(viewModel, data, rateDebugStr.element + this.pageName + " page :fail"));
               // The reload carries the same owner, dialog, page name and both callbacks, so its
               // result reaches the same onRate and onFailure.
               viewModel.loadClaims(this.owner, this.dialog, this.isRetry, this.pageName, onFailure, onRate);
               return;
            }

            // later failures: fall back to the locally saved rate, otherwise show an error
            if (requestCount != 1) {
               viewModel.requestCount = 0;
               WalletViewModel2.sendLoginErrorLog(viewModel, this.owner, this.dialog, WalletViewModel2.buildLoginErrorReq(viewModel, data, rateDebugStr.element + this.pageName + " page :fail 3"));
               // This is the item stored under "userRate" by an earlier positive result. It is
               // used only when it is present and the user tier is non-empty.
               RewardsItemBean localRate = SharedPrefsHelper.loadValue(RewardsItemBean.class, "userRate");
               if (ObjectUtils.isNotNull(localRate)) {
                  String tier = AppHelpersKt.getUserTier();
                  if (tier != null && tier.length() != 0) {
                     onRate.invoke(localRate);
                     return;
                  }
               }

               // Reached when there is no saved rate or no tier. The error screen opens before
               // onFailure runs.
               ErrorMsgActivity.Companion.start(0, "error_pwp_bespoke_dollar_rate_fail");
               onFailure.invoke();
               return;
            }

            // second failure: fetch the exchange rate file instead
            viewModel.requestCount = 0;
            // Without OssUploader.instance the file fetch is skipped and onFailure runs directly.
            if (OssUploader.instance != null) {
               // The enqueued OkHttp call returns at once. ResponseStringCallback later hands the
               // reply to this callback, which already holds the response, the trace holder and
               // both callbacks.
               ExchangeRateCallback callback = new ExchangeRateCallback(viewModel, this.owner, this.dialog, data, rateDebugStr, this.pageName, onRate, onFailure);
               try {
                  OkHttpClient client = new OkHttpClient();
                  Request.Builder builder = new Request.Builder();
                  builder.url("https://storage-bucket.example/fe_exception_handling/exchangeRate.json");
                  client.newCall(builder.build()).enqueue(new ResponseStringCallback(callback));
                  return;
               } catch (Exception e) {
                  return;
               }
            }
            onFailure.invoke();
         } else {
            // An empty or null result list ends with onFailure, with no error log and no retry.
            onFailure.invoke();
         }
      }
   }
}
