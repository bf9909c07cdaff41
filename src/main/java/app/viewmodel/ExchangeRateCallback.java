/*
 * Handles the body of an exchange-rate response for a rewards catalog. It reads a rate keyed by
 * the current user tier, logs success through the wallet view model, writes the rate onto the
 * first reward item of the captured response and passes that item to callback. Any exception on
 * that path instead logs failure, shows an error message by key and runs failCallback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.weiget.ErrorMsgActivity;

import org.json.JSONObject;

import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ExchangeRateCallback implements Function1<Object, Unit> {

    public final WalletViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final HostActivity holder;
    public final BaseResponse response;
    /**
     * Kotlin ObjectRef whose element is read on each invoke as the prefix of the log message.
     */
    public final ObjectRef config;
    public final String pageName;
    public final Function1 callback;
    public final Function0 failCallback;

    public ExchangeRateCallback(WalletViewModel2 viewModel, LifecycleOwner lifecycleOwner, HostActivity activity, BaseResponse baseResponse, ObjectRef stringRef, String str, Function1 unaryCallback, Function0 function0) {
        this.viewModel = viewModel;
        owner = lifecycleOwner;
        holder = activity;
        response = baseResponse;
        config = stringRef;
        pageName = str;
        callback = unaryCallback;
        failCallback = function0;
    }

    @Override
    public Unit invoke(Object obj) {
        String body = (String) obj;
        Intrinsics.checkNotNullParameter(body, "body");

        WalletViewModel2 viewModel = this.viewModel;
        LifecycleOwner owner = this.owner;
        HostActivity holder = this.holder;
        BaseResponse response = this.response;
        ObjectRef config = this.config;
        String pageName = this.pageName;
        Function1 callback = this.callback;
        Function0 failCallback = this.failCallback;

        try {
            // The JSON key is the user tier string: for a body of {"gold":7.8} with tier gold, the
            // rate is 7.8 and is stored as "7.8". A missing key or a non-numeric value makes
            // getDouble throw JSONException, which lands in the catch.
            double mobileRate = new JSONObject(body).getDouble(AppHelpersKt.getUserTier());

            WalletViewModel2.sendLoginErrorLog(viewModel, owner, holder, WalletViewModel2.buildLoginErrorReq(viewModel, response, config.element + pageName + " page :success, Ali's exchange rate: " + mobileRate));

            Object data = response.data();
            // Needs data() to be a RewardCatalogsBean with a non-empty result list. Otherwise the
            // cast or get(0) throws, and the fail path runs after the success log has already been
            // sent.
            Object firstItem = ((RewardCatalogsBean)data).getResult().get(0);
            ((RewardsItemBean)firstItem).setExchangeRate(String.valueOf(mobileRate));
            Object refreshedData = response.data();
            callback.invoke(((RewardCatalogsBean)refreshedData).getResult().get(0));

        } catch (Exception e) {
            WalletViewModel2.sendLoginErrorLog(viewModel, owner, holder, WalletViewModel2.buildLoginErrorReq(viewModel, response, config.element + pageName + " page :fail"));

            int i = ErrorMsgActivity.errorCode;
            ErrorMsgActivity.Companion.showError(0, "error_pwp_bespoke_dollar_rate_fail");
            failCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
