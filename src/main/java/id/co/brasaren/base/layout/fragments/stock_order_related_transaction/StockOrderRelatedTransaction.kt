/*
 * Declares a factory for a BaseFragment from a data string and an order type. isHistory is false
 * unless it is given.
 */
package id.co.brasaren.base.layout.fragments.stock_order_related_transaction

import id.co.brasaren.base.android.base.BaseFragment

interface StockOrderRelatedTransaction {
    fun createFragment(
        initialData: String,
        orderType: String,
        isHistory: Boolean = false
    ): BaseFragment
}
