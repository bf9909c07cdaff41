/*
 * View model over AlraLorRepository that starts account, promo code, account update, point
 * registration and signed-URL requests. Most methods first show a loading dialog through uiHelper,
 * then hand a request block and a result handler to the base class's sendRequest or
 * sendBaseResponseRequest. The handler is tied to the caller's LifecycleOwner. Results reach the
 * caller through the callbacks or ICallback it passes in, while SignUrlObserver publishes a signed
 * URL on LiveEventBus.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cache.RvViewModel
import app.callback.PointRegistrationCallback
import com.melbelix.baselib.bean.alralor.AlraLorReq
import app.device.AppHelpersKt.getAppLanguage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.bean.PromoCodeBean
import com.melbelix.app.bean.PromoCodeReq
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.SignUrlReq
import com.melbelix.baselib.bean.VerifyReferralCodeResp
import com.melbelix.baselib.bean.alralor.SignUrlBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.network.repository.AlraLorRepository
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.ToastUtils
import base.HostActivity
import app.dialog.ACTION_MODIFY_POINT_REG
import app.dialog.ICallback
import com.melbelix.baselib.network.IBaseResponse
import com.google.gson.JsonObject

class AlraLorViewModel2 : RvViewModel<AlraLorRepository>() {

    @JvmField val accountResult = MutableLiveData<Message<AccountBean>>()
    @JvmField val signUrlResult = MutableLiveData<Message<SignUrlBean>>()
    @JvmField val promoCodeResult = MutableLiveData<Message<PromoCodeBean?>>()
    @JvmField val referralCodeResult = MutableLiveData<Message<VerifyReferralCodeResp>>()

    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val accountLiveData = MutableLiveData<Message<BaseResponse<AccountBean>>>()

    fun loadAccount(
        owner: LifecycleOwner,
        activity: HostActivity?,
        successCallback: (Any?) -> Unit,
        failCallback: (Any?) -> Unit
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        sendRequest(AlraLorInfoCoroutine(this),AlraLorInfoHandler(this, owner, successCallback, failCallback))
    }

    fun applyPromoCode(
        owner: LifecycleOwner,
        activity: HostActivity?,
        params: PromoCodeReq?,
        successCallback: ((Any?) -> Unit)?,
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest(CheckPromoCodeJob(this, params), PromoCodeAttachLambda(this, owner, successCallback))
    }

    /**
     * PUT api/members/{id} with the member's profile as the card-name dialog resubmits it. The
     * callback gets 1 and the point registration's action on success, 0 and the error on failure.
     */
    fun updateAccount(
        owner: LifecycleOwner,
        activity: HostActivity?,
        update: JsonObject,
        callback: ICallback
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        // The request block is cast to IBaseResponse<Any>? to match the SimpleObserver<Any> type,
        // and the observer is registered with owner's lifecycle before it is handed over.
        sendBaseResponseRequest({ alraLorUpdateInfoFetch(this@AlraLorViewModel2, update) as IBaseResponse<Any>? }, object : SimpleObserver<Any> {
            override fun onSuccess(data: Any?) {
                // Both outcomes dismiss the dialog shown above before the callback runs.
                uiHelper.dismiss()
                callback.onCallback(1, ACTION_MODIFY_POINT_REG)
            }

            override fun onFail(code: Int, msg: String?) {
                uiHelper.dismiss()
                // A null message shows an empty toast and is still passed to the callback as null.
                ToastUtils.show(activity, msg ?: "")
                callback.onCallback(0, msg)
            }
        }.apply { registerLifecycleOwner(lifecycleOwner = owner) })
    }

    /**
     * Submits the point registration in the view model's scope; the response goes to callback.
     */
    fun pointRegistration(language: String, token: String, req: AlraLorReq, callback: PointRegistrationCallback) =
        launchUI { submitPaymentImageFetch(language, token, req, callback) }

    fun signUrl(
        owner: LifecycleOwner?,
        context: Context?,
        objectName: String,
        successCallback: () -> Unit,
        failCallback: () -> Unit
    ) {
        // Unlike loadAccount, applyPromoCode and updateAccount, this shows no loading dialog. The
        // endpoint and bucket in the request are fixed and only objectName varies; the token is
        // the stored account token, or an empty string when none is stored.
        sendBaseResponseRequest({
            val request = SignUrlReq("https://oss-cn-hongkong.aliyuncs.com", "example-prod-bucket", objectName)
            (mRepository as AlraLorRepository).signUrl(
                getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""),
                request
            )
        }, SignUrlAttachLambda(this, owner, successCallback, context, failCallback))
    }

    class SignUrlObserver(
        private val successCallback: () -> Unit,
        private val context: Context?,
        private val failCallback: () -> Unit
    ) : SimpleObserver<Any> {

        /**
         * The error, or an empty string if it is null, is shown before failCallback runs.
         */
        override fun onFail(code: Int, error: String?) {
            ToastUtils.show(context, error ?: "")
            failCallback.invoke()
        }

        override fun onSuccess(obj: Any?) {
            val signUrlBean = obj as SignUrlBean?
            if (signUrlBean != null) {
                // Subscribers on the "signUrl" channel receive the URL before successCallback
                // runs.
                LiveEventBus.get("signUrl", String::class.java).post(signUrlBean.signedURL)
                successCallback.invoke()
            }
        }

    }
}
