package com.melbelix.baselib.bean.wallet.parking

import m9.b_2

/**
 * The list itself may be null, but its entries are declared non-null.
 */
data class WalletParkingListBean(
    @b_2("data") var data: List<WalletParkingItem>?
)
