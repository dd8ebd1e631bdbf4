/*
 * Declares a single factory method that builds a BaseFragment from a data string, an entry-point
 * extra, an order id and a mode string.
 */
package id.co.brasaren.base.layout.fragments.stock_mt_buy_auto_order

import id.co.brasaren.base.android.base.BaseFragment

interface StockMTNewBuyAutoOrder {
    fun createFragment(
        initialData: String,
        entryPointExtra: String,
        orderId: Int,
        autoOrderMode: String
    ): BaseFragment
}
