/*
 * Converts a sell body into an amend body that keeps only the price and quantity, and calls the
 * generated Java class CoinSellBodyKt.
 */
@file:JvmName("CoinSellBodyKt")

package id.co.brasaren.core.coin.model

import id.co.brasaren.core.coin.model.coinTrade.AdvancedAmendOrderBody
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendBody

import java.util.ArrayList

fun CoinSellBody.toCoinAmendSellBody(): CoinAmendBody {
    // Each call creates a new empty list for the advanced amend orders.
    val amendOrder = ArrayList<AdvancedAmendOrderBody>()
    return CoinAmendBody(price, quantity, amendOrder)
}
