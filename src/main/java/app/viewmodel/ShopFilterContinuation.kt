package app.viewmodel

suspend fun ShopViewModel.getShopFilter(filterParams: String?):
        Any? {
    // filterParams may be null and is forwarded to the repository unchanged.
    return mRepository.shopFilter(filterParams)
}
