/*
 * Wraps a fetch of one rejection reason as a suspend function that a caller runs in a coroutine
 * scope.
 */
package app.viewmodel

import com.melbelix.baselib.bean.RejectionReasonBean
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

class MainRejectionReasonFetch(
    val viewModel: PickListViewModel,
    val reasonId:String
) : suspend (CoroutineScope) -> BaseResponse<RejectionReasonBean> {
    /**
     * Only reasonId reaches the repository, with no app language or account token attached.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<RejectionReasonBean> = viewModel.mRepository.rejectionReason(reasonId)
}
