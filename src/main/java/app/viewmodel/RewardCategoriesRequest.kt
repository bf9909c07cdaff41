package app.viewmodel

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import com.melbelix.baselib.bean.reward.RewardFilterDataBean
import com.melbelix.baselib.network.Message

/**
 * The reward filter's categories (GET api/picklists/filterCategories): the result goes to filterData,
 * and while owner is alive its categories go to call; a failed request hands nothing.
 */
fun RewardViewModel.getRewardCategories(context: Context, lang: String, owner: LifecycleOwner, call: (List<RewardCategoryBean>) -> Unit) {
    uiHelper.show(context)
    sendBaseResponseRequest({ mRepository.productCategories(lang) }) { message: Message<RewardFilterDataBean> ->
        filterData.value = message
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            (message as? Message.Success<RewardFilterDataBean>)?.data?.category?.let(call)
        }
        uiHelper.dismiss()
    }
}
