/*
 * Declares a factory for a BaseFragment. entryPoint and dtMultiplier default to null, and
 * initialLot must be named when entryPoint is skipped.
 */
package id.co.brasaren.base.layout.fragments.stock_odt_buy_limit_order

import id.co.brasaren.base.android.base.BaseFragment

interface StockODTNewBuyLimitOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int,
        dtMultiplier: Double? = null
    ): BaseFragment
}
