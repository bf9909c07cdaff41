package app.viewmodel

import com.melbelix.baselib.bean.favourite.FavoriteBean

/** The outcome of a favourite request. */
interface FavoriteAction {
    fun onSuccess(bean: FavoriteBean)

    fun onFailure(throwable: Throwable)
}
