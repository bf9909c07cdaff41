package app.viewmodel

/**
 * Unlike the other calls here, this sends neither the app language nor the account token.
 */
suspend fun productCategoriesCoroutine(
    viewModel: ShopViewModel2,
    shopId: String
) = viewModel.mRepository.productCategories(
    shopId
)
