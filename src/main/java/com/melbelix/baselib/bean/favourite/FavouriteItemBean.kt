/*
 * Mutable data class holding one favourite entry; equality compares all eight properties.
 */
package com.melbelix.baselib.bean.favourite

data class FavouriteItemBean (
        var id:String,
        var name:String,
        var points:String,
        var sign:String,
        var desc:String,
        var isFavorite:Boolean,
        var imag:String,
        var from:String
)
