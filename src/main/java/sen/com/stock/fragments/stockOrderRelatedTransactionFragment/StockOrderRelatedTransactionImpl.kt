/*
 * Provides the fragment through the injectable StockOrderRelatedTransaction interface.
 * createFragment passes its three arguments unchanged to
 * StockOrderRelatedTransactionFragment.newInstance.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.stock_order_related_transaction.StockOrderRelatedTransaction

import javax.inject.Inject

class StockOrderRelatedTransactionImpl @Inject constructor() :
    StockOrderRelatedTransaction {

    override fun createFragment(
        initialData: String,
        orderType: String,
        isHistory: Boolean
    ): BaseFragment =
        StockOrderRelatedTransactionFragment.newInstance(
            initialData,
            orderType,
            isHistory
        )
}
