/*
 * Copies an order from either the buy data or the sell body into a TradingConfirmData. Each call
 * overwrites the receiver's fields and returns that same instance, so building from a fresh
 * TradingConfirmData() fits in one expression.
 */
@file:JvmName("TradingConfirmDataKt")
@file:JvmMultifileClass

package id.co.brasaren.core.coin.model

/**
 * Takes every order field from the buy data. The buy data's advanced orders are converted with
 * toAdvancedOrderBuy, and the result replaces whatever list the receiver held.
 */
fun TradingConfirmData.build(
    coinBuyData: CoinBuyData,
    coinTradeInfo: CoinTradeInfoV4?
): TradingConfirmData {
    this.code = coinBuyData.code
    this.orderType = coinBuyData.orderType
    this.currency = coinBuyData.currency
    this.price = coinBuyData.price
    this.activationPrice = coinBuyData.activationPrice
    this.trailingDelta = coinBuyData.trailingDelta
    this.quantity = coinBuyData.quantity
    this.total = coinBuyData.total
    this.advancedOrders = coinBuyData.advancedOrders.toAdvancedOrderBuy()
    this.coinTradeInfo = coinTradeInfo
    return this
}

/**
 * Unlike the buy variant, this leaves advancedOrders untouched. A reused receiver keeps its
 * earlier list, and a fresh one keeps the empty default.
 */
fun TradingConfirmData.build(
    coinSellBody: CoinSellBody,
    coinTradeInfo: CoinTradeInfoV4?
): TradingConfirmData {
    this.code = coinSellBody.code
    this.orderType = coinSellBody.orderType
    this.currency = coinSellBody.currency
    this.price = coinSellBody.price
    this.activationPrice = coinSellBody.activationPrice
    this.trailingDelta = coinSellBody.trailingDelta
    this.quantity = coinSellBody.quantity
    this.total = coinSellBody.total
    this.coinTradeInfo = coinTradeInfo
    return this
}
