/*
 * Runs a pick-list fetch for one list type as a suspend function of a CoroutineScope.
 */
package app.viewmodel

import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

class PickListCoroutine(
    private val viewModel: PickListViewModel,
    private val listType:String
) : suspend (CoroutineScope) -> BaseResponse<PickList> {
    /**
     * Only listType is sent here, with no language or account token.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PickList> =
    viewModel.mRepository.pickList( listType)
}
