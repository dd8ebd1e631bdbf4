/*
 * Provides the StockTradingInfoTab entry point as a singleton; it holds no state, and each
 * createFragment call builds a new fragment from its args.
 */
package sen.com.stock.fragments.stockTradingInfoTab

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StockTradingInfoTabImpl @Inject constructor() : StockTradingInfoTab {
    override fun createFragment(args: StockTradingInfoArgs): BaseFragment = StockTradingInfoTabFragment.newInstance(args)
}
