/*
 * Contract for a tab that builds its fragment from the given StockTradingInfoArgs.
 */
package id.co.brasaren.base.layout.fragments.stockTradingInfo

import id.co.brasaren.base.android.base.BaseFragment

interface StockTradingInfoTab {

    fun createFragment(args: StockTradingInfoArgs): BaseFragment
}
