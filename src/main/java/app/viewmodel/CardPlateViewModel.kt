/*
 * Loads the user's car plates and updates one, feeding a plates screen through LiveData. launchUi
 * awaits carPlateCoroutine, which posts the plates to carPlatesList and list, then merges runs of
 * the same plate number and hands the result to a callback. updateCarPlates shows a loading
 * dialog, sends the new plate with the stored token and relays the reply through carPlateResponse
 * to a one-shot observer. Per-plate indexes live in indexLists, reached through the indexList
 * extension.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.view.View
import app.cache.RvViewModel
import app.cache.doUILaunch
import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.bean.CarPlatesRequest
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.network.repository.ProfileCodeRepository
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.base.BaseFragment

class CardPlateViewModel : RvViewModel<ProfileCodeRepository>() {

    /**
     * lateinit: reading it before assignment throws, and updateCarPlates reads it first.
     */
    lateinit var mainActivity: MainActivity
    /**
     * Starts false; hasData sets it to true once plates arrive.
     */
    var loading = MutableLiveData<Boolean>().apply {
        value = false
    }
    @JvmField val carPlateData = MutableLiveData<Message<CarPlatesDataBean>>()
    @JvmField val carPlateResponse = MutableLiveData<Message<BaseResponse<CarPlatesBean>>>()
    val carPlatesList = MutableLiveData<List<CarPlatesBean>>()
    val state = MutableLiveData<Boolean>()
    fun launchUi(fragment: BaseFragment, context: (carPlate: List<CarPlatesBean>) -> Unit) {
        doUILaunch {
            val data = carPlateCoroutine()
            // Runs before the null check, so the loading indicator closes even when the request
            // gave null.
            uiHelper.dismissLoading()
            kotlin.runCatching {
                // The message lambda is inlined, so this returns from the whole doUILaunch block:
                // on null data the callback is never called, not even with an empty list.
                checkNotNull(data) {
                    return@doUILaunch
                }
                baseview = fragment.view
                hasData()

                val carPlatesList = ArrayList<CarPlatesBean>()
                var temp: String? = null
                var index = 0
                var startIndex: Int
                // Only consecutive equal carPlateNo values merge. For example, A, A, B gives [A,
                // B], with the first A's indexList [0, 0], the second A's [0] and B's [1, 1]; A,
                // B, A stays three entries.
                for (entry in data.carPlatesList) {
                    if (entry.carPlatesStr != temp) {
                        temp = entry.carPlatesStr
                        carPlatesList.add(entry)
                        entry.indexList.add(index)
                        startIndex = index++
                    } else {
                        // A repeat takes the index of the group opened by the last new plate.
                        startIndex = index - 1
                    }
                    entry.indexList.add(startIndex)
                }



                context(carPlatesList)
            }.onFailure {
                it.printStackTrace()
                context(emptyList())
            }
        }
    }

    fun updateCarPlates(owner: LifecycleOwner, carPlateNo: String, context: () -> Unit) {
        LoadingDialogHelper.show(uiHelper,mainActivity)
                sendRequest(
                    block = {
                        val data=CarPlatesRequest(carPlateNo)
                        mRepository.updateCarPlates(
                            language = getAppLanguage(),
                            token =SharedPrefsHelper.prefs.getString(
                                "user_account_token",
                                ""
                            ),data
                        )
                    },
                    onResult = {
                        carPlateResponse.value = it
                        carPlateResponse.observe(owner, object : SimpleObserver<BaseResponse<CarPlatesBean>> {

                            // Failure only closes the dialog; the callback runs on success alone.
                            override fun onFail(code: Int, msg: String?) {
                                // Each path removes the observer, so repeated updates do not stack
                                // observers on the same LiveData.
                                carPlateResponse.removeObserver(this)
                                uiHelper.dismiss()
                            }

                            override fun onSuccess(response: BaseResponse<CarPlatesBean>?) {
                                carPlateResponse.removeObserver(this)
                                context()
                                uiHelper.dismiss()
                            }
                        })
                    }
                )
            }

    /** The view of the fragment launchUi last loaded for. */
    var baseview: View? = null

    /**
     * The plates request launchUi awaits (getCarPlates' request): the plates also go to
     * carPlatesList and list, the rows of the plates screen; a failed request gives null.
     */
    suspend fun carPlateCoroutine(): CarPlatesDataBean? {
        val message = mRepository.getBaseResponseMessageWithError({
            mRepository.getCarPlates(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""))
        }, {})
        // also returns the same data after posting it, so launchUi groups the very plates that
        // list now holds.
        return message.data?.also {
            carPlatesList.value = it.carPlates
            list.value = it.carPlates
        }
    }

    /** Plates have arrived: the loading flag getCarPlates sets too. */
    fun hasData() {
        loading.value = true
    }

    /** The indexes launchUi records for each plate's group. */
    private val indexLists = HashMap<CarPlatesBean, MutableList<Int>>()

    private val CarPlatesDataBean.carPlatesList: List<CarPlatesBean>
        get() = carPlates

    private val CarPlatesBean.carPlatesStr: String
        get() = carPlateNo

    /**
     * The list is created on first access for each key, and the key follows CarPlatesBean's equals
     * and hashCode.
     */
    private val CarPlatesBean.indexList: MutableList<Int>
        get() = indexLists.getOrPut(this) { ArrayList() }
}
