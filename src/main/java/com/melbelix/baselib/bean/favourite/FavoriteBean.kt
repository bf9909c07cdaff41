package com.melbelix.baselib.bean.favourite

/** The reply to a favourite request. */
class FavoriteBean
