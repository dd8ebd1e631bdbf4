/*
 * Turns an order draft into request bodies: a new-order body whose fields are pruned by order
 * type, or an amend body carrying only price, quantity and advanced orders keyed by id.
 */
@file:JvmName("CoinBuyDataKt")

package id.co.brasaren.core.coin.model

import id.co.brasaren.core.coin.model.coinTrade.AdvancedAmendOrderBody
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendBody

fun CoinBuyData.toCoinBuyBody(): CoinBuyBody {
    return CoinBuyBody(
        code = code,
        orderType = orderType,
        currency = currency,
        price = price,
        quantity = when (orderType) {
            // Market orders send no quantity, so quantity 2.0 on a "MARKET" draft becomes null;
            // the match is an exact, case-sensitive comparison with the enum name.
            TransactionOrderType.MARKET.name -> null
            else -> quantity
        },
        subtotal = when (orderType) {
            // Limit and trailing-stop orders drop subtotal; market and any other type keep it.
            TransactionOrderType.LIMIT.name, TransactionOrderType.TRAILING_STOP.name -> null
            else -> subtotal
        },
        trailingDelta = when (orderType) {
            // Only trailing stops send trailingDelta; every other type sends null even when a
            // delta was set.
            TransactionOrderType.TRAILING_STOP.name -> trailingDelta
            else -> null
        },
        activationPrice = activationPrice,
        advancedOrders = advancedOrders.toAdvancedOrderBuy(),
        tradingType = tradingType
    )
}

/**
 * Copies advanced orders in list order, keeping type and trigger values; an empty list yields an
 * empty list.
 */
fun ArrayList<AdvancedOrderData>.toAdvancedOrderBuy(): ArrayList<AdvancedOrderBody> {
    val temp = arrayListOf<AdvancedOrderBody>()
    forEach {
        temp.add(AdvancedOrderBody(
            type = it.type,
            triggerPrice = it.triggerPrice,
            triggerPercentage = it.triggerPercentage
        ))
    }
    return temp
}

/**
 * The amend form keys each advanced order by id instead of type.
 */
fun ArrayList<AdvancedOrderData>.toAdvancedAmendOrderBuy(): ArrayList<AdvancedAmendOrderBody> {
    val temp = arrayListOf<AdvancedAmendOrderBody>()
    forEach {
        temp.add(AdvancedAmendOrderBody(
            id = it.id,
            triggerPrice = it.triggerPrice,
            triggerPercentage = it.triggerPercentage
        ))
    }
    return temp
}

/**
 * Order type is not consulted here, so quantity is sent even for market orders.
 */
fun CoinBuyData.toCoinAmendBuyBody(): CoinAmendBody {
    return CoinAmendBody(
        price = price,
        quantity = quantity,
        advancedOrders = advancedOrders.toAdvancedAmendOrderBuy()
    )
}
