/*
 * Holds one advanced order as a row of the transaction order list, in mutable fields that the
 * mapper reads.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList.model

/**
 * Only assetId has no default, so every row must supply it. Prices start at 0.0, the quote
 * currency at IDR, and the validation bounds stay null when unset.
 */
data class CoinTransactionListAdvancedData(
    var side: String? = null,
    var advancedOrderLabel: String? = null,
    var advancedOrderId: String? = null,
    var marketPrice: Double = 0.0,
    var initialPrice: Double = 0.0,
    var initialQuantity: Double = 0.0,
    var triggerPrice: Double = 0.0,
    var triggerPercentage: Double = 0.0,
    var assetId: String,
    var quoteCurrency: String = "IDR",
    var quoteCurrencyDecimal: Int = 0,
    var priceDecimal: Int = 0,
    var currencySymbol: String = "",
    var validationMaxValue: Double? = null,
    var validationMinValue: Double? = null
)
