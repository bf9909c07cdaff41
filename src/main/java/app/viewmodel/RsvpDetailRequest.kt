package app.viewmodel

import android.app.Activity
import app.concierge.ResultConsumer
import app.event.RsvpDetailFragment
import com.melbelix.baselib.bean.event.EventDetailData
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.utils.LoadingDialogHelper

/**
 * Loads one of the member's event requests: the loading dialog shows first, RsvpDetailHandler
 * publishes the answer and ResultConsumer kind 1 fills the screen; an error answer calls
 * errorCallback.
 */
@Suppress("UNCHECKED_CAST")
fun EventViewModel.rsvpDetail(activity: Activity, rsvpId: String, owner: RsvpDetailFragment, errorCallback: () -> Unit) {
    LoadingDialogHelper.show(uiHelper, activity)
    sendBaseResponseRequest({ RsvpDetailCoroutine(this@rsvpDetail, rsvpId)() as BaseResponse<EventDetailData> }) { message ->
        RsvpDetailHandler(this, owner, ResultConsumer(owner, 1)).invoke(message)
        if (message is Message.Error) errorCallback()
    }
}
