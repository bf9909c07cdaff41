/*
 * A view model over a BaseRepository that runs repository calls in coroutines started by launchUI
 * and hands each result, wrapped in a Message, to a callback. getTnc and refreshToken show the
 * loading dialog before sending the request through sendBaseResponseRequest. When the result
 * arrives, they store it in their LiveData and attach a SimpleObserver bound to the given owner.
 * That observer calls call or failCall, dismisses the dialog and removes itself. sendRequest does
 * the same job for blocks that return plain data instead of an IBaseResponse.
 */
package app.cache

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melbelix.baselib.bean.TokenBean
import com.melbelix.baselib.bean.TucBean
import com.melbelix.baselib.network.BaseNetViewModel
import com.melbelix.baselib.network.BaseRepository
import com.melbelix.baselib.network.IBaseResponse
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.utils.LoadingDialogHelper
import kotlinx.coroutines.CoroutineScope
import androidx.databinding.ObservableField

open class  RvViewModel <T : BaseRepository> : BaseNetViewModel<T>() {
    /**
     * Posted as null in onCleared, so observers of list must accept a null value.
     */
    var list = MutableLiveData<List<Any?>>()
    var activity = ObservableField<Activity>()
    var jumpWallet = MutableLiveData<Boolean>()
    /**
     * Starts at false so observers see a defined value before anything is written.
     */
    var changeTier = MutableLiveData<Boolean>().apply { value = false }
    var uiHelper = LoadingDialogHelper()
    /**
     * Holds the latest refresh result; refreshToken writes it, observes it and returns it.
     */
    var tokenBean: MutableLiveData<Message<TokenBean>> = MutableLiveData<Message<TokenBean>>()
    val tucBean = MutableLiveData<Message<TucBean>>()

    /**
     * The loading dialog shown here is dismissed when the request ends, as for every request.
     */
    fun getTnc(owner: LifecycleOwner,context: Context, language: String, type: String, failCall: (() -> Unit), call: (TucBean) -> Unit) {
        uiHelper.show(context)
        val getTnc: suspend CoroutineScope.() -> IBaseResponse<TucBean>? = {
            mRepository.getTnc(language, "", type)
        }
        // The value is set before observing, so the new observer receives this Message as soon as
        // the owner is active.
        val updateToken = {
            tucBean: Message<TucBean> ->
            this.tucBean.value = tucBean
            this.tucBean.observe(owner, object : SimpleObserver<Any> {
                override fun onSuccess(data: Any?) {
                    data?.let { call(it as TucBean) }
                    uiHelper.dismiss()
                    // Removing the observer makes it one-shot; left attached, later writes to
                    // tucBean from another getTnc call would fire this call again.
                    this@RvViewModel.tucBean.removeObserver(this)
                }

                override fun onFail(code: Int, msg: String?) {
                    failCall()
                    uiHelper.dismiss()
                    this@RvViewModel.tucBean.removeObserver(this)
                }
            })
        }
        // The dialog is dismissed once when the request ends inside sendBaseResponseRequest,
        // before updateToken runs.
        sendBaseResponseRequest(getTnc, updateToken)
    }

    fun refreshToken(
        owner: LifecycleOwner,
        context: Context,
        lang: String,
        accessToken: String,
        refreshToken: String,
        failCall: (() -> Unit),
        call: (TokenBean?) -> Unit
    ):MutableLiveData<Message<TokenBean>> {
        uiHelper.show(context)
        val getRefreshToken: suspend CoroutineScope.() -> IBaseResponse<TokenBean>? = {
            mRepository.refreshToken(lang,accessToken, refreshToken)
        }
        // Same one-shot observer pattern as getTnc, but here the dialog is dismissed before
        // failCall runs.
        val updateToken = {
            it: Message<TokenBean> ->
            tokenBean.value = it
            tokenBean.observe(owner, object : SimpleObserver<Any> {
                override fun onSuccess(data: Any?) {
                    data?.let { call(it as TokenBean) }
                    uiHelper.dismiss()
                    tokenBean.removeObserver(this)
                }

                override fun onFail(code: Int, msg: String?) {
                    uiHelper.dismiss()
                    failCall()
                    tokenBean.removeObserver(this)
                }
            })
        }
        sendBaseResponseRequest(getRefreshToken, updateToken)

        // Returned right after the request is launched, so the value may still be the previous
        // result; callers who observe it also get later refreshes.
        return tokenBean
    }


    override fun onCleared() {
        super.onCleared()
        // Drops the Activity reference so the cleared view model does not keep it alive.
        activity.set(null)
        // postValue sets the value asynchronously on the main thread.
        list.postValue(null)
    }

    /**
     * 发送接口请求，得到的返回值使用封装的[Message]包裹
     * The request's end, success or failure, closes the view model's loading dialog before onResult
     * runs (the view models show it and leave the closing here; a dialog onResult shows stays up).
     */
    fun <Data> sendBaseResponseRequest(
        block: suspend CoroutineScope.() -> IBaseResponse<Data>?,
        onResult: (Message<Data>) -> Unit
    ) {
        launchUI {
            // An empty handler, so errors are handled only through the returned Message.
            val ErrorResultHandler: ResultHandler.() -> Unit ={}
            var result = mRepository.getBaseResponseMessageWithError({
                block()
            }, ErrorResultHandler)
            uiHelper.dismiss()
            onResult(result)
        }
    }

    /**
     * 发送接口请求，得到的返回值使用封装的[Message]包裹
     */
    fun <Data> sendRequest(
        block: suspend CoroutineScope.() -> Data?,
        onResult: (Message<Data>) -> Unit
    ) {
        launchUI {
            val ErrorResultHandler: ResultHandler.() -> Unit = {
            }
            // Unlike sendBaseResponseRequest, the block returns the data itself rather than an
            // IBaseResponse.
            val result = mRepository.getResponseWithError( { block() }, ErrorResultHandler)
            uiHelper.dismiss()
            onResult(result)
        }
    }

    /**
     * The same requests with the result going to a [SimpleObserver] (see its registerLifecycleOwner).
     */
    fun <Data> sendBaseResponseRequest(
        block: suspend CoroutineScope.() -> IBaseResponse<Data>?,
        observer: SimpleObserver<in Data>
    ) = sendBaseResponseRequest(block) { observer.onResult(it) }

    /**
     * The observer overload for plain-data blocks, built the same way as the one above.
     */
    fun <Data> sendRequest(
        block: suspend CoroutineScope.() -> Data?,
        observer: SimpleObserver<in Data>
    ) = sendRequest(block) { observer.onResult(it) }
}
