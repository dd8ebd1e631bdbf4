/*
 * Turns an order-type code, either its word or "1"/"2", into a display label; null or unknown
 * codes give "-".
 */
package id.co.brasaren.base.layout.stock.utils

object BaseStockUtils {
    const val ORDER_TYPE_MARKET = "MARKET"
    const val ORDER_TYPE_LIMIT = "LIMIT"

    fun getOrderType(orderType: String?): String = when(orderType) {
        ORDER_TYPE_LIMIT, "1" -> "Limit Order"
        ORDER_TYPE_MARKET, "2" -> "Market Order"
        else -> "-"
    }
}
