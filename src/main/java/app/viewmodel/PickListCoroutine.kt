package app.viewmodel

/**
 * listType is passed straight through; no language or token is attached.
 */
suspend fun pickListCoroutine(
    viewModel: MainViewModel,
    listType:String
) =
    viewModel.mRepository.pickList( listType)
