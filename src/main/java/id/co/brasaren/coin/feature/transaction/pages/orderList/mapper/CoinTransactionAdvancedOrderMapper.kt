/*
 * Turns an advanced-order row from the transaction order list into the form data for that order,
 * copying each field across in one pass.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList.mapper

import id.co.brasaren.coin.feature.transaction.pages.orderList.model.CoinTransactionListAdvancedData
import id.co.brasaren.core.coin.model.AdvancedOrderFormData

/**
 * The row's initial price and quantity become the form's buying price and amount. A null
 * advancedOrderId becomes an empty string.
 */
fun CoinTransactionListAdvancedData.toAdvancedOrderFormData(): AdvancedOrderFormData {
    return AdvancedOrderFormData(
        advancedOrderId = advancedOrderId.orEmpty(),
        marketPrice = marketPrice,
        buyingPrice = initialPrice,
        buyingAmount = initialQuantity,
        triggerPrice = triggerPrice,
        triggerPercentage = triggerPercentage,
        assetId = assetId,
        quoteCurrency = quoteCurrency,
        quoteCurrencyDecimal = quoteCurrencyDecimal,
        priceDecimal = priceDecimal,
        currencySymbol = currencySymbol,
        validationMaxValue = validationMaxValue,
        validationMinValue = validationMinValue,
    )
}
