/*
 * Mutable display holder for one order. idxOrderId, status, reason and orderType start as "-", so
 * unset text already shows a dash.
 */
package id.co.brasaren.core.stock.model

class OrderDisplayV2 {
    var avgMatchedPrice:Double = 0.0
    /**
     * These bounds stay null until assigned, independently of the isForceSell flag.
     */
    var forceSellHigh: Double? = null
    var forceSellLow: Double? = null
    var isForceSell:Boolean =false
    var lotOrder = 0
    var matchedLotOrder = 0
    var orderPrice: Double = 0.0
    var period: String? = null
    var totalMatchedOrder: Double = 0.0
    var totalOrder: Double = 0.0

    var idxOrderId = "-"
    var status = "-"
    var reason = "-"
    var orderType = "-"

    var orderTime: String = ""
    var side: String = ""
}
