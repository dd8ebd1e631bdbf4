/*
 * Wraps a CoinTransactionOrder in a subclass that adds its createdAt time as epoch milliseconds.
 * generate parses createdAt with Joda, copies the listed fields across, and returns null on any
 * exception.
 */
package id.co.brasaren.core.coin.model

import org.joda.time.DateTime

class LocalCoinTransactionOrder(val timeStamp: Long): CoinTransactionOrder() {
    companion object {
        fun generate(
                order: CoinTransactionOrder
        ): LocalCoinTransactionOrder? {
            return try {
                // timeStamp is taken from createdAt before the copy. An unparseable value aborts
                // the whole conversion via the catch below.
                LocalCoinTransactionOrder(DateTime(order.createdAt).millis).apply {
                    id = order.id
                    side = order.side
                    type = order.type
                    status = order.status
                    asset = order.asset
                    currency = order.currency
                    price = order.price
                    quantity = order.quantity
                    validation = order.validation
                    createdAt = order.createdAt
                    updatedAt = order.updatedAt
                    advancedOrderLabel = order.advancedOrderLabel
                    relationDisplayType = order.relationDisplayType
                    relations = order.relations
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
