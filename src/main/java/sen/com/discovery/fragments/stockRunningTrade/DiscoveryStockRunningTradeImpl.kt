/*
 * Implements the DiscoveryStockRunningTrade contract as an injectable singleton. On request, it
 * builds a running-trade fragment by bundling the caller's arguments into one payload and passing
 * the action callback alongside it.
 */
package sen.com.discovery.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade
import sen.com.discovery.fragments.stockRunningTrade.model.StockRunningTradePayload
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoveryStockRunningTradeImpl @Inject constructor() : DiscoveryStockRunningTrade {
    override fun createFragment(
        code: String?,
        pageSize: Int,
        title: String,
        actionTitle: String,
        isLiteVersionUsed: Boolean,
        action: () -> Unit
    ): BaseFragment {
        // Every argument goes into the payload except the action, which the fragment factory
        // receives separately as a lambda.
        return StockRunningTradeFragment.newInstance(
            StockRunningTradePayload(
                code,
                pageSize,
                title,
                actionTitle,
                isLiteVersionUsed
            ),
            action
        )
    }
}
