/*
 * Hands the Starter base the StockRunningTradeFilterActivity class object as its class token, with
 * nothing else overridden.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.runningTrade.filter.StockRunningTradeFilterActivity

class RunningTradeFilterStarter : Starter<StockRunningTradeFilterActivity>() {
    override fun getClassToken(): Class<StockRunningTradeFilterActivity> {
        return StockRunningTradeFilterActivity::class.java
    }
}
