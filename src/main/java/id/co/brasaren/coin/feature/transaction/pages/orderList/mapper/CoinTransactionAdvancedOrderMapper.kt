package id.co.brasaren.coin.feature.transaction.pages.orderList.mapper

import id.co.brasaren.coin.feature.transaction.pages.orderList.model.CoinTransactionListAdvancedData
import id.co.brasaren.core.coin.model.AdvancedOrderFormData

/**
 * Drops side and advancedOrderLabel. currencySymbol becomes walletTitle, and null validation
 * bounds stay null as book price limits.
 */
fun CoinTransactionListAdvancedData.toAdvancedOrderFormData(): AdvancedOrderFormData {
    // A null advancedOrderId becomes an empty id.
    return AdvancedOrderFormData(
        id = advancedOrderId.orEmpty(),
        marketPrice = marketPrice,
        initialPrice = initialPrice,
        qty = initialQuantity,
        triggerPrice = triggerPrice,
        triggerPercentage = triggerPercentage,
        assetId = assetId,
        quoteCurrency = quoteCurrency,
        quoteCurrencyDecimal = quoteCurrencyDecimal,
        priceDecimal = priceDecimal,
        walletTitle = currencySymbol,
        maxBookPrice = validationMaxValue,
        minBookPrice = validationMinValue,
    )
}
