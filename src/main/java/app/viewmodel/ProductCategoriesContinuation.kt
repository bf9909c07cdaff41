/*
 * Requests product categories for a postcode through RewardViewModel's repository and returns the
 * result untyped.
 */
package app.viewmodel

suspend fun RewardViewModel.productCategories(postCode:String):
        Any? {
    return mRepository.productCategories(postCode)
}
