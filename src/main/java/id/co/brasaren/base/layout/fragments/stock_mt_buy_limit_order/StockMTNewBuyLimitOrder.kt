/*
 * Declares a factory for a BaseFragment. entryPoint defaults to null, so a caller can skip it only
 * by passing initialLot by name.
 */
package id.co.brasaren.base.layout.fragments.stock_mt_buy_limit_order

import id.co.brasaren.base.android.base.BaseFragment

interface StockMTNewBuyLimitOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int
    ): BaseFragment
}
