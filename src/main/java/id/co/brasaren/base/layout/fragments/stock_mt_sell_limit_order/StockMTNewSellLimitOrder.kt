/*
 * Declares a factory for a BaseFragment from a data string. entryPoint may be left out and is then
 * null.
 */
package id.co.brasaren.base.layout.fragments.stock_mt_sell_limit_order

import id.co.brasaren.base.android.base.BaseFragment

interface StockMTNewSellLimitOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null
    ): BaseFragment
}
