/*
 * Builds running-trade fragments for the StockRunningTrade interface as an injectable singleton.
 * Each overload passes its arguments unchanged to the matching
 * StockRunningTradeFragment.newInstance, so null padding leaves the layout's own padding.
 */
package sen.com.stock.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.stock_running_trade.StockRunningTrade

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StockRunningTradeImpl @Inject constructor() : StockRunningTrade {
    override fun createFragment(
        code: String?,
        pageSize: Int,
        paddingVertical: Int?,
        paddingHorizontal: Int?
    ): BaseFragment {
        return StockRunningTradeFragment.newInstance(code, pageSize, paddingVertical, paddingHorizontal)
    }

    override fun createFragment(pageSize: Int, initialOnly: Boolean?): BaseFragment {
        return StockRunningTradeFragment.newInstance(pageSize, initialOnly)
    }
}
