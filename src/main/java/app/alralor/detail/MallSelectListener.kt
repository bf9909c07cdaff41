package app.alralor.detail

import com.melbelix.baselib.bean.ShoppingMalls

/** Receives the mall picked in SelectMerchantLocationDialog. */
interface MallSelectListener {
    fun onSelect(mall: ShoppingMalls)
}
