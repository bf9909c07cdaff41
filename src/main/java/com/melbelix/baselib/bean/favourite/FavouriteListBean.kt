/*
 * Wraps a List of FavouriteItemBean in one reassignable, non-null property.
 */
package com.melbelix.baselib.bean.favourite

data class FavouriteListBean (
        var list:List<FavouriteItemBean>
){
}
