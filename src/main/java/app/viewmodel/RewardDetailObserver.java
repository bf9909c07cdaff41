/*
 * Turns a reward-detail response into display fields on RewardDetailViewModel: the bean itself,
 * plain-text description and terms converted from HTML, and a formatted quota. It then passes the
 * bean to the callback. Every outcome hides the loading UI, and this observer never detaches
 * itself.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.device.AppHelpersKt;
import app.reward.RewardDetailBinder;
import kotlin.jvm.functions.Function1;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;

import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class RewardDetailObserver implements SimpleObserver<RewardDetailBean> {
   public final RewardDetailViewModel viewModel;
   public final Function1 callback;

   public RewardDetailObserver(RewardDetailViewModel viewModel, Function1 callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }

   public final void onChanged(Message<RewardDetailBean> message) {
      SimpleObserver.DefaultImpls.onChanged((SimpleObserver)this, (Message)message);
   }

   /**
    * Failure only dismisses; the callback is not run and the display fields keep their earlier
    * values.
    */
   public final void onFail(int msgId, String msg) {
      this.viewModel.getUiHelper().dismiss();
   }

   public final void onFinish() {
      SimpleObserver.DefaultImpls.onFinish((SimpleObserver)this);
   }

   public final void onSuccess(RewardDetailBean data) {
      RewardDetailViewModel viewModel = this.viewModel;
      MutableLiveData<RewardDetailBean> rewardDetail = viewModel.rewardDetail;
      if (data != null) {
         rewardDetail.setValue(data);
         // literal "\r\n" sequences become line breaks before the HTML is parsed
         MutableLiveData<String> description = viewModel.description;
         String descriptionText = data.getDescription();
         // An empty or null text becomes "". Example: the text Line1\r\nLine2, with literal
         // backslashes, becomes "Line1<br>Line2" and then "Line1\nLine2" as plain text; tags such
         // as <b> are dropped.
         description.setValue(descriptionText != null && descriptionText.length() != 0
               ? HtmlCompat.fromHtml(StringsKt.replace(data.getDescription(), "\\r\\n", "<br>", false), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : "");
         MutableLiveData<String> tnc = viewModel.tnc;
         String tncText = data.getTnc();
         tnc.setValue(tncText != null && tncText.length() != 0
               ? HtmlCompat.fromHtml(StringsKt.replace(data.getTnc(), "\\r\\n", "<br>", false), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : "");
         MutableLiveData<String> quota = viewModel.quota;
         // This reads back the bean set just above, so the quota comes from data's
         // getQuotaPerMember.
         RewardDetailBean value = rewardDetail.getValue();
         String quotaText = AppHelpersKt.formatAmount(value != null ? value.getQuotaPerMember() : null);
         quota.setValue(quotaText);
         // The callback runs after every field is set, so it sees them filled.
         this.callback.invoke(data);
      }

      viewModel.getUiHelper().dismiss();
   }
}
