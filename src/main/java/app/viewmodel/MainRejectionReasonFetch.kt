package app.viewmodel

class MainRejectionReasonFetch(
    val viewModel: MainViewModel,
    val reasonId:String
) {
    /**
     * Unlike the other calls, this sends neither the app language nor the stored token.
     */
    suspend operator fun invoke() = viewModel.mRepository.rejectionReason(reasonId)
}
