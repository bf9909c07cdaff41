/*
 * Requests the pick list for one tier code as a suspend function on a CoroutineScope and returns
 * the repository's BaseResponse.
 */
package app.viewmodel

import com.melbelix.baselib.bean.TierPickList
import com.melbelix.baselib.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

class TierPickListCoroutine(
    private val `$this`: PickListViewModel,
    private val tierCode: String,
) : suspend (CoroutineScope) -> BaseResponse<TierPickList> {
    /**
     * Only the tier code is sent, with no language or token.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<TierPickList> = `$this`.mRepository.tierPickList(tierCode)
}
