/*
 * Drives the home and profile screens' network calls. Each method may show the inherited loading
 * dialog and reads the stored token and app language. It runs a repository call through the base
 * class's request helpers and turns the result into callbacks, LiveData updates or a toast.
 * fetchHome and loadHomepage feed the home tabs. fetchHomeList and getAccountInfo both run
 * homeInfoCoroutine through sendRequest and so receive the whole BaseResponse. updateInfo patches
 * the member whose id is cached under user_info.
 */
package app.viewmodel

import base.HostActivity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cache.RvViewModel
import app.device.SessionHelper
import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.Home
import com.melbelix.baselib.bean.HomeTypeBean
import com.melbelix.baselib.bean.HomepageBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.network.repository.HomeRepository
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.LogUtils
import com.melbelix.baselib.utils.ToastUtils
import app.base.BaseFragment
import app.home2.BannerCallback
import app.home2.HomeFragment
import com.google.gson.JsonObject

class HomeViewModel : RvViewModel<HomeRepository>() {

    @JvmField val homeData = MutableLiveData<Message<Home>>()
    @JvmField val homeTypeData = MutableLiveData<Message<HomeTypeBean>>()

    @JvmField val homepageData = MutableLiveData<HomepageBean?>()

    @JvmField val accountData = MutableLiveData<Message<BaseResponse<AccountBean>>>()
    @JvmField val accountInfo = MutableLiveData<Message<AccountBean>>()

    fun fetchHome(
        fg: BaseFragment,
        activity: HostActivity,
        homeTabType: String,
        result: (HomeTypeBean) -> Unit
    ) {

        LoadingDialogHelper.show(uiHelper, activity)

        // The repository takes the token before the language here; this observer is not registered
        // with a lifecycle owner, unlike the others in this class.
        sendBaseResponseRequest({ mRepository.getHomeType(SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(), homeTabType) },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    LogUtils.debugInfo("tag HomeTypeBean success => $t")
                    (t as HomeTypeBean?)?.let {
                        result(it)
                        // The list screens' adapters show the view model's list (as HomeTypeObserver does).
                        list.value = it.result
                    }
                    // The dialog closes even when the payload is null and result is skipped.
                    uiHelper.dismiss()
                }

                override fun onFail(code: Int, msg: String?) {
                    // Code 300 logs the user out instead of showing a toast.
                    if (code == 300) {
                        // If the fragment has no base activity, no logout happens, but the dialog
                        // still closes.
                        fg.getBaseActivity()?.let { SessionHelper.logoutAndRestart(it) }
                    } else {
                        ToastUtils.show(activity, msg)
                    }
                    uiHelper.dismiss()
                }
            })
    }

    fun fetchHomeList(
        owner: LifecycleOwner,
        activity: HostActivity,
        needLoading: Boolean?,
        result: (String) -> Unit,
        result2: (AccountBean) -> Unit
    ) {
        // Only an explicit true shows the dialog; null and false both skip it.
        if (needLoading == true) LoadingDialogHelper.show(uiHelper, activity)
        sendRequest({ homeInfoCoroutine() },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    LogUtils.debugInfo("tag success => $t")
                    // result hears about failures; the account of a success goes to result2.
                    (t as BaseResponse<AccountBean>).data()?.let(result2)
                }

                override fun onFail(code: Int, msg: String?) {
                    LogUtils.debugInfo("tag fail => $code $msg")
                    ToastUtils.show(activity, msg)
                    // A null message reaches result as an empty string.
                    result(msg ?: "")
                }
            }.apply { registerLifecycleOwner(lifecycleOwner = owner) })
    }

    /**
     * GET api/members/{id}?type=Personal for the profile tab. HomeInfoObserver hands a frozen or
     * withdrawn status to onError and the account to onSuccess.
     */
    fun getAccountInfo(
        owner: LifecycleOwner,
        activity: HostActivity,
        needLoading: Boolean,
        onError: (String) -> Any?,
        onSuccess: (AccountBean) -> Any?
    ) {
        if (needLoading) LoadingDialogHelper.show(uiHelper, activity)
        // The lambdas adapt the Any?-returning callbacks to HomeInfoObserver; the request is the
        // same homeInfoCoroutine that fetchHomeList uses.
        sendRequest({ homeInfoCoroutine() }, HomeInfoObserver(this, { onError(it) }, { onSuccess(it) }).apply {
            registerLifecycleOwner(lifecycleOwner = owner)
        })
    }

    fun updateInfo(
        owner: LifecycleOwner,
        context: Context,
        updateInfo: JsonObject,
        result: () -> Unit
    ) {
        LoadingDialogHelper.show(uiHelper, context)
        sendBaseResponseRequest({
            // memberId comes from the account cached under user_info, or an empty string when none
            // is cached or it lacks a profile or member id.
            mRepository.updateInfo(
                getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_account_token", ""),
                (SharedPrefsHelper.loadValue(
                    AccountBean::class.java,
                    "user_info"
                ) as AccountBean?)?.profile?.memberId ?: "",
                updateInfo
            )
        }, UpdateInfoObserver(context, result).apply {
            registerLifecycleOwner(lifecycleOwner = owner)
        })

    }

    /**
     * GET api/homepage (the member variant with a token). HomeDataObserverAction publishes the
     * result in homeData; HomeBannerObserver closes the loading dialog and hands the homepage on.
     */
    fun loadHomepage(
        fragment: HomeFragment,
        activity: HostActivity,
        needLoading: Boolean?,
        callback: BannerCallback
    ) {
        // As in fetchHomeList, only needLoading == true shows the dialog.
        if (needLoading == true) LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest({
            // A missing token becomes an empty string; the stored user_sessionId is sent as the
            // third argument.
            mRepository.getHome(
                SharedPrefsHelper.prefs.getString("user_account_token", "") ?: "",
                getAppLanguage(),
                SharedPrefsHelper.prefs.getString("user_sessionId", "")
            )
        }) { message: Message<Home> -> HomeDataObserverAction(this, fragment, callback).invoke(message) }
    }

    /**
     * result runs only when the success payload is a non-null AccountBean.
     * A failure shows its message, as the other requests here do.
     */
    class UpdateInfoObserver(private val context: Context, private val result: () -> Unit) : SimpleObserver<Any> {
        override fun onSuccess(t: Any?) {
            val response = t as AccountBean?
            if (response != null) {
                result()
            }
        }

        override fun onFail(code: Int, msg: String?) {
            ToastUtils.show(context, msg)
        }
    }

}
