/*
 * Hands the Starter base the StockSectorListActivity class object as its class token, nothing
 * else.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.listStockSector.StockSectorListActivity

class StockSectorListStarter : Starter<StockSectorListActivity>() {
    override fun getClassToken(): Class<StockSectorListActivity> {
        return StockSectorListActivity::class.java
    }
}
