/*
 * Mutable holder of order values for display. Non-null fields start at 0, 0.0 or an empty string,
 * while lowestAsk, period and statusDescription stay null until assigned.
 */
package id.co.brasaren.core.stock.model

class OrderDisplay {
    var done: Int = 0
    var isForceSell: Boolean = false
    var lowestAsk: Double? = null
    var order: Int = 0
    var period: String? = null
    var price: Double = 0.0
    var statusDescription: String? = null
    var totalMatched: Double = 0.0
    var totalPrice: Double = 0.0
    var volume: Int = 0
    var side: String = ""
    var status: String = ""
    var orderTime: String = ""
    var stock: String = ""
    var orderNo: String = ""
    var type: String = ""
}
