/*
 * Hands the Starter base the AStockETF class object as its class token.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.stockETF.AStockETF

class StockETFStarter : Starter<AStockETF>() {
    override fun getClassToken(): Class<AStockETF> {
        return AStockETF::class.java
    }
}
