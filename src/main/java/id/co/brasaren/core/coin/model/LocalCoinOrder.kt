/*
 * Builds a copy of a CoinOrder that also carries the order's creation time as epoch milliseconds.
 * generate parses createdAt with Joda DateTime, then copies each listed property from the source
 * onto the new instance. Any failure during that parse or copy yields null instead of a thrown
 * exception.
 */
package id.co.brasaren.core.coin.model

import org.joda.time.DateTime

/**
 * timeStamp is fixed at construction and does not follow later changes to createdAt.
 */
class LocalCoinOrder(val timeStamp: Long): CoinOrder () {
    companion object {
        fun generate(
            order: CoinOrder
        ): LocalCoinOrder? {
            return try {
                // The timestamp is computed from createdAt before any property is copied. Joda
                // treats a null instant as the current time, so a missing createdAt gives the
                // moment of conversion rather than an error.
                LocalCoinOrder(DateTime(order.createdAt).millis).apply {
                    // Only the properties assigned in this block are carried over. Any other
                    // CoinOrder property keeps whatever the no-argument constructor gives it.
                    id = order.id
                    brasarenId = order.brasarenId
                    assetId = order.assetId
                    assetLogo = order.assetLogo
                    createdAt = order.createdAt
                    currency = order.currency
                    party = order.party
                    price = order.price
                    quantity = order.quantity
                    quantityFilled = order.quantityFilled
                    side = order.side
                    status = order.status
                    type = order.type
                    updatedAt = order.updatedAt
                    orderHash = order.orderHash
                    advancedOrderId = order.advancedOrderId
                    advancedOrderLabel = order.advancedOrderLabel
                    orderRelation = order.orderRelation
                    triggerPrice = order.triggerPrice
                    lossAmount = order.lossAmount
                    lossPercentage = order.lossPercentage
                    gainAmount = order.gainAmount
                    gainPercentage = order.gainPercentage
                    marketPrice = order.marketPrice
                    quantityLabel = order.quantityLabel
                    quantityFilledLabel = order.quantityFilledLabel
                    priceLabel = order.priceLabel
                    feeLabel = order.feeLabel
                    quoteCurrencyDecimal = order.quoteCurrencyDecimal
                    priceDecimal = order.priceDecimal
                    coinOrderValidation = order.coinOrderValidation
                    activationPrice = order.activationPrice
                    activationPriceLabel = order.activationPriceLabel
                    trailingPrice = order.trailingPrice
                    trailingPriceLabel = order.trailingPriceLabel
                    trailingDelta = order.trailingDelta
                    trailingDeltaLabel = order.trailingDeltaLabel
                }
            } catch (e: Exception) {
                // Any exception from the parse or an assignment is swallowed and the whole
                // conversion returns null, so callers must handle a missing result.
                null
            }
        }
    }
}
