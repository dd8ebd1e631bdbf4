/*
 * Hands the Starter base the StockRunningTradeIHSGActivity class object as its class token,
 * overriding nothing else.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.runningTrade.StockRunningTradeIHSGActivity

class RunningTradeStarter : Starter<StockRunningTradeIHSGActivity>() {
    override fun getClassToken(): Class<StockRunningTradeIHSGActivity> {
        return StockRunningTradeIHSGActivity::class.java
    }
}
