/*
 * Launches in the view model's scope a car-plate fetch that shows a loading dialog, waits two
 * seconds, then requests the plates through sendBaseResponseRequest with the app language and the
 * stored account token. The result goes into carPlateData. An observer tied to the fragment's
 * lifecycle then copies the plates into carPlatesList and list, sets loading, passes the bean to
 * onResult and dismisses the dialog. On failure it only dismisses the dialog, and either way it
 * removes itself.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.utils.LoadingDialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CardPlateViewModel.getCarPlates(fragment: BaseFragment, onResult: (CarPlatesDataBean) -> Unit) {
    viewModelScope.launch {
        // 界面上变成了加载状态
        LoadingDialogHelper.show(uiHelper, mainActivity)
        // The pause comes after the dialog is shown, so the dialog stays visible at least two
        // seconds before the request starts.
        delay(2000L)

        sendBaseResponseRequest(
            block = {
                val bean = mRepository.getCarPlates(
                    getAppLanguage(),
                    SharedPrefsHelper.prefs.getString("user_account_token", "")
                )
                bean
            },
            onResult = {
                carPlateData.value = it
                carPlateData.observe(fragment, object : SimpleObserver<CarPlatesDataBean> {
                    override fun onSuccess(data: CarPlatesDataBean?) {
                        data?.let {
                            carPlatesList.value = it.carPlates
                            it.carPlates.size
                            loading.value = true
                            list.value = it.carPlates
                            onResult(it)
                            uiHelper.dismiss()
                        }
                        // Removing the observer after a single delivery keeps repeated calls from
                        // piling extra observers onto carPlateData.
                        carPlateData.removeObserver(this)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        uiHelper.dismiss()
                        carPlateData.removeObserver(this)
                    }
                })
            }
        )
    }
}
