package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

class ShopProductsFetch(
    val viewModel: ShopViewModel3,
    val pageNum:Int,
    val pageSize:Int,
    val keyword:String,
    val sortBy:String,
    val sortOrder:String
) {
    /**
     * Token is read on each call, not at construction; here it comes before language.
     */
    suspend operator fun invoke() = viewModel.mRepository.productsWithoutId(SharedPrefsHelper.prefs.getString("user_account_token", ""), getAppLanguage(),pageNum,pageSize, keyword,sortBy,sortOrder)
}
