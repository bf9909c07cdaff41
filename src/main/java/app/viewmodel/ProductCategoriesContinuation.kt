package app.viewmodel

/**
 * Unlike most calls here, this one sends no language and no account token.
 */
suspend fun RewardFilterlViewModel.productCategories(postCode:String):
        Any? {
    return mRepository.productCategories(postCode)
}
