/*
 * Declares a factory that builds a BaseFragment from a data string and an optional entryPoint,
 * which defaults to null.
 */
package id.co.brasaren.base.layout.fragments.stock_odt_sell_limit_order

import id.co.brasaren.base.android.base.BaseFragment

interface StockODTNewSellLimitOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null
    ): BaseFragment
}
