/*
 * Hands the Starter base the AStockCalendar class object as its class token.
 */
package sen.com.discovery.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.discovery.pages.stockCalendar.AStockCalendar

class StockCalendarStarter : Starter<AStockCalendar>() {
    override fun getClassToken(): Class<AStockCalendar> {
        return AStockCalendar::class.java
    }
}
