/*
 * Converts a StockOrder2 into a LocalStockOrder that also carries the order time as epoch
 * milliseconds. generate first turns orderTime into a Joda DateTime to get that timeStamp, then
 * copies each order field across in one also block. If either step throws, it returns null instead
 * of a partly filled order.
 */
package id.co.brasaren.core.stock.model

import org.joda.time.DateTime

/**
 * timeStamp is set only through the constructor and is not one of the fields copied from the
 * source order.
 */
class LocalStockOrder(val timeStamp: Long) : StockOrder2() {
    companion object {
        fun generate(order: StockOrder2): LocalStockOrder? {
            return try {
                LocalStockOrder(DateTime(order.orderTime).millis).also {
                    it.doneOrder = order.doneOrder
                    it.doneSharesOrder = order.doneSharesOrder
                    it.executedTime = order.executedTime
                    it.idxOrderNo = order.idxOrderNo
                    it.amend = order.amend
                    it.canceled = order.canceled
                    it.lotInput = order.lotInput
                    it.marketType = order.marketType
                    it.message = order.message
                    it.openOrder = order.openOrder
                    it.openSharesOrder = order.openSharesOrder
                    it.orderNo = order.orderNo
                    it.orderTime = order.orderTime
                    it.priceOrder = order.priceOrder
                    it.sharesInput = order.sharesInput
                    it.status = order.status
                    it.statusDescription = order.statusDescription
                    it.stock = order.stock
                    it.totalPrice = order.totalPrice
                    it.transactionType = order.transactionType
                    it.tradeDate = order.tradeDate
                    it.idxTradeNo = order.idxTradeNo
                    it.lot = order.lot
                    it.shares = order.shares
                    it.priceMatched = order.priceMatched
                }
            } catch (e: Exception) {
                // Any exception, such as an orderTime value Joda cannot convert, gives null, so
                // callers of generate must handle a missing order.
                null
            }
        }
    }
}
