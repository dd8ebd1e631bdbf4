/*
 * Hands the Starter base the AStockMarketIndex class object as its class token here.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.stockMarketIndex.AStockMarketIndex

class StockMarketIndexStarter : Starter<AStockMarketIndex>() {
    override fun getClassToken(): Class<AStockMarketIndex> {
        return AStockMarketIndex::class.java
    }
}
